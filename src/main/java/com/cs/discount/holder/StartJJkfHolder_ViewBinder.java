/*
 * Builds a StartJJkfHolder_ViewBinding that fills the holder's seven bound fields from the source,
 * and returns it as the Unbinder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartJJkfHolder_ViewBinder implements ViewBinder<StartJJkfHolder> {
  @Override
  public Unbinder bind(Finder finder, StartJJkfHolder target, Object source) {
    return new StartJJkfHolder_ViewBinding<>(target, finder, source);
  }
}
