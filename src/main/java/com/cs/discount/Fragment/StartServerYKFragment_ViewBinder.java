/*
 * Returns a new StartServerYKFragment_ViewBinding, which binds the target's views on creation and
 * serves as the Unbinder that later clears them.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerYKFragment_ViewBinder implements ViewBinder<StartServerYKFragment> {
  @Override public Unbinder bind(Finder finder, StartServerYKFragment target, Object source) {
    return new StartServerYKFragment_ViewBinding<>(target, finder, source);
  }
}
