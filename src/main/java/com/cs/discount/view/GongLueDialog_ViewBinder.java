/*
 * Lets ButterKnife.bind wire a GongLueDialog by creating a GongLueDialog_ViewBinding over the
 * given source.
 */
package com.cs.discount.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GongLueDialog_ViewBinder implements ViewBinder<GongLueDialog> {
  @Override public Unbinder bind(Finder finder, GongLueDialog target, Object source) {
    return new GongLueDialog_ViewBinding<>(target, finder, source);
  }
}
