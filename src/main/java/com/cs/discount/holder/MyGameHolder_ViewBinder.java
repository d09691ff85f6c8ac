/*
 * Hands ButterKnife a MyGameHolder_ViewBinding for the target holder and its source view.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGameHolder_ViewBinder implements ViewBinder<MyGameHolder> {
  @Override
  public Unbinder bind(Finder finder, MyGameHolder target, Object source) {
    return new MyGameHolder_ViewBinding<>(target, finder, source);
  }
}
