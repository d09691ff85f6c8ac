/*
 * Fills GongLueDialog's title, ok, cancel, tvNumHint and edtCon fields from source and sends
 * cancel clicks to onClick. ok gets no listener here because the dialog sets its own in onCreate.
 */
package com.cs.discount.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class GongLueDialog_ViewBinding<T extends GongLueDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view so that unbind can remove its click listener.
   */
  private View view2131296446;

  public GongLueDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ok = finder.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    // A lookup fails if its id is absent from the layout. DebouncingOnClickListener drops rapid
    // repeat clicks before it calls the no-argument onClick.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvNumHint = finder.findRequiredViewAsType(source, R.id.numHint, "field 'tvNumHint'", TextView.class);
    target.edtCon = finder.findRequiredViewAsType(source, R.id.edt_con, "field 'edtCon'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.tvNumHint = null;
    target.edtCon = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;

    this.target = null;
  }
}
