/*
 * Lets ButterKnife bind a JiFenHQHandler by creating a JiFenHQHandler_ViewBinding on the given
 * source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenHQHandler_ViewBinder implements ViewBinder<JiFenHQHandler> {
  @Override
  public Unbinder bind(Finder finder, JiFenHQHandler target, Object source) {
    return new JiFenHQHandler_ViewBinding<>(target, finder, source);
  }
}
