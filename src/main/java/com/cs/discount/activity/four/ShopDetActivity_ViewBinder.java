/*
 * Factory that ButterKnife calls for ShopDetActivity: each bind builds a new
 * ShopDetActivity_ViewBinding from target, finder and source.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopDetActivity_ViewBinder implements ViewBinder<ShopDetActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopDetActivity target, Object source) {
    return new ShopDetActivity_ViewBinding<>(target, finder, source);
  }
}
