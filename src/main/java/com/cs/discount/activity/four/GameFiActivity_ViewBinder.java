/*
 * Lets ButterKnife bind a GameFiActivity by creating a GameFiActivity_ViewBinding, which does the
 * view lookups and listener wiring.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFiActivity_ViewBinder implements ViewBinder<GameFiActivity> {
  @Override public Unbinder bind(Finder finder, GameFiActivity target, Object source) {
    return new GameFiActivity_ViewBinding<>(target, finder, source);
  }
}
