package com.cs.discount.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a NewMoreGamesDeatilsListActivity (and its subclasses, which have no
 * binder of their own); its Unbinder clears it again.
 */
public final class NewMoreGamesDeatilsListActivity_ViewBinder implements ViewBinder<NewMoreGamesDeatilsListActivity> {
  @Override
  public Unbinder bind(Finder finder, NewMoreGamesDeatilsListActivity target, Object source) {
    return new NewMoreGamesDeatilsListActivity_ViewBinding<>(target, finder, source);
  }
}
