/*
 * Creates the MyShareActivity_ViewBinding that binds a MyShareActivity's views from the given
 * source; the returned Unbinder undoes that binding.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyShareActivity_ViewBinder implements ViewBinder<MyShareActivity> {
  @Override public Unbinder bind(Finder finder, MyShareActivity target, Object source) {
    return new MyShareActivity_ViewBinding<>(target, finder, source);
  }
}
