/*
 * Factory that ButterKnife calls to bind a PopupWindow_address, creating its ViewBinding over the
 * given source.
 */
package com.cs.discount.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupWindow_address_ViewBinder implements ViewBinder<PopupWindow_address> {
  @Override public Unbinder bind(Finder finder, PopupWindow_address target, Object source) {
    return new PopupWindow_address_ViewBinding<>(target, finder, source);
  }
}
