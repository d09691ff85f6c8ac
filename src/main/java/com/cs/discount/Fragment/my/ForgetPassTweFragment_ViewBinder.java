/*
 * Factory that ButterKnife calls to create the ForgetPassTweFragment_ViewBinding for a target
 * fragment and its source view.
 */
package com.cs.discount.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPassTweFragment_ViewBinder implements ViewBinder<ForgetPassTweFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetPassTweFragment target, Object source) {
    return new ForgetPassTweFragment_ViewBinding<>(target, finder, source);
  }
}
