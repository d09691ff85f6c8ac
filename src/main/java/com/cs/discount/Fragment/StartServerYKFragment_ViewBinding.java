/*
 * Binds StartServerYKFragment's four view fields when constructed, looking each one up by id in
 * source and casting it to the field's type; unbind sets them back to null.
 */
package com.cs.discount.Fragment;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.liaoinstan.springview.widget.SpringView;

public class StartServerYKFragment_ViewBinding<T extends StartServerYKFragment> implements Unbinder {
  protected T target;

  public StartServerYKFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view id that source does not contain makes findRequiredViewAsType throw, with the quoted
    // field name in the message.
    target.kaifuList = finder.findRequiredViewAsType(source, R.id.kaifuList, "field 'kaifuList'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling unbind twice fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kaifuList = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
