/*
 * Fills the three view fields of a HorizontalDayAdapter holder from its item view and clears them
 * on unbind. The constructor does every lookup at once, and the instance keeps the holder only
 * until unbind runs.
 */
package com.cs.discount.adapter.ls_adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class HorizontalDayAdapter$HorizontalGameHolder_ViewBinding<T extends HorizontalDayAdapter.HorizontalGameHolder> implements Unbinder {
  protected T target;

  public HorizontalDayAdapter$HorizontalGameHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type; the quoted
    // field name goes into that error message.
    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.img_gameIcon, "field 'imgGameIcon'", ImageView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tvGameName'", TextView.class);
    target.tvLoable = finder.findRequiredViewAsType(source, R.id.tv_loable, "field 'tvLoable'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvLoable = null;

    this.target = null;
  }
}
