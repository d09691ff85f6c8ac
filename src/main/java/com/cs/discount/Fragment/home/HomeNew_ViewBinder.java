/*
 * Creates a HomeNew_ViewBinding for the target, which does every view lookup at once and returns
 * the Unbinder the caller keeps for unbinding.
 */
package com.cs.discount.Fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNew_ViewBinder implements ViewBinder<HomeNew> {
    @Override
    public Unbinder bind(final Finder finder, final HomeNew target, Object source) {
        return new HomeNew_ViewBinding<>(target, finder, source);
    }
}
