/*
 * Supplies HomeGameHolder's binding by building a HomeGameHolder_ViewBinding for the given target
 * and source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGameHolder_ViewBinder implements ViewBinder<HomeGameHolder> {
  @Override public Unbinder bind(Finder finder, HomeGameHolder target, Object source) {
    return new HomeGameHolder_ViewBinding<>(target, finder, source);
  }
}
