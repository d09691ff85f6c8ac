/*
 * Gives ButterKnife a factory that creates the JiFenShiYongFragment_ViewBinding, which fills the
 * fragment's four bound view fields from the given source.
 */
package com.cs.discount.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenShiYongFragment_ViewBinder implements ViewBinder<JiFenShiYongFragment> {
  @Override
  public Unbinder bind(Finder finder, JiFenShiYongFragment target, Object source) {
    return new JiFenShiYongFragment_ViewBinding<>(target, finder, source);
  }
}
