/*
 * Wires an AddressHolder to its inflated row. The constructor looks up each annotated view by id,
 * failing with the field name if one is missing or of the wrong type, and routes clicks on the
 * edit and delete buttons to the holder's shared onClick. unbind nulls every bound field, detaches
 * both click listeners and clears the target, so it may run only once.
 */
package com.cs.discount.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class AddressHolder_ViewBinding<T extends AddressHolder> implements Unbinder {
  protected T target;

  private View bainjiView;

  private View deleteView;

  public AddressHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent, so a layout
    // mismatch shows up at bind time.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addCheckbox = finder.findRequiredViewAsType(source, R.id.add_checkbox, "field 'addCheckbox'", CheckBox.class);
    target.checkText = finder.findRequiredViewAsType(source, R.id.check_text, "field 'checkText'", TextView.class);
    view = finder.findRequiredView(source, R.id.bainji, "field 'bainji' and method 'onClick'");
    target.bainji = finder.castView(view, R.id.bainji, "field 'bainji'", RelativeLayout.class);
    bainjiView = view;
    // Both buttons pass the clicked view on, which lets onClick switch on its id; debouncing drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", RelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llMain has no bound click method; the holder sets its listener itself in refreshView.
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.phone = null;
    target.address = null;
    target.addCheckbox = null;
    target.checkText = null;
    target.bainji = null;
    target.delete = null;
    target.llMain = null;

    // The stored views are kept only so their listeners can be removed here.
    bainjiView.setOnClickListener(null);
    bainjiView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
