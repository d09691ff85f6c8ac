/*
 * Supplies HomeInformationHolder's binding by building a HomeInformationHolder_ViewBinding for the
 * given target and source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeInformationHolder_ViewBinder implements ViewBinder<HomeInformationHolder> {
  @Override public Unbinder bind(Finder finder, HomeInformationHolder target, Object source) {
    return new HomeInformationHolder_ViewBinding<>(target, finder, source);
  }
}
