/*
 * ButterKnife's hook for Fragment_Notice: bind builds a Fragment_Notice_ViewBinding, which fills
 * the view fields at once and serves as the Unbinder.
 */
package com.cs.discount.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Notice_ViewBinder implements ViewBinder<Fragment_Notice> {
  @Override
  public Unbinder bind(Finder finder, Fragment_Notice target, Object source) {
    return new Fragment_Notice_ViewBinding<>(target, finder, source);
  }
}
