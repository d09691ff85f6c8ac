/*
 * Butter Knife entry point for GameCategoryActivity: it creates GameCategoryActivity_ViewBinding
 * for the activity and returns it as the Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameCategoryActivity_ViewBinder implements ViewBinder<GameCategoryActivity> {
  @Override
  public Unbinder bind(Finder finder, GameCategoryActivity target, Object source) {
    return new GameCategoryActivity_ViewBinding<>(target, finder, source);
  }
}
