/*
 * Butter Knife factory that binds GameDetGiftFragment by creating a
 * GameDetGiftFragment_ViewBinding for the given source.
 */
package com.cs.discount.Fragment.gamedet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetGiftFragment_ViewBinder implements ViewBinder<GameDetGiftFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetGiftFragment target, Object source) {
    return new GameDetGiftFragment_ViewBinding<>(target, finder, source);
  }
}
