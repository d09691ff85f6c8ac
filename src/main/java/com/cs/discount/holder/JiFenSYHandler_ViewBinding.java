/*
 * Sets the name, time, shu and jifen fields of a JiFenSYHandler from the views found under source,
 * and nulls them in unbind. unbind works once: a second call throws IllegalStateException because
 * target is already cleared.
 */
package com.cs.discount.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class JiFenSYHandler_ViewBinding<T extends JiFenSYHandler> implements Unbinder {
  protected T target;

  public JiFenSYHandler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view is not a TextView. The quoted field
    // name appears in that error.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.shu = finder.findRequiredViewAsType(source, R.id.shu, "field 'shu'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.time = null;
    target.shu = null;
    target.jifen = null;

    this.target = null;
  }
}
