/*
 * Lets ButterKnife.bind wire a DuihuanDialog by creating a DuihuanDialog_ViewBinding over the
 * given source.
 */
package com.cs.discount.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DuihuanDialog_ViewBinder implements ViewBinder<DuihuanDialog> {
  @Override public Unbinder bind(Finder finder, DuihuanDialog target, Object source) {
    return new DuihuanDialog_ViewBinding<>(target, finder, source);
  }
}
