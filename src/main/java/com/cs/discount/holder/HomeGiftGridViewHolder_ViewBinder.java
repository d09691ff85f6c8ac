/*
 * Supplies HomeGiftGridViewHolder's binding by building a HomeGiftGridViewHolder_ViewBinding for
 * the given target and source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftGridViewHolder_ViewBinder implements ViewBinder<HomeGiftGridViewHolder> {
  @Override public Unbinder bind(Finder finder, HomeGiftGridViewHolder target, Object source) {
    return new HomeGiftGridViewHolder_ViewBinding<>(target, finder, source);
  }
}
