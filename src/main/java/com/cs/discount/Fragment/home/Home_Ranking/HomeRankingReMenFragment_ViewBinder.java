/*
 * Factory that builds the view bindings for the popular ranking page; bind creates one binding per
 * call.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingReMenFragment_ViewBinder implements ViewBinder<HomeRankingReMenFragment> {
  @Override public Unbinder bind(Finder finder, HomeRankingReMenFragment target, Object source) {
    return new HomeRankingReMenFragment_ViewBinding<>(target, finder, source);
  }
}
