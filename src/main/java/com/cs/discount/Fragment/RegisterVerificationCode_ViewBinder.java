/*
 * Hands the binding of a RegisterVerificationCode to RegisterVerificationCode_ViewBinding, whose
 * returned Unbinder later releases those views.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterVerificationCode_ViewBinder implements ViewBinder<RegisterVerificationCode> {
  @Override
  public Unbinder bind(Finder finder, RegisterVerificationCode target, Object source) {
    return new RegisterVerificationCode_ViewBinding<>(target, finder, source);
  }
}
