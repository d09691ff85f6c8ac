/*
 * Factory that builds the view bindings for the news fragment; bind creates one binding per call.
 */
package com.cs.discount.Fragment.home.Home_Information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeInformationZiXunFragment_ViewBinder implements ViewBinder<HomeInformationZiXunFragment> {
  @Override public Unbinder bind(Finder finder, HomeInformationZiXunFragment target, Object source) {
    return new HomeInformationZiXunFragment_ViewBinding<>(target, finder, source);
  }
}
