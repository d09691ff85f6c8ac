/*
 * Fills the seven view fields of a DiscountHolder from its row layout and clears them again on
 * unbind. Each lookup is required, and the finder is given the field name so a missing or wrongly
 * typed view can be reported by name. No listeners are set, so unbind only has fields to clear.
 */
package com.cs.discount.holder;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.FilletImageView;

public class DiscountHolder_ViewBinding<T extends DiscountHolder> implements Unbinder {
  /**
   * Becomes null after unbind; this is the marker a second unbind checks.
   */
  protected T target;

  public DiscountHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
    target.homeGameName = finder.findRequiredViewAsType(source, R.id.home_game_name, "field 'homeGameName'", TextView.class);
    target.homeGameRatingBar = finder.findRequiredViewAsType(source, R.id.home_game_ratingBar, "field 'homeGameRatingBar'", RatingBar.class);
    target.gameSize = finder.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
    target.downNum = finder.findRequiredViewAsType(source, R.id.down_num, "field 'downNum'", TextView.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.homeGameZhekou = finder.findRequiredViewAsType(source, R.id.home_game_zhekou, "field 'homeGameZhekou'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeGameIcon = null;
    target.homeGameName = null;
    target.homeGameRatingBar = null;
    target.gameSize = null;
    target.downNum = null;
    target.jianjie = null;
    target.homeGameZhekou = null;

    this.target = null;
  }
}
