/*
 * Tells ButterKnife how to bind CardWebActivity by creating the matching view-binding object from
 * the finder and source.
 */
package com.cs.discount.oldFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardWebActivity_ViewBinder implements ViewBinder<CardWebActivity> {
  @Override
  public Unbinder bind(Finder finder, CardWebActivity target, Object source) {
    return new CardWebActivity_ViewBinding<>(target, finder, source);
  }
}
