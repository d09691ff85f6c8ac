/*
 * Hands ShouHuoActivity and its view source to ShouHuoActivity_ViewBinding, whose returned
 * Unbinder later releases the bound views and click listeners.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouHuoActivity_ViewBinder implements ViewBinder<ShouHuoActivity> {
  @Override
  public Unbinder bind(Finder finder, ShouHuoActivity target, Object source) {
    return new ShouHuoActivity_ViewBinding<>(target, finder, source);
  }
}
