/*
 * Returns a MyYaoqingHolder_ViewBinding that binds the holder's views from the given source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyYaoqingHolder_ViewBinder implements ViewBinder<MyYaoqingHolder> {
  @Override
  public Unbinder bind(Finder finder, MyYaoqingHolder target, Object source) {
    return new MyYaoqingHolder_ViewBinding<>(target, finder, source);
  }
}
