/*
 * Lets ButterKnife bind AboutUsActivity: bind hands target, finder and source to a new
 * AboutUsActivity_ViewBinding, returned as its Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override public Unbinder bind(final Finder finder, final AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
