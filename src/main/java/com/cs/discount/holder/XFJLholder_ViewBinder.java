/*
 * Builds an XFJLholder_ViewBinding for the target and source, which fills the four bound fields
 * and is returned as their Unbinder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XFJLholder_ViewBinder implements ViewBinder<XFJLholder> {
  @Override
  public Unbinder bind(Finder finder, XFJLholder target, Object source) {
    return new XFJLholder_ViewBinding<>(target, finder, source);
  }
}
