/*
 * Fills the view fields of a DHPTBActivity from its layout and clears them again. Each required id
 * is looked up and cast to its widget type. back and duihuan each get a debounced listener that
 * passes the clicked view to the target's onClick(View), which tells the two apart by id. unbind
 * nulls all seven fields, detaches both listeners and forgets the target, and a second call throws
 * IllegalStateException.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class DHPTBActivity_ViewBinding<T extends DHPTBActivity> implements Unbinder {
    protected T target;

    /**
     * Both click views are kept so unbind can remove the listeners from the exact views that got
     * them.
     */
    private View backView;

    private View duihuanView;

    public DHPTBActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
        target.bili = finder.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
        target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", EditText.class);
        target.xhjifen = finder.findRequiredViewAsType(source, R.id.xhjifen, "field 'xhjifen'", TextView.class);
        // The local view variable is reused; duihuan is found once for both the field and the
        // click handler.
        view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
        target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
        duihuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null only at the end of an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tou = null;
        target.back = null;
        target.jifen = null;
        target.bili = null;
        target.shuliang = null;
        target.xhjifen = null;
        target.duihuan = null;

        backView.setOnClickListener(null);
        backView = null;
        duihuanView.setOnClickListener(null);
        duihuanView = null;

        this.target = null;
    }
}
