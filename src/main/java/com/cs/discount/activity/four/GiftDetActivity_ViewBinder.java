/*
 * Gives ButterKnife a factory that builds a GiftDetActivity_ViewBinding for a target and view
 * source and returns it as the Unbinder.
 */
package com.cs.discount.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GiftDetActivity_ViewBinder implements ViewBinder<GiftDetActivity> {
    @Override
    public Unbinder bind(final Finder finder, GiftDetActivity target, Object source) {
        return new GiftDetActivity_ViewBinding<>(target, finder, source);
    }

}
