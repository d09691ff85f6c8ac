/*
 * ButterKnife binder factory: bind creates an AccountHolder_ViewBinding that wires the row's views
 * and click handler into the holder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountHolder_ViewBinder implements ViewBinder<AccountHolder> {
  @Override public Unbinder bind(Finder finder, AccountHolder target, Object source) {
    return new AccountHolder_ViewBinding<>(target, finder, source);
  }
}
