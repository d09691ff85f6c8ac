/*
 * Lets ButterKnife bind a HorizontalDayAdapter.HorizontalGameHolder: bind passes the holder, the
 * finder and the source view to a new ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.cs.discount.adapter.ls_adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizontalDayAdapter$HorizontalGameHolder_ViewBinder implements ViewBinder<HorizontalDayAdapter.HorizontalGameHolder> {
  @Override
  public Unbinder bind(Finder finder, HorizontalDayAdapter.HorizontalGameHolder target,
      Object source) {
    return new HorizontalDayAdapter$HorizontalGameHolder_ViewBinding<>(target, finder, source);
  }
}
