/*
 * Lets ButterKnife bind a HorizontalModAdapter.HorizontalGameHolder: bind passes the holder, the
 * finder and the source view to a new ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.cs.discount.adapter.ls_adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizontalModAdapter$HorizontalGameHolder_ViewBinder implements ViewBinder<HorizontalModAdapter.HorizontalGameHolder> {
  @Override
  public Unbinder bind(Finder finder, HorizontalModAdapter.HorizontalGameHolder target,
      Object source) {
    return new HorizontalModAdapter$HorizontalGameHolder_ViewBinding<>(target, finder, source);
  }
}
