/*
 * Creates the MyXFJLActivity_ViewBinding that attaches this activity's views and back-click
 * handler when ButterKnife binds it.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyXFJLActivity_ViewBinder implements ViewBinder<MyXFJLActivity> {
  @Override public Unbinder bind(Finder finder, MyXFJLActivity target, Object source) {
    return new MyXFJLActivity_ViewBinding<>(target, finder, source);
  }
}
