/*
 * Factory that ButterKnife calls to create the ForgetPassOneFragment_ViewBinding for a target
 * fragment and its source view.
 */
package com.cs.discount.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassOneFragment_ViewBinder implements ViewBinder<ForgetPassOneFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassOneFragment target, Object source) {
    return new ForgetPassOneFragment_ViewBinding<>(target, finder, source);
  }
}
