/*
 * Supplies ButterKnife with a MyDHJLActivity_ViewBinding for the given activity and view source.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDHJLActivity_ViewBinder implements ViewBinder<MyDHJLActivity> {
  @Override public Unbinder bind(Finder finder, MyDHJLActivity target, Object source) {
    return new MyDHJLActivity_ViewBinding<>(target, finder, source);
  }
}
