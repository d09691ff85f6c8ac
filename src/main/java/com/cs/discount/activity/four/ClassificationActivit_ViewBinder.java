/*
 * Creates the ClassificationActivit_ViewBinding for a target, which fills its view fields and
 * returns the Unbinder that clears them.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassificationActivit_ViewBinder implements ViewBinder<ClassificationActivit> {
  @Override
  public Unbinder bind(Finder finder, ClassificationActivit target,
      Object source) {
    return new ClassificationActivit_ViewBinding<>(target, finder, source);
  }
}
