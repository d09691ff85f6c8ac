/*
 * Builds a HomeRankingZuiXinFragment_ViewBinding for the given fragment, passing finder, target
 * and source unchanged and returning it as the Unbinder.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingZuiXinFragment_ViewBinder implements ViewBinder<HomeRankingZuiXinFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingZuiXinFragment target, Object source) {
    return new HomeRankingZuiXinFragment_ViewBinding<>(target, finder, source);
  }
}
