/*
 * Wires a MillionDialog's four TextView fields to views found in the source by id and sends taps
 * on the cancel view to the dialog's onClick(); unbind() clears the fields and that listener
 * again.
 */
package com.cs.discount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class MillionDialog_ViewBinding<T extends MillionDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  public MillionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    // cancel needs both a field and a click listener, so it is looked up once and kept in
    // cancelView for unbind.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.context = null;

    // Clearing the listener drops the anonymous class's hold on target.
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
