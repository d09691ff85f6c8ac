/*
 * Sets the account, time and qian text fields of a MyYaoqingHolder by id and clears them in
 * unbind. A missing view fails the binding, and a second unbind throws.
 */
package com.cs.discount.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class MyYaoqingHolder_ViewBinding<T extends MyYaoqingHolder> implements Unbinder {
  protected T target;

  public MyYaoqingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.qian = finder.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account = null;
    target.time = null;
    target.qian = null;

    this.target = null;
  }
}
