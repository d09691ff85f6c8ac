/*
 * Binds EditActivity's views for Butter Knife. The constructor looks up each view by resource id
 * through the Finder, casts it and stores it in the matching field on the target. For ten of those
 * views it also installs a click listener that passes the clicked view to target.onClick(View),
 * and keeps that view in a private field of this binding. unbind reverses the work once: it nulls
 * all 21 view fields on the target, clears the ten listeners and drops the target, after which a
 * second call throws.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class EditActivity_ViewBinding<T extends EditActivity> implements Unbinder {
  /**
   * Held until unbind and set to null at its end, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that received a listener, because unbind nulls the
   * target's own fields first and still has to reach these views to remove their listeners.
   */
  private View backClickView;

  private View touxiangClickView;

  private View XGNicknameClickView;

  private View XGPasswordClickView;

  private View XGshouhuoClickView;

  private View tuichuClickView;

  private View xingbieLayClickView;

  private View renzhengClickView;

  private View rlBindPhoneClickView;

  private View bangdingPayClickView;

  public EditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view is not of the given class. A layout change that drops or retypes one
    // of these views therefore breaks binding as soon as the screen is bound.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // Each clickable view is looked up once, and the same View object is cast for the field, given
    // the listener and stored in its ...ClickView field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears it. All ten listeners call the same onClick(View), which has to tell the
    // views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onClick'");
    target.touxiang = finder.castView(view, R.id.touxiang, "field 'touxiang'", RelativeLayout.class);
    touxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xx = finder.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    view = finder.findRequiredView(source, R.id.XG_nickname, "field 'XGNickname' and method 'onClick'");
    target.XGNickname = finder.castView(view, R.id.XG_nickname, "field 'XGNickname'", RelativeLayout.class);
    XGNicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field imgzfb is bound to the id cc1, not to an id of its own name. renzheng, tvState and
    // tvAccount below likewise use the ids renzheng_lay, renzheng_state and account.
    target.imgzfb = finder.findRequiredViewAsType(source, R.id.cc1, "field 'imgzfb'", ImageView.class);
    target.xingbie = finder.findRequiredViewAsType(source, R.id.xingbie, "field 'xingbie'", TextView.class);
    view = finder.findRequiredView(source, R.id.XG_password, "field 'XGPassword' and method 'onClick'");
    target.XGPassword = finder.castView(view, R.id.XG_password, "field 'XGPassword'", RelativeLayout.class);
    XGPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.XG_shouhuo, "field 'XGshouhuo' and method 'onClick'");
    target.XGshouhuo = finder.castView(view, R.id.XG_shouhuo, "field 'XGshouhuo'", RelativeLayout.class);
    XGshouhuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onClick'");
    target.tuichu = finder.castView(view, R.id.tuichu, "field 'tuichu'", TextView.class);
    tuichuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.xingbie_lay, "field 'xingbieLay' and method 'onClick'");
    target.xingbieLay = finder.castView(view, R.id.xingbie_lay, "field 'xingbieLay'", RelativeLayout.class);
    xingbieLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.renzheng_lay, "field 'renzheng' and method 'onClick'");
    target.renzheng = finder.castView(view, R.id.renzheng_lay, "field 'renzheng'", RelativeLayout.class);
    renzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvState = finder.findRequiredViewAsType(source, R.id.renzheng_state, "field 'tvState'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.account, "field 'tvAccount'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onClick'");
    target.rlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'", RelativeLayout.class);
    rlBindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.renzhengState1 = finder.findRequiredViewAsType(source, R.id.renzheng_state1, "field 'renzhengState1'", TextView.class);
    view = finder.findRequiredView(source, R.id.bangding_pay, "field 'bangdingPay' and method 'onClick'");
    target.bangdingPay = finder.castView(view, R.id.bangding_pay, "field 'bangdingPay'", RelativeLayout.class);
    bangdingPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of this method, so a second unbind reaches this line
    // and throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree, so any code in
    // EditActivity that reads these fields after unbind sees null.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.touxiang = null;
    target.xx = null;
    target.nickname = null;
    target.XGNickname = null;
    target.imgzfb = null;
    target.xingbie = null;
    target.XGPassword = null;
    target.XGshouhuo = null;
    target.tuichu = null;
    target.xingbieLay = null;
    target.renzheng = null;
    target.tvState = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.rlBindPhone = null;
    target.renzhengState1 = null;
    target.bangdingPay = null;

    // Removing each listener breaks the link from the view back to the activity held through the
    // captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    touxiangClickView.setOnClickListener(null);
    touxiangClickView = null;
    XGNicknameClickView.setOnClickListener(null);
    XGNicknameClickView = null;
    XGPasswordClickView.setOnClickListener(null);
    XGPasswordClickView = null;
    XGshouhuoClickView.setOnClickListener(null);
    XGshouhuoClickView = null;
    tuichuClickView.setOnClickListener(null);
    tuichuClickView = null;
    xingbieLayClickView.setOnClickListener(null);
    xingbieLayClickView = null;
    renzhengClickView.setOnClickListener(null);
    renzhengClickView = null;
    rlBindPhoneClickView.setOnClickListener(null);
    rlBindPhoneClickView = null;
    bangdingPayClickView.setOnClickListener(null);
    bangdingPayClickView = null;

    // Cleared last, so the check above only trips once every field and listener has been released.
    this.target = null;
  }
}
