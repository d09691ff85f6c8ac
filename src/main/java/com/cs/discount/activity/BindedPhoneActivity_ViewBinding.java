/*
 * Wires BindedPhoneActivity's views. The constructor finds each required view by id, casts it to
 * its field type and stores it in the activity. It also routes clicks on the back row and the
 * unbind button to the activity's onClick. unbind undoes this by nulling the fields and detaching
 * both listeners, and it can succeed only once.
 */
package com.cs.discount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class BindedPhoneActivity_ViewBinding<T extends BindedPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept, together with btnUnbindPhoneView, so that unbind can remove the click listener later.
   */
  private View backView;

  private View btnUnbindPhoneView;

  public BindedPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the view is missing from the
    // layout.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the main thread resets it,
    // so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_unbind_phone, "field 'btnUnbindPhone' and method 'onClick'");
    target.btnUnbindPhone = finder.castView(view, R.id.btn_unbind_phone, "field 'btnUnbindPhone'", Button.class);
    btnUnbindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindPhone = finder.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.btnUnbindPhone = null;
    target.tvBindPhone = null;

    backView.setOnClickListener(null);
    backView = null;
    btnUnbindPhoneView.setOnClickListener(null);
    btnUnbindPhoneView = null;

    this.target = null;
  }
}
