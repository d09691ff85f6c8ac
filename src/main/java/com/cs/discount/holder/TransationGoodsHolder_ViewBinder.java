/*
 * Builds a TransationGoodsHolder_ViewBinding for the target and source, returning it as the
 * Unbinder that later releases the five bound fields.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransationGoodsHolder_ViewBinder implements ViewBinder<TransationGoodsHolder> {
  @Override
  public Unbinder bind(Finder finder, TransationGoodsHolder target, Object source) {
    return new TransationGoodsHolder_ViewBinding<>(target, finder, source);
  }
}
