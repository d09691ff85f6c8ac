/*
 * Lets ButterKnife bind a HorizontalGameHolder by creating its ViewBinding, which fills the
 * holder's three views from source and is returned as the Unbinder that clears them later.
 */
package com.cs.discount.oldFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HorizontalAdapter$HorizontalGameHolder_ViewBinder
        implements ViewBinder<HorizontalAdapter.HorizontalGameHolder> {
    @Override
    public Unbinder bind(Finder finder, HorizontalAdapter.HorizontalGameHolder target, Object source) {
        return new HorizontalAdapter$HorizontalGameHolder_ViewBinding<>(target, finder, source);
    }
}
