/*
 * Lets ButterKnife.bind wire a MillionDialog by creating a MillionDialog_ViewBinding over the
 * given source.
 */
package com.cs.discount.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MillionDialog_ViewBinder implements ViewBinder<MillionDialog> {
  @Override public Unbinder bind(Finder finder, MillionDialog target, Object source) {
    return new MillionDialog_ViewBinding<>(target, finder, source);
  }
}
