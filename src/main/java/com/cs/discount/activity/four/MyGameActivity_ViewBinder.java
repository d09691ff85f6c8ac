/*
 * Gives ButterKnife a factory for MyGameActivity bindings: bind passes the finder, target and
 * source to a new MyGameActivity_ViewBinding, which serves as the Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGameActivity_ViewBinder implements ViewBinder<MyGameActivity> {
  @Override public Unbinder bind(Finder finder, MyGameActivity target, Object source) {
    return new MyGameActivity_ViewBinding<>(target, finder, source);
  }
}
