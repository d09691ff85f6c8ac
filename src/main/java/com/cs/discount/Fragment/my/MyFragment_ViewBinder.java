/*
 * Creates a MyFragment_ViewBinding for a MyFragment, which does the view lookup and listener
 * wiring and serves as the Unbinder.
 */
package com.cs.discount.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
