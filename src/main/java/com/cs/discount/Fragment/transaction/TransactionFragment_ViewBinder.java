/*
 * Lets ButterKnife bind a TransactionFragment by creating a TransactionFragment_ViewBinding from
 * the target, finder and source it receives.
 */
package com.cs.discount.Fragment.transaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionFragment_ViewBinder implements ViewBinder<TransactionFragment> {
  @Override
  public Unbinder bind(Finder finder, TransactionFragment target, Object source) {
    return new TransactionFragment_ViewBinding<>(target, finder, source);
  }
}
