/*
 * Binds every view field that GameDetActivity declares to the view with the matching R.id in the
 * given source. It also wires back, down_manger and yao_lingdang to the activity's onClick through
 * debouncing listeners, covering the ids named in its @OnClick. The constructor does all of this
 * once, keeping the three clickable views in private fields so unbind can detach their listeners.
 * unbind nulls each bound field and listener and then target, so it can run only once per binding.
 */
package com.cs.discount.activity.four;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.FilletImageView;

public class GameDetActivity_ViewBinding<T extends GameDetActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Clickable back view, kept so unbind can clear its listener.
   */
  private View view2131296332;

  /**
   * Clickable down_manger view, kept so unbind can clear its listener.
   */
  private View view2131296600;

  /**
   * Clickable yao_lingdang view, kept so unbind can clear its listener.
   */
  private View view2131297970;

  /**
   * Every lookup is required: if an id is missing from source or the view has another type, Finder
   * throws with the field named in the description string, so the layout and the field types must
   * agree.
   */
  public GameDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are fetched untyped first because the same View is both cast into the field
    // and given the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296332 = view;
    // The listener forwards to the activity's onClick, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.down_manger, "field 'downManger' and method 'onClick'");
    target.downManger = finder.castView(view, R.id.down_manger, "field 'downManger'", ImageView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeGameIcon = finder.findRequiredViewAsType(source, R.id.home_game_icon, "field 'homeGameIcon'", FilletImageView.class);
    target.homeGameName = finder.findRequiredViewAsType(source, R.id.home_game_name, "field 'homeGameName'", TextView.class);
    target.homeGameRatingBar = finder.findRequiredViewAsType(source, R.id.home_game_ratingBar, "field 'homeGameRatingBar'", RatingBar.class);
    target.gameSize = finder.findRequiredViewAsType(source, R.id.game_size, "field 'gameSize'", TextView.class);
    target.downNum = finder.findRequiredViewAsType(source, R.id.down_num, "field 'downNum'", TextView.class);
    target.jianjie = finder.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.zhishu = finder.findRequiredViewAsType(source, R.id.zhishu, "field 'zhishu'", RelativeLayout.class);
    target.zhekou = finder.findRequiredViewAsType(source, R.id.zhekou, "field 'zhekou'", TextView.class);
    target.btnJianjie = finder.findRequiredViewAsType(source, R.id.btn_jianjie, "field 'btnJianjie'", RadioButton.class);
    target.btnGift = finder.findRequiredViewAsType(source, R.id.btn_gift, "field 'btnGift'", RadioButton.class);
    target.btnStartfu = finder.findRequiredViewAsType(source, R.id.btn_startfu, "field 'btnStartfu'", RadioButton.class);
    target.btnPinglun = finder.findRequiredViewAsType(source, R.id.btn_pinglun, "field 'btnPinglun'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.kfViewpager = finder.findRequiredViewAsType(source, R.id.kf_viewpager, "field 'kfViewpager'", ViewPager.class);
    target.downloadingCount = finder.findRequiredViewAsType(source, R.id.downloading_count, "field 'downloadingCount'", TextView.class);
    target.fanli = finder.findRequiredViewAsType(source, R.id.fanli, "field 'fanli'", TextView.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.homeGameSize = finder.findRequiredViewAsType(source, R.id.home_game_size, "field 'homeGameSize'", TextView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.parentLayout = finder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.layoutFanli = finder.findRequiredViewAsType(source, R.id.layout_fanli, "field 'layoutFanli'", RelativeLayout.class);
    target.is_number = finder.findRequiredViewAsType(source, R.id.is_number, "field 'is_number'", TextView.class);
    target.is_help = finder.findRequiredViewAsType(source, R.id.is_help, "field 'is_help'", TextView.class);
    // yao_lingdang clicks reach the same onClick, which checks isnumber before posting a request.
    view = finder.findRequiredView(source, R.id.yao_lingdang, "field 'yao_lingdang' and method 'onClick'");
    target.yao_lingdang = finder.castView(view, R.id.yao_lingdang, "field 'yao_lingdang'", LinearLayout.class);
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.downManger = null;
    target.homeGameIcon = null;
    target.homeGameName = null;
    target.homeGameRatingBar = null;
    target.gameSize = null;
    target.downNum = null;
    target.jianjie = null;
    target.zhishu = null;
    target.zhekou = null;
    target.btnJianjie = null;
    target.btnGift = null;
    target.btnStartfu = null;
    target.btnPinglun = null;
    target.btnGroup = null;
    target.line = null;
    target.kfViewpager = null;
    target.downloadingCount = null;
    target.fanli = null;
    target.relativeLayout = null;
    target.homeGameSize = null;
    target.linearLayout = null;
    target.parentLayout = null;
    target.layoutFanli = null;
    target.is_number = null;
    target.is_help = null;
    target.yao_lingdang = null;

    // The listeners capture target, so removing them from the saved views stops those views from
    // holding the activity after unbind.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131297970.setOnClickListener(null);
    view2131297970 = null;

    this.target = null;
  }
}
