/*
 * Assigns the image and name views of SearchHotHolder from the ids img_icon and tv_name, and
 * throws if either view is missing or of the wrong class. unbind nulls both fields and the target,
 * and a second unbind throws IllegalStateException.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class SearchHotHolder_ViewBinding<T extends SearchHotHolder> implements Unbinder {
  protected T target;

  public SearchHotHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvName = null;

    this.target = null;
  }
}
