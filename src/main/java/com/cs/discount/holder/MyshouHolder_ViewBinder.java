/*
 * Factory ButterKnife calls to bind a MyshouHolder; it only creates a MyshouHolder_ViewBinding for
 * that target and source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyshouHolder_ViewBinder implements ViewBinder<MyshouHolder> {
  @Override public Unbinder bind(Finder finder, MyshouHolder target, Object source) {
    return new MyshouHolder_ViewBinding<>(target, finder, source);
  }
}
