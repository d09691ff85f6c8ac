/*
 * Creates the ModifySexActivity_ViewBinding that fills the target's view fields and returns it as
 * the Unbinder for later release.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifySexActivity_ViewBinder implements ViewBinder<ModifySexActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifySexActivity target, Object source) {
    return new ModifySexActivity_ViewBinding<>(target, finder, source);
  }
}
