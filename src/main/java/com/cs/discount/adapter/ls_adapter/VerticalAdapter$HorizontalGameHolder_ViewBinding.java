/*
 * Assigns the five view fields of a VerticalAdapter row holder from their R.id views when
 * constructed. unbind sets all five to null, so the holder no longer references the row's views.
 */
package com.cs.discount.adapter.ls_adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class VerticalAdapter$HorizontalGameHolder_ViewBinding<T extends VerticalAdapter.HorizontalGameHolder> implements Unbinder {
  protected T target;

  public VerticalAdapter$HorizontalGameHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the view with that id is missing or has a different type, so
    // the row layout must contain all five views.
    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.img_gameIcon, "field 'imgGameIcon'", ImageView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_gameName, "field 'tvGameName'", TextView.class);
    target.tvLoable = finder.findRequiredViewAsType(source, R.id.tv_loable, "field 'tvLoable'", TextView.class);
    target.shoufa_tv = finder.findRequiredViewAsType(source, R.id.shoufa_tv, "field 'shoufa_tv'", TextView.class);
    target.tv_features = finder.findRequiredViewAsType(source, R.id.tv_features, "field 'tv_features'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvLoable = null;
    target.shoufa_tv = null;
    target.tv_features = null;

    this.target = null;
  }
}
