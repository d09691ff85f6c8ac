/*
 * Passes a DiscountZoneActivity and its view source to DiscountZoneActivity_ViewBinding, which
 * binds the views and click handlers.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountZoneActivity_ViewBinder implements ViewBinder<DiscountZoneActivity> {
  @Override public Unbinder bind(Finder finder, DiscountZoneActivity target, Object source) {
    return new DiscountZoneActivity_ViewBinding<>(target, finder, source);
  }
}
