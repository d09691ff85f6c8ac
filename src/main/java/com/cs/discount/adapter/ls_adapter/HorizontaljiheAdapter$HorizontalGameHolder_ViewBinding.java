/*
 * Sets the holder's imgGameIcon field to the R.id.img_gameIcon view when constructed and clears it
 * again in unbind. The required lookup fails if that view is missing or is not a
 * CustomRoundAngleImageView.
 */
package com.cs.discount.adapter.ls_adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.cs.discount.view.CustomRoundAngleImageView;

public class HorizontaljiheAdapter$HorizontalGameHolder_ViewBinding<T extends HorizontaljiheAdapter.HorizontalGameHolder> implements Unbinder {
  protected T target;

  public HorizontaljiheAdapter$HorizontalGameHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.img_gameIcon, "field 'imgGameIcon'", CustomRoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once, because the first call sets target to null and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGameIcon = null;

    this.target = null;
  }
}
