/*
 * Assigns the two text view fields of SearchHolder from the ids tv_name and tv_discount, and
 * throws if either view is missing or is not a TextView. unbind clears both fields and the target,
 * and calling it twice throws.
 */
package com.cs.discount.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class SearchHolder_ViewBinding<T extends SearchHolder> implements Unbinder {
  protected T target;

  public SearchHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvDiscount = null;

    this.target = null;
  }
}
