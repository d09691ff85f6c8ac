/*
 * Binds UnBindPhoneActivity's annotated view fields and click handlers. The constructor finds each
 * required view by id in the source, casts it to the field's type and stores it on the target. The
 * back, code, submit and service views also get a debouncing listener that forwards to
 * target.onClick, and are kept in private fields. unbind() nulls the target's fields, removes
 * those four listeners and clears target, so it can run only once.
 */
package com.cs.discount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class UnBindPhoneActivity_ViewBinding<T extends UnBindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that got a click listener, so unbind() can detach them.
   */
  private View backView;

  private View unbindCodeView;

  private View unbindSubmitView;

  private View unbindServiceView;

  public UnBindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if R.id.tou is absent or not an ImageView; the string only names the field in that
    // error.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Looked up as a plain View first so the same reference can be both cast for the field and
    // kept for unbind().
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.tvUnbindPhone = finder.findRequiredViewAsType(source, R.id.tv_unbind_phone, "field 'tvUnbindPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_unbind_code, "field 'btnUnbindCode' and method 'onClick'");
    target.btnUnbindCode = finder.castView(view, R.id.btn_unbind_code, "field 'btnUnbindCode'", Button.class);
    unbindCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etUnbindCode = finder.findRequiredViewAsType(source, R.id.et_unbind_code, "field 'etUnbindCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_unbind_submit, "field 'btnUnbindSubmit' and method 'onClick'");
    target.btnUnbindSubmit = finder.castView(view, R.id.btn_unbind_submit, "field 'btnUnbindSubmit'", Button.class);
    unbindSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unbind_service, "field 'tvUnbindService' and method 'onClick'");
    target.tvUnbindService = finder.castView(view, R.id.tv_unbind_service, "field 'tvUnbindService'", TextView.class);
    unbindServiceView = view;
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
    // target is nulled at the end of unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.tvUnbindPhone = null;
    target.btnUnbindCode = null;
    target.etUnbindCode = null;
    target.btnUnbindSubmit = null;
    target.tvUnbindService = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    unbindCodeView.setOnClickListener(null);
    unbindCodeView = null;
    unbindSubmitView.setOnClickListener(null);
    unbindSubmitView = null;
    unbindServiceView.setOnClickListener(null);
    unbindServiceView = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
