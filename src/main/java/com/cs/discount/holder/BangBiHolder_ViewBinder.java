/*
 * ButterKnife binder factory: bind creates a BangBiHolder_ViewBinding that wires the balance row's
 * text views into the holder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangBiHolder_ViewBinder implements ViewBinder<BangBiHolder> {
  @Override public Unbinder bind(Finder finder, BangBiHolder target, Object source) {
    return new BangBiHolder_ViewBinding<>(target, finder, source);
  }
}
