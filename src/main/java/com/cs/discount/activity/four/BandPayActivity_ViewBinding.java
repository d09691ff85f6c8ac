/*
 * Binds BandPayActivity's views from source and sends clicks on back and btn_tijiao to
 * target.onViewClicked, which switches on the view id. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time. The two clickable views are kept so unbind can clear
 * their listeners after it nulls the target's fields. A second unbind throws.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class BandPayActivity_ViewBinding<T extends BandPayActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View viewBack;

  private View viewTijiao;

  public BandPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The raw view is saved in viewBack before casting so that its listener can be removed later.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editHao = finder.findRequiredViewAsType(source, R.id.edit_hao, "field 'editHao'", EditText.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = finder.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    viewTijiao = view;
    // Debounced, so rapid repeated taps on submit are collapsed instead of posting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.editHao = null;
    target.editName = null;
    target.editPass = null;
    target.btnTijiao = null;

    // Removing the listeners lets the views drop their reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTijiao.setOnClickListener(null);
    viewTijiao = null;

    this.target = null;
  }
}
