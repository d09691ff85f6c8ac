/*
 * Fills a HorizontalGameHolder's three view fields from the given source when constructed, and
 * nulls them again in unbind. The binding keeps its target so that unbind knows which holder to
 * clear.
 */
package com.cs.discount.oldFragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class HorizontalAdapter$HorizontalGameHolder_ViewBinding<T extends HorizontalAdapter.HorizontalGameHolder>
        implements Unbinder {
    protected T target;

    public HorizontalAdapter$HorizontalGameHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required and typed, so a layout lacking one of these ids, or holding it
        // as another view class, fails here; the quoted field name labels that failure.
        target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.img_gameIcon, "field 'imgGameIcon'", ImageView.class);
        target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tvGameName'", TextView.class);
        target.tvLoable = finder.findRequiredViewAsType(source, R.id.tv_loable, "field 'tvLoable'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws, so each binding may be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgGameIcon = null;
        target.tvGameName = null;
        target.tvLoable = null;

        this.target = null;
    }
}
