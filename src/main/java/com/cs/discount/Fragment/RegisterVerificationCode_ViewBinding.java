/*
 * Connects RegisterVerificationCode to its layout. It looks up the phone label, the countdown
 * label, the code field and the next button by id, stores them in the fragment's fields, and
 * routes next clicks to the fragment's onClick. The countdown label's click listener is set by the
 * fragment, not here. unbind nulls the fields and the next listener, and it fails on a second
 * call.
 */
package com.cs.discount.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class RegisterVerificationCode_ViewBinding<T extends RegisterVerificationCode> implements Unbinder {
  protected T target;

  private View nextClickView;

  public RegisterVerificationCode_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.edCode = finder.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    View view;
    // next is found as a plain View first, so the same reference can be cast into the field and
    // also kept for detaching its listener.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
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
    // A null target means unbind already ran; throwing here stops a second call from using the
    // cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.time = null;
    target.edCode = null;
    target.next = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;

    this.target = null;
  }
}
