/*
 * Sets the four view fields of a MyPinglunHolder from the source by id and clears them in unbind.
 * Binding fails if a view is missing or has another type.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class MyPinglunHolder_ViewBinding<T extends MyPinglunHolder> implements Unbinder {
  protected T target;

  public MyPinglunHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.conte = finder.findRequiredViewAsType(source, R.id.conte, "field 'conte'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.name = null;
    target.time = null;
    target.conte = null;

    this.target = null;
  }
}
