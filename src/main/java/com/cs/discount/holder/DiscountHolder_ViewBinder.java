/*
 * Creates the DiscountHolder_ViewBinding that fills a DiscountHolder's view fields from the source
 * through the finder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountHolder_ViewBinder implements ViewBinder<DiscountHolder> {
  @Override
  public Unbinder bind(Finder finder, DiscountHolder target, Object source) {
    return new DiscountHolder_ViewBinding<>(target, finder, source);
  }
}
