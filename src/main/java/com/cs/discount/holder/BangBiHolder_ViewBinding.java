package com.cs.discount.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

/**
 * Fills the qian and name fields. A missing id or wrong view type fails at bind time.
 */
public class BangBiHolder_ViewBinding<T extends BangBiHolder> implements Unbinder {
  protected T target;

  public BangBiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.qian = finder.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qian = null;
    target.name = null;

    this.target = null;
  }
}
