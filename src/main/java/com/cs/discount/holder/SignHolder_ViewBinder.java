/*
 * Builds a SignHolder_ViewBinding for the target and source. That binding fills the holder's bound
 * fields and is returned as the Unbinder that clears them.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignHolder_ViewBinder implements ViewBinder<SignHolder> {
  @Override
  public Unbinder bind(Finder finder, SignHolder target, Object source) {
    return new SignHolder_ViewBinding<>(target, finder, source);
  }
}
