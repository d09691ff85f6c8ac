/*
 * Butter Knife's entry point for CardGroupActivity. bind passes the target, finder and source to a
 * new CardGroupActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.cs.discount.oldFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CardGroupActivity_ViewBinder implements ViewBinder<CardGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, CardGroupActivity target, Object source) {
    return new CardGroupActivity_ViewBinding<>(target, finder, source);
  }
}
