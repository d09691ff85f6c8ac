/*
 * Creates the StartServerActivity_ViewBinding that fills StartServerActivity's view fields and
 * returns it as the Unbinder to release them.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartServerActivity_ViewBinder implements ViewBinder<StartServerActivity> {
  @Override
  public Unbinder bind(Finder finder, StartServerActivity target, Object source) {
    return new StartServerActivity_ViewBinding<>(target, finder, source);
  }
}
