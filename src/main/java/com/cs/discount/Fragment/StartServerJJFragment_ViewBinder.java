/*
 * Creates a StartServerJJFragment_ViewBinding, which binds the fragment's four views immediately
 * and is returned as the Unbinder that clears them.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerJJFragment_ViewBinder implements ViewBinder<StartServerJJFragment> {
  @Override public Unbinder bind(Finder finder, StartServerJJFragment target, Object source) {
    return new StartServerJJFragment_ViewBinding<>(target, finder, source);
  }
}
