/*
 * Builds a HomeRankingXiaZaiFragment_ViewBinding for the given fragment, passing finder, target
 * and source straight through and returning it as the Unbinder.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingXiaZaiFragment_ViewBinder implements ViewBinder<HomeRankingXiaZaiFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingXiaZaiFragment target, Object source) {
    return new HomeRankingXiaZaiFragment_ViewBinding<>(target, finder, source);
  }
}
