/*
 * ButterKnife's hook for Fragment_Act: bind builds a Fragment_Act_ViewBinding, which fills the
 * view fields at once and serves as the Unbinder.
 */
package com.cs.discount.Fragment.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Fragment_Act_ViewBinder implements ViewBinder<Fragment_Act> {
  @Override
  public Unbinder bind(Finder finder, Fragment_Act target, Object source) {
    return new Fragment_Act_ViewBinding<>(target, finder, source);
  }
}
