/*
 * Builds the WebGuanWangActivity_ViewBinding that fills WebGuanWangActivity's view fields and
 * hands it back as the Unbinder used to release them.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebGuanWangActivity_ViewBinder implements ViewBinder<WebGuanWangActivity> {
  @Override
  public Unbinder bind(Finder finder, WebGuanWangActivity target, Object source) {
    return new WebGuanWangActivity_ViewBinding<>(target, finder, source);
  }
}
