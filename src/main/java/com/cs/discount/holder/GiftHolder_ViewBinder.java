/*
 * Creates the GiftHolder_ViewBinding that fills a GiftHolder's view fields from the source through
 * the finder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftHolder_ViewBinder implements ViewBinder<GiftHolder> {
  @Override
  public Unbinder bind(Finder finder, GiftHolder target, Object source) {
    return new GiftHolder_ViewBinding<>(target, finder, source);
  }
}
