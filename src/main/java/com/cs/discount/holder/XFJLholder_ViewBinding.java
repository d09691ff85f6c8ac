/*
 * Assigns XFJLholder's four bound text views, found by id in the source, and lets unbind null them
 * again. A second unbind throws, because the target reference is cleared after the first.
 */
package com.cs.discount.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class XFJLholder_ViewBinding<T extends XFJLholder> implements Unbinder {
  protected T target;

  public XFJLholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, naming the field in the error.
    target.qian = finder.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.gameName = finder.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qian = null;
    target.type = null;
    target.gameName = null;
    target.time = null;

    this.target = null;
  }
}
