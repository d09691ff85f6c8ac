/*
 * Butter Knife binder for GameDetailslsFragment: bind passes the target, finder and source to a
 * new GameDetailslsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetailslsFragment_ViewBinder implements ViewBinder<GameDetailslsFragment> {
  @Override public Unbinder bind(final Finder finder, final GameDetailslsFragment target, Object source) {
    return new GameDetailslsFragment_ViewBinding<>(target, finder, source);
  }
}
