/*
 * The constructor looks up each required view by id in source, casts it to its field's type and
 * stores it on the activity. It also attaches click listeners to back and fangfa that forward to
 * the activity's onClick. unbind nulls those fields, removes both listeners and drops target, so a
 * second call throws IllegalStateException.
 */
package com.cs.discount.activity.four;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class MyJiFenActivity_ViewBinding<T extends MyJiFenActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind, and the unbind guard uses it as the bound flag.
   */
  protected T target;

  /**
   * Kept separately so unbind can still remove the listener after target.back has been nulled.
   */
  private View backView;

  private View fangfaView;

  public MyJiFenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The view is fetched first and cast afterwards because it serves both as the field and as the
    // host for the click listener. The description string names both the field and the method for
    // the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener collapses rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.fangfa, "field 'fangfa' and method 'onClick'");
    target.fangfa = finder.castView(view, R.id.fangfa, "field 'fangfa'", TextView.class);
    fangfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.btnHq = finder.findRequiredViewAsType(source, R.id.btn_hq, "field 'btnHq'", RadioButton.class);
    target.btnSy = finder.findRequiredViewAsType(source, R.id.btn_sy, "field 'btnSy'", RadioButton.class);
    target.btnGroup = finder.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", RadioGroup.class);
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.jfViewpager = finder.findRequiredViewAsType(source, R.id.jf_viewpager, "field 'jfViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.fangfa = null;
    target.jifen = null;
    target.btnHq = null;
    target.btnSy = null;
    target.btnGroup = null;
    target.line = null;
    target.jfViewpager = null;

    // Listeners are removed through the saved references so the views no longer call into the
    // released activity.
    backView.setOnClickListener(null);
    backView = null;
    fangfaView.setOnClickListener(null);
    fangfaView = null;

    this.target = null;
  }
}
