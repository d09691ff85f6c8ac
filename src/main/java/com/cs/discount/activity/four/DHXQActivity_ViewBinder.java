/*
 * Passes a DHXQActivity and its view source to DHXQActivity_ViewBinding, which does the actual
 * binding.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DHXQActivity_ViewBinder implements ViewBinder<DHXQActivity> {
  @Override public Unbinder bind(Finder finder, DHXQActivity target, Object source) {
    return new DHXQActivity_ViewBinding<>(target, finder, source);
  }
}
