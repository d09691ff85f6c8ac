/*
 * Fills each @BindView field of a HomeRankingHolder with the view of the matching id found under
 * source, then nulls them again in unbind. The constructor must run before the holder reads any
 * field. unbind works once, because it clears target and a second call throws.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cs.discount.R;

public class HomeRankingHolder_ViewBinding<T extends HomeRankingHolder> implements Unbinder {
  protected T target;

  public HomeRankingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not the given class. The
    // quoted field name appears in that error.
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = finder.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.tvGameType = finder.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.homeGameDownload = finder.findRequiredViewAsType(source, R.id.btn_down, "field 'homeGameDownload'", TextView.class);
    target.layoutHint = finder.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.progressbar = finder.findRequiredViewAsType(source, R.id.down_progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.spend = finder.findRequiredViewAsType(source, R.id.down_spend, "field 'spend'", TextView.class);
    target.size = finder.findRequiredViewAsType(source, R.id.down_hint, "field 'size'", TextView.class);
    target.downLayout = finder.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise write null fields into a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;
    target.tvGameSize = null;
    target.tvGameType = null;
    target.homeGameDownload = null;
    target.layoutHint = null;
    target.progressbar = null;
    target.spend = null;
    target.size = null;
    target.downLayout = null;
    target.tvNum = null;
    target.imgIcon = null;

    // Clearing target makes any later unbind throw IllegalStateException.
    this.target = null;
  }
}
