/*
 * Butter Knife entry point that creates a PaiHangFragment_ViewBinding for the given fragment and
 * view source and returns it as the Unbinder.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaiHangFragment_ViewBinder implements ViewBinder<PaiHangFragment> {
  @Override public Unbinder bind(Finder finder, PaiHangFragment target, Object source) {
    return new PaiHangFragment_ViewBinding<>(target, finder, source);
  }
}
