/*
 * Assigns the holder's four @BindView fields by resource id, with a type check, from the source
 * view; unbind nulls them again.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class HomeGiftGridViewHolder_ViewBinding<T extends HomeGiftGridViewHolder> implements Unbinder {
  protected T target;

  public HomeGiftGridViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type throws, so item_home_gift must contain all four views.
    target.imgGameIcon = finder.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", ImageView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.giftTypeName = finder.findRequiredViewAsType(source, R.id.gift_type_name, "field 'giftTypeName'", TextView.class);
  }

  /**
   * A second call throws, because the target is cleared at the end.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvNum = null;
    target.giftTypeName = null;

    this.target = null;
  }
}
