/*
 * Hands the binding of a RegisterFinish to RegisterFinish_ViewBinding, whose returned Unbinder
 * later releases those views.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFinish_ViewBinder implements ViewBinder<RegisterFinish> {
  @Override
  public Unbinder bind(Finder finder, RegisterFinish target, Object source) {
    return new RegisterFinish_ViewBinding<>(target, finder, source);
  }
}
