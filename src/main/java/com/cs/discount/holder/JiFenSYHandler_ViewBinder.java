/*
 * Lets ButterKnife bind a JiFenSYHandler by creating a JiFenSYHandler_ViewBinding on the given
 * source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenSYHandler_ViewBinder implements ViewBinder<JiFenSYHandler> {
  @Override
  public Unbinder bind(Finder finder, JiFenSYHandler target, Object source) {
    return new JiFenSYHandler_ViewBinding<>(target, finder, source);
  }
}
