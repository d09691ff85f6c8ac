/*
 * Creates the DanGiftHolder_ViewBinding that fills a DanGiftHolder's view fields from the source
 * through the finder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanGiftHolder_ViewBinder implements ViewBinder<DanGiftHolder> {
  @Override
  public Unbinder bind(Finder finder, DanGiftHolder target, Object source) {
    return new DanGiftHolder_ViewBinding<>(target, finder, source);
  }
}
