/*
 * Connects RegisterEdtInformation's fields to views found in source and undoes this on unbind. The
 * constructor looks up each required view by id, stores it on the target and hooks next to
 * target.onClick. unbind clears those fields and the listener, and it can succeed only once.
 */
package com.cs.discount.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class RegisterEdtInformation_ViewBinding<T extends RegisterEdtInformation> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from next.
     */
    private View view2131297178;

    public RegisterEdtInformation_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.edtNickname = finder.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
        target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.checkBoy = finder.findRequiredViewAsType(source, R.id.check_boy, "field 'checkBoy'", CheckBox.class);
        target.checkGirl = finder.findRequiredViewAsType(source, R.id.check_girl, "field 'checkGirl'", CheckBox.class);
        // next is looked up once and used both as the field and as the click source. The
        // debouncing listener forwards taps to onClick.
        view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
        target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
        view2131297178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edtNickname = null;
        target.edtPassword = null;
        target.checkBoy = null;
        target.checkGirl = null;
        target.next = null;

        view2131297178.setOnClickListener(null);
        view2131297178 = null;

        this.target = null;
    }
}
