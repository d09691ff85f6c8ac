/*
 * Lets ButterKnife.bind wire a GiftDialog by creating a GiftDialog_ViewBinding over the given
 * source.
 */
package com.cs.discount.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDialog_ViewBinder implements ViewBinder<GiftDialog> {
  @Override public Unbinder bind(Finder finder, GiftDialog target, Object source) {
    return new GiftDialog_ViewBinding<>(target, finder, source);
  }
}
