/*
 * ButterKnife binder factory: bind creates an AddressHolder_ViewBinding that wires the address
 * row's views and clicks into the holder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressHolder_ViewBinder implements ViewBinder<AddressHolder> {
  @Override public Unbinder bind(Finder finder, AddressHolder target, Object source) {
    return new AddressHolder_ViewBinding<>(target, finder, source);
  }
}
