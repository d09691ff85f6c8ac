/*
 * Creates RegisterPhoneActivity's view binding for the given finder, target and source and returns
 * it as the Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterPhoneActivity_ViewBinder implements ViewBinder<RegisterPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterPhoneActivity target, Object source) {
    return new RegisterPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
