/*
 * Binder found by ButterKnife.bind for MoreGameDetailslsFragment; it only creates the matching
 * _ViewBinding and returns it as the Unbinder.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreGameDetailslsFragment_ViewBinder implements ViewBinder<MoreGameDetailslsFragment> {
  @Override
  public Unbinder bind(Finder finder, MoreGameDetailslsFragment target, Object source) {
    return new MoreGameDetailslsFragment_ViewBinding<>(target, finder, source);
  }
}
