/*
 * Connects a BangBiActivity to the views in its layout and later disconnects it. The constructor
 * looks up each required view by id, casts it to the declared widget type and stores it in the
 * matching field of the target, so the activity can use those fields only once this object exists.
 * The back view also gets a debounced click listener that calls the target's no-argument onClick.
 * unbind reverses this: it nulls the fields, removes the listener and drops the target, after
 * which a second unbind throws.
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
import com.cs.discount.view.WaveView;
import com.mc.developmentkit.views.SpringView;

public class BangBiActivity_ViewBinding<T extends BangBiActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view that received it.
     */
    private View backView;

    public BangBiActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
        target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
        target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
        target.bangbiListview = finder.findRequiredViewAsType(source, R.id.bangbi_listview, "field 'bangbiListview'", ListView.class);
        target.bangbiSpringview = finder.findRequiredViewAsType(source, R.id.bangbi_springview, "field 'bangbiSpringview'", SpringView.class);
        target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wave = null;
        target.tou = null;
        target.back = null;
        target.setting = null;
        target.toubu = null;
        target.bangbiListview = null;
        target.bangbiSpringview = null;
        target.errorText = null;
        target.errorLayout = null;

        // Removing the listener drops its reference to the target, so the activity is no longer
        // reachable through a view that still has the listener attached.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
