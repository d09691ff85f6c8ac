/*
 * Hands ButterKnife a new RegisterEdtInformation_ViewBinding on each bind; that object's
 * constructor does all the field and click wiring.
 */
package com.cs.discount.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterEdtInformation_ViewBinder implements ViewBinder<RegisterEdtInformation> {

  @Override
  public Unbinder bind(final Finder finder, final RegisterEdtInformation target, Object source) {
    return new RegisterEdtInformation_ViewBinding<>(target, finder, source);
  }
}
