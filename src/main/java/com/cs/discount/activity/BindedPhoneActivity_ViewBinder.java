/*
 * Builds the binding object that fills BindedPhoneActivity's view fields and click handlers, and
 * later undoes them through unbind.
 */
package com.cs.discount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindedPhoneActivity_ViewBinder implements ViewBinder<BindedPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BindedPhoneActivity target, Object source) {
    return new BindedPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
