/*
 * ButterKnife entry point that builds a BangBiActivity_ViewBinding, which finds the target's views
 * and wires its clicks.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangBiActivity_ViewBinder implements ViewBinder<BangBiActivity> {
  @Override public Unbinder bind(Finder finder, BangBiActivity target, Object source) {
    return new BangBiActivity_ViewBinding<>(target, finder, source);
  }
}
