/*
 * Creates the GameFenHolder_ViewBinding that fills a GameFenHolder's view fields from the source
 * through the finder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFenHolder_ViewBinder implements ViewBinder<GameFenHolder> {
  @Override
  public Unbinder bind(Finder finder, GameFenHolder target, Object source) {
    return new GameFenHolder_ViewBinding<>(target, finder, source);
  }
}
