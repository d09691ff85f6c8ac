/*
 * Creates the GameDetQufuHolder_ViewBinding that fills a GameDetQufuHolder's view fields from the
 * source through the finder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetQufuHolder_ViewBinder implements ViewBinder<GameDetQufuHolder> {
  @Override
  public Unbinder bind(Finder finder, GameDetQufuHolder target, Object source) {
    return new GameDetQufuHolder_ViewBinding<>(target, finder, source);
  }
}
