/*
 * Factory that builds the view bindings for the recommended ranking page; bind creates one binding
 * per call.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingTuiJianFragment_ViewBinder implements ViewBinder<HomeRankingTuiJianFragment> {
  @Override public Unbinder bind(Finder finder, HomeRankingTuiJianFragment target, Object source) {
    return new HomeRankingTuiJianFragment_ViewBinding<>(target, finder, source);
  }
}
