/*
 * Supplies ButterKnife with MyInvitationActivity bindings: bind builds a
 * MyInvitationActivity_ViewBinding from the finder, target and source and returns it as the
 * Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationActivity_ViewBinder implements ViewBinder<MyInvitationActivity> {
  @Override public Unbinder bind(Finder finder, MyInvitationActivity target, Object source) {
    return new MyInvitationActivity_ViewBinding<>(target, finder, source);
  }
}
