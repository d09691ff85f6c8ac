/*
 * Fills RegisterPhoneActivity's twelve view fields by id through ButterKnife's Finder, and routes
 * clicks on back, tv_code, next and xieyi to the target's onViewClicked, which switches on the
 * view id. Each clickable view is fetched once, cast into its field, kept in a private field, and
 * given a debouncing listener. unbind reverses this: it nulls the target's fields, removes the
 * four listeners through the kept views, then drops the target.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * The four kept views exist only for unbind, since by then the target's matching fields are
   * already null.
   */
  private View backView;

  private View tvCodeView;

  private View nextView;

  private View xieyiView;

  public RegisterPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Views are looked up in this order; a required view missing from the layout stops binding at
    // that point with an error that names the field.
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // tv_code shares onViewClicked with the other clickable views; the target tells them apart
    // with view.getId.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // Debouncing drops a click that arrives while an earlier click is still being handled, so one
    // tap on next sends only one registration request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = finder.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gender checkboxes have no listener set here; the target installs its own check-change
    // listeners after binding.
    target.checkBoy = finder.findRequiredViewAsType(source, R.id.check_boy, "field 'checkBoy'", CheckBox.class);
    target.checkGirl = finder.findRequiredViewAsType(source, R.id.check_girl, "field 'checkGirl'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because target is null once bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.edtPhone = null;
    target.tvCode = null;
    target.edtCode = null;
    target.edtPassword = null;
    target.next = null;
    target.xieyi = null;
    target.checkBoy = null;
    target.checkGirl = null;

    // Removing the listeners releases the anonymous listeners, which hold the target, from views
    // that can outlive this binding.
    backView.setOnClickListener(null);
    backView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;

    this.target = null;
  }
}
