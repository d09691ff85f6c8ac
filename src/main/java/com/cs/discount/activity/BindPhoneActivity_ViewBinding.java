/*
 * Looks up eight views of a BindPhoneActivity and stores them in its fields. The back view, the
 * code button and the submit button also get debouncing listeners that forward to the activity's
 * single onClick, which switches on the view id. Those three views are kept so unbind can detach
 * their listeners. unbind then clears every field and the target, and throws if called twice.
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

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Views given listeners; unbind uses these fields, not the activity's, to remove the listeners.
   */
  private View viewBack;

  private View viewBtnBindCode;

  private View viewBtnBindSubmit;

  public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // A missing id or a view of the wrong widget class throws here instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title and share are bound without listeners; only the three ids listed in the activity's
    // @OnClick get one.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.etBindPhone = finder.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_bind_code, "field 'btnBindCode' and method 'onClick'");
    target.btnBindCode = finder.castView(view, R.id.btn_bind_code, "field 'btnBindCode'", Button.class);
    viewBtnBindCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBindCode = finder.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etBindCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_bind_submit, "field 'btnBindSubmit' and method 'onClick'");
    target.btnBindSubmit = finder.castView(view, R.id.btn_bind_submit, "field 'btnBindSubmit'", Button.class);
    viewBtnBindSubmit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.etBindPhone = null;
    target.btnBindCode = null;
    target.etBindCode = null;
    target.btnBindSubmit = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnBindCode.setOnClickListener(null);
    viewBtnBindCode = null;
    viewBtnBindSubmit.setOnClickListener(null);
    viewBtnBindSubmit = null;

    // A null target is the marker the check at the top uses to reject a second call.
    this.target = null;
  }
}
