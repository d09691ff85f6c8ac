/*
 * Fills the view fields of a ClassificationActivit from its layout and clears them again. Each
 * required id is looked up and cast to the field's widget type. The back view also gets a
 * debounced listener that calls the target's onClick. unbind nulls every bound field, detaches
 * that listener and forgets the target, so calling it twice throws IllegalStateException.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class ClassificationActivit_ViewBinding<T extends ClassificationActivit> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener it was given.
     */
    private View backView;

    public ClassificationActivit_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        // The same view serves as the back field and as the click source, so it is found once and
        // then cast.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tou = null;
        target.back = null;
        target.title = null;
        target.list = null;
        target.errorText = null;
        target.errorLayout = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
