/*
 * ButterKnife entry point that builds a BandPayActivity_ViewBinding, which finds the target's
 * views and wires its clicks.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BandPayActivity_ViewBinder implements ViewBinder<BandPayActivity> {
  @Override public Unbinder bind(Finder finder, BandPayActivity target, Object source) {
    return new BandPayActivity_ViewBinding<>(target, finder, source);
  }
}
