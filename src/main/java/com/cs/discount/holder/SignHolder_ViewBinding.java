/*
 * Looks up SignHolder's four bound views by id in the source and assigns them to the holder's
 * fields. unbind sets those fields back to null. It works only once: the target is cleared at the
 * end, so a second call throws IllegalStateException.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class SignHolder_ViewBinding<T extends SignHolder> implements Unbinder {
  protected T target;

  public SignHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is absent from the source or the view is not of the given class. The quoted
    // field name appears in that error.
    target.tu = finder.findRequiredViewAsType(source, R.id.tu, "field 'tu'", ImageView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.bg = finder.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.tiam = finder.findRequiredViewAsType(source, R.id.tiam, "field 'tiam'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tu = null;
    target.jifen = null;
    target.bg = null;
    target.tiam = null;

    this.target = null;
  }
}
