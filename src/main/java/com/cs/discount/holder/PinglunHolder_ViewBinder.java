/*
 * Implements ButterKnife's ViewBinder for PinglunHolder by constructing a
 * PinglunHolder_ViewBinding, which does all the view lookups, and returning it as the Unbinder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A {@link ViewBinder} to use with {@link PinglunHolder}.
 */
public final class PinglunHolder_ViewBinder implements ViewBinder<PinglunHolder> {
  @Override
  public Unbinder bind(Finder finder, PinglunHolder target, Object source) {
    return new PinglunHolder_ViewBinding<>(target, finder, source);
  }
}
