/*
 * Butter Knife factory that binds GameDetCommentFragment2 by creating a
 * GameDetCommentFragment2_ViewBinding over the given source.
 */
package com.cs.discount.Fragment.gamedet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetCommentFragment2_ViewBinder implements ViewBinder<GameDetCommentFragment2> {
  @Override
  public Unbinder bind(Finder finder, GameDetCommentFragment2 target, Object source) {
    return new GameDetCommentFragment2_ViewBinding<>(target, finder, source);
  }
}
