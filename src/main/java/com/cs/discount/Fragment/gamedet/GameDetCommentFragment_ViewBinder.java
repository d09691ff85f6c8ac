/*
 * Butter Knife factory that binds GameDetCommentFragment by creating a
 * GameDetCommentFragment_ViewBinding for the given source.
 */
package com.cs.discount.Fragment.gamedet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetCommentFragment_ViewBinder implements ViewBinder<GameDetCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetCommentFragment target, Object source) {
    return new GameDetCommentFragment_ViewBinding<>(target, finder, source);
  }
}
