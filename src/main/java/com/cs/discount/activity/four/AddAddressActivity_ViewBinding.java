/*
 * Binds AddAddressActivity's fields to views found in source and sends clicks on back, baocun and
 * shiqu to target.onClick, which switches on the view id. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time. The three clickable views are stored so unbind can remove
 * their listeners after it nulls the target's fields. unbind then clears target, so a second call
 * throws.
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

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are held here because unbind nulls target.back and the other fields before it
   * detaches the listeners.
   */
  private View viewBack;

  private View viewBaocun;

  private View viewShiqu;

  public AddAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // findRequiredView followed by castView keeps the raw View for its listener; plain fields use
    // findRequiredViewAsType instead.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a fast double tap on baocun does
    // not run Save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onClick'");
    target.baocun = finder.castView(view, R.id.baocun, "field 'baocun'", TextView.class);
    viewBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = finder.findRequiredView(source, R.id.shiqu, "field 'shiqu' and method 'onClick'");
    target.shiqu = finder.castView(view, R.id.shiqu, "field 'shiqu'", TextView.class);
    viewShiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.moren = finder.findRequiredViewAsType(source, R.id.moren, "field 'moren'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.baocun = null;
    target.name = null;
    target.phone = null;
    target.shiqu = null;
    target.address = null;
    target.moren = null;

    // Detaching the listeners stops the views from holding a reference to the target activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBaocun.setOnClickListener(null);
    viewBaocun = null;
    viewShiqu.setOnClickListener(null);
    viewShiqu = null;

    this.target = null;
  }
}
