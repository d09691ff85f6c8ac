/*
 * Returns a MyPinglunHolder_ViewBinding that binds the holder's views from the given source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPinglunHolder_ViewBinder implements ViewBinder<MyPinglunHolder> {
  @Override
  public Unbinder bind(Finder finder, MyPinglunHolder target, Object source) {
    return new MyPinglunHolder_ViewBinding<>(target, finder, source);
  }
}
