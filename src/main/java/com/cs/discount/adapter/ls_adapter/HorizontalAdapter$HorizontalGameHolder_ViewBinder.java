/*
 * Lets ButterKnife bind a HorizontalAdapter.HorizontalGameHolder: bind passes the holder, the
 * finder and the source view to a new ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.cs.discount.adapter.ls_adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizontalAdapter$HorizontalGameHolder_ViewBinder implements ViewBinder<HorizontalAdapter.HorizontalGameHolder> {
  @Override
  public Unbinder bind(Finder finder, HorizontalAdapter.HorizontalGameHolder target,
      Object source) {
    return new HorizontalAdapter$HorizontalGameHolder_ViewBinding<>(target, finder, source);
  }
}
