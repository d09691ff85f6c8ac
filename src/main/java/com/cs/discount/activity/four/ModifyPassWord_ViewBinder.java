/*
 * Creates the ModifyPassWord_ViewBinding that fills the target's view fields and returns it as the
 * Unbinder for later release.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPassWord_ViewBinder implements ViewBinder<ModifyPassWord> {
  @Override
  public Unbinder bind(Finder finder, ModifyPassWord target, Object source) {
    return new ModifyPassWord_ViewBinding<>(target, finder, source);
  }
}
