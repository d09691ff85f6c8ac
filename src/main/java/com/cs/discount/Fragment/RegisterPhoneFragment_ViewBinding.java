/*
 * Connects RegisterPhoneFragment to its layout. It looks up the delete icon, the phone field and
 * the next button by id, stores them in the fragment's fields, and sends clicks on the icon and
 * the button to the fragment's onClick. unbind clears the fields and the listeners, and it fails
 * if called a second time.
 */
package com.cs.discount.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class RegisterPhoneFragment_ViewBinding<T extends RegisterPhoneFragment> implements Unbinder {
  protected T target;

  private View deleteClickView;

  private View nextClickView;

  public RegisterPhoneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    // The view is kept here so that unbind can remove its listener after the field is nulled.
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone field gets no click listener here; the fragment watches its text itself.
    target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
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
    // A null target means the bindings were already cleared, so a repeated unbind throws rather
    // than dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.delete = null;
    target.edPhone = null;
    target.next = null;

    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;

    this.target = null;
  }
}
