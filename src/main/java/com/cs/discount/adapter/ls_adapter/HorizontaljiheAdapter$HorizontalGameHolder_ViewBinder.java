/*
 * Builds the ButterKnife binding for a HorizontaljiheAdapter row holder. It passes the holder,
 * finder and source view to the ViewBinding constructor, which finds and assigns the holder's icon
 * view.
 */
package com.cs.discount.adapter.ls_adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizontaljiheAdapter$HorizontalGameHolder_ViewBinder implements ViewBinder<HorizontaljiheAdapter.HorizontalGameHolder> {
  @Override public Unbinder bind(Finder finder, HorizontaljiheAdapter.HorizontalGameHolder target,
      Object source) {
    return new HorizontaljiheAdapter$HorizontalGameHolder_ViewBinding<>(target, finder, source);
  }
}
