/*
 * Gives ButterKnife a factory that creates the JiFenHuoquFragment_ViewBinding, which fills the
 * fragment's four bound view fields from source.
 */
package com.cs.discount.Fragment.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiFenHuoquFragment_ViewBinder implements ViewBinder<JiFenHuoquFragment> {
  @Override
  public Unbinder bind(Finder finder, JiFenHuoquFragment target, Object source) {
    return new JiFenHuoquFragment_ViewBinding<>(target, finder, source);
  }
}
