/*
 * Butter Knife binder whose bind call creates the HomeInformationHuoDongFragment_ViewBinding that
 * assigns the fragment's four bound views.
 */
package com.cs.discount.Fragment.home.Home_Information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeInformationHuoDongFragment_ViewBinder implements ViewBinder<HomeInformationHuoDongFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeInformationHuoDongFragment target, Object source) {
        return new HomeInformationHuoDongFragment_ViewBinding<>(target, finder, source);
    }
}
