/*
 * Looks up the gift fragment's list, error text and error layout views by resource id, assigns
 * them to the target's fields, and nulls those fields again on unbind.
 */
package com.cs.discount.Fragment.gamedet;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class GameDetGiftFragment_ViewBinding<T extends GameDetGiftFragment> implements Unbinder {
    protected T target;

    public GameDetGiftFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // The quoted description names the field in the error raised when a required view is
        // missing or of another type.
        target.giftList = finder.findRequiredViewAsType(source, R.id.gift_list, "field 'giftList'", ListView.class);
        target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.giftList = null;
        target.errorText = null;
        target.errorLayout = null;
        // Dropping the reference is what marks this binding as cleared for the check above.
        this.target = null;
    }
}
