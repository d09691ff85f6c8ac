/*
 * Builds the DHPTBActivity_ViewBinding for a target; the returned Unbinder later clears the fields
 * it filled.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DHPTBActivity_ViewBinder implements ViewBinder<DHPTBActivity> {
  @Override
  public Unbinder bind(Finder finder, DHPTBActivity target,
      Object source) {
    return new DHPTBActivity_ViewBinding<>(target, finder, source);
  }
}
