/*
 * Hands ButterKnife's bind step for the fragment to GameDetIntroductionFragment_ViewBinding,
 * passing target, finder and source through unchanged.
 */
package com.cs.discount.Fragment.gamedet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetIntroductionFragment_ViewBinder implements ViewBinder<GameDetIntroductionFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetIntroductionFragment target, Object source) {
    return new GameDetIntroductionFragment_ViewBinding<>(target, finder, source);
  }
}
