/*
 * Factory ButterKnife calls to bind a PaihangHolder; it only creates a PaihangHolder_ViewBinding
 * for that target and source.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaihangHolder_ViewBinder implements ViewBinder<PaihangHolder> {
  @Override public Unbinder bind(Finder finder, PaihangHolder target, Object source) {
    return new PaihangHolder_ViewBinding<>(target, finder, source);
  }
}
