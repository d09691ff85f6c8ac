/*
 * Creates the UnBindPhoneActivity_ViewBinding that binds an UnBindPhoneActivity's views; the
 * returned Unbinder undoes it.
 */
package com.cs.discount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnBindPhoneActivity_ViewBinder implements ViewBinder<UnBindPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, UnBindPhoneActivity target, Object source) {
    return new UnBindPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
