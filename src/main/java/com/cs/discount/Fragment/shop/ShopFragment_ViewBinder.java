/*
 * Lets ButterKnife bind a ShopFragment by constructing a ShopFragment_ViewBinding, which performs
 * the view lookups.
 */
package com.cs.discount.Fragment.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}
