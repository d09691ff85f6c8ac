/*
 * Gives ButterKnife a factory that builds an InformationActivityDet_ViewBinding for a target and
 * view source and returns it as the Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationActivityDet_ViewBinder implements ViewBinder<InformationActivityDet> {
  @Override
  public Unbinder bind(final Finder finder, InformationActivityDet target, Object source) {
    return new InformationActivityDet_ViewBinding<>(target, finder, source);
  }

}
