/*
 * Builds the ButterKnife binding for a VerticalAdapter row holder by passing the holder, finder
 * and source view to the ViewBinding constructor.
 */
package com.cs.discount.adapter.ls_adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerticalAdapter$HorizontalGameHolder_ViewBinder implements ViewBinder<VerticalAdapter.HorizontalGameHolder> {
  @Override public Unbinder bind(Finder finder, VerticalAdapter.HorizontalGameHolder target,
      Object source) {
    return new VerticalAdapter$HorizontalGameHolder_ViewBinding<>(target, finder, source);
  }
}
