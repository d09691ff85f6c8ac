/*
 * Hands binding to a new ModifyNickName_ViewBinding and returns it as the Unbinder that later
 * releases those views.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyNickName_ViewBinder implements ViewBinder<ModifyNickName> {
  @Override
  public Unbinder bind(Finder finder, ModifyNickName target, Object source) {
    return new ModifyNickName_ViewBinding<>(target, finder, source);
  }
}
