/*
 * Butter Knife binder that builds a HomeInformationGongGaoFragment_ViewBinding, filling the
 * fragment's @BindView fields from the given source.
 */
package com.cs.discount.Fragment.home.Home_Information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeInformationGongGaoFragment_ViewBinder implements ViewBinder<HomeInformationGongGaoFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeInformationGongGaoFragment target, Object source) {
        return new HomeInformationGongGaoFragment_ViewBinding<>(target, finder, source);
    }
}
