/*
 * Assigns the eight bound view fields of PinglunHolder from its layout and clears them again on
 * unbind. The constructor looks up each view by id with findRequiredViewAsType, which throws an
 * exception naming the field if the view is absent or of the wrong class. unbind nulls the same
 * fields and then the stored target.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class PinglunHolder_ViewBinding<T extends PinglunHolder> implements Unbinder {
  protected T target;

  public PinglunHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.contextMore = finder.findRequiredViewAsType(source, R.id.context_more, "field 'contextMore'", TextView.class);
    target.btnMore = finder.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
    target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.clanname = finder.findRequiredViewAsType(source, R.id.clanname, "field 'clanname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.name = null;
    target.time = null;
    target.context = null;
    target.contextMore = null;
    target.btnMore = null;
    target.tv_level = null;
    target.clanname = null;

    // Dropping the target reference is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
