/*
 * Factory that binds a SetActivity by returning a new SetActivity_ViewBinding, built from the
 * given finder and source, as its Unbinder.
 */
package com.cs.discount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetActivity_ViewBinder implements ViewBinder<SetActivity> {
  @Override
  public Unbinder bind(Finder finder, SetActivity target, Object source) {
    return new SetActivity_ViewBinding<>(target, finder, source);
  }
}
