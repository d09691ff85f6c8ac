/*
 * Factory that ButterKnife calls to bind GameDetKaifuFragment. It returns the matching binding
 * object, which also serves as its Unbinder.
 */
package com.cs.discount.Fragment.gamedet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetKaifuFragment_ViewBinder implements ViewBinder<GameDetKaifuFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetKaifuFragment target, Object source) {
    // The diamond infers GameDetKaifuFragment as T.
    return new GameDetKaifuFragment_ViewBinding<>(target, finder, source);
  }
}
