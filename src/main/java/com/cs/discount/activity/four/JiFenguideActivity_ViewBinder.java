/*
 * Gives ButterKnife a factory that builds a JiFenguideActivity_ViewBinding for a target and view
 * source and returns it as the Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenguideActivity_ViewBinder implements ViewBinder<JiFenguideActivity> {
  @Override
  public Unbinder bind(final Finder finder, JiFenguideActivity target, Object source) {
    return new JiFenguideActivity_ViewBinding<>(target, finder, source);
  }

}
