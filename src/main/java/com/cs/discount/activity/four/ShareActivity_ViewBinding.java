/*
 * Binds ShareActivity's views through the given Finder. The constructor fills target.subTitle and
 * puts a click listener on each of the five platform views that forwards to target.onClick(View),
 * so every platform choice goes through one switch. The views are kept in fields so that unbind
 * can detach their listeners. unbind may run only once, because a second call throws.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

/**
 * Fills subTitle on target and routes clicks on the five platform views to onClick(View). unbind
 * reverses this.
 */
public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The platform views are held only so unbind can remove their listeners later.
   */
  private View qqView;

  private View qqZoneView;

  private View weichatFriendView;

  private View weichatView;

  private View sinaView;

  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local variable is reused for each platform view in turn, and the matching field keeps a
    // reference to it.
    View view;
    // A missing id or a view that is not a TextView fails here, when binding, and not later in
    // initView.
    target.subTitle = finder.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'subTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.qq_tv, "method 'onClick'");
    qqView = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts at most one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_zone_tv, "method 'onClick'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weichat_friend_tv, "method 'onClick'");
    weichatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weichat_tv, "method 'onClick'");
    weichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sina_tv, "method 'onClick'");
    sinaView = view;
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
    // Calling unbind a second time throws instead of failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field keeps the activity from holding the view after unbinding.
    target.subTitle = null;

    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    weichatFriendView.setOnClickListener(null);
    weichatFriendView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;

    this.target = null;
  }
}
