/*
 * The constructor looks up each required view by id in source, casts it to its field's type and
 * assigns it to the activity. It also attaches click listeners to back, haoyou and yaoqing that
 * forward to the activity's onClick. unbind nulls all seven fields, removes the three listeners
 * and drops target, so a second call throws IllegalStateException.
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

public class MyShareActivity_ViewBinding<T extends MyShareActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind, and the unbind guard uses it as the bound flag.
   */
  protected T target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View backView;

  private View haoyouView;

  private View yaoqingView;

  public MyShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pingtaibi = finder.findRequiredViewAsType(source, R.id.pingtaibi, "field 'pingtaibi'", TextView.class);
    // The view is found first and cast afterwards because it is needed both as the haoyou field
    // and as the listener host. The description string names both the field and the method for the
    // error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.haoyou, "field 'haoyou' and method 'onClick'");
    target.haoyou = finder.castView(view, R.id.haoyou, "field 'haoyou'", TextView.class);
    haoyouView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps starts only one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
    view = finder.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onClick'");
    target.yaoqing = finder.castView(view, R.id.yaoqing, "field 'yaoqing'", TextView.class);
    yaoqingView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.pingtaibi = null;
    target.haoyou = null;
    target.guize = null;
    target.yaoqing = null;

    // Clearing the listeners stops the views from calling onClick on the released activity.
    backView.setOnClickListener(null);
    backView = null;
    haoyouView.setOnClickListener(null);
    haoyouView = null;
    yaoqingView.setOnClickListener(null);
    yaoqingView = null;

    this.target = null;
  }
}
