/*
 * Assigns the holder's icon, time and title views by resource id, with a type check; unbind nulls
 * them again.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class HomeInformationHolder_ViewBinding<T extends HomeInformationHolder> implements Unbinder {
  protected T target;

  public HomeInformationHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type throws during binding.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvData = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * A second call throws, because the target is cleared at the end.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvData = null;
    target.tvTitle = null;

    this.target = null;
  }
}
