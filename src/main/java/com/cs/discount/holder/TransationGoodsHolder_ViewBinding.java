/*
 * Assigns TransationGoodsHolder's five bound views, found by id in the source, and lets unbind
 * null them. After the first unbind the target reference is null, so a second call throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class TransationGoodsHolder_ViewBinding<T extends TransationGoodsHolder> implements Unbinder {
  protected T target;

  public TransationGoodsHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing from the inflated layout or the view is not a TextView. The
    // quoted field name goes into that error.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once cleared, this binding cannot be reused; a new bind creates a fresh one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.imgIcon = null;
    target.tvHint = null;
    target.tvPrice = null;
    target.tvTitle = null;

    this.target = null;
  }
}
