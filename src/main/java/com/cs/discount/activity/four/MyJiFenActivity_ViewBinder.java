/*
 * Creates the MyJiFenActivity_ViewBinding that binds a MyJiFenActivity's views from the given
 * source; the returned Unbinder undoes that binding.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyJiFenActivity_ViewBinder implements ViewBinder<MyJiFenActivity> {
  @Override public Unbinder bind(Finder finder, MyJiFenActivity target, Object source) {
    return new MyJiFenActivity_ViewBinding<>(target, finder, source);
  }
}
