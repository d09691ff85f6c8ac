/*
 * Lets ButterKnife bind a HomeRankingHolder by creating a HomeRankingHolder_ViewBinding on the
 * given source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRankingHolder_ViewBinder implements ViewBinder<HomeRankingHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeRankingHolder target, Object source) {
    return new HomeRankingHolder_ViewBinding<>(target, finder, source);
  }
}
