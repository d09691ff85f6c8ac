/*
 * Creates the RegisterAccActivity_ViewBinding that attaches this activity's views and its OnClick
 * bindings when ButterKnife binds it.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterAccActivity_ViewBinder implements ViewBinder<RegisterAccActivity> {
  @Override public Unbinder bind(Finder finder, RegisterAccActivity target, Object source) {
    return new RegisterAccActivity_ViewBinding<>(target, finder, source);
  }
}
