/*
 * Butter Knife binder for JiHeGameDetailslsFragment: bind returns a new
 * JiHeGameDetailslsFragment_ViewBinding built from the target, finder and source, as the Unbinder.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiHeGameDetailslsFragment_ViewBinder implements ViewBinder<JiHeGameDetailslsFragment> {
  @Override public Unbinder bind(Finder finder, JiHeGameDetailslsFragment target, Object source) {
    return new JiHeGameDetailslsFragment_ViewBinding<>(target, finder, source);
  }
}
