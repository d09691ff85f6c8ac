/*
 * Fills GiftDialog's close, jihuoma and fuzhi fields from source and routes close and fuzhi clicks
 * to GiftDialog.onClick, which tells them apart by view id. unbind clears the fields and the
 * listeners, and only once.
 */
package com.cs.discount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class GiftDialog_ViewBinding<T extends GiftDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the close and fuzhi views so that unbind can detach the click listeners set on them.
   */
  private View view2131296509;

  private View view2131296708;

  public GiftDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails when its id is missing from the layout. Clicks pass through
    // DebouncingOnClickListener, which drops rapid repeats.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jihuoma = finder.findRequiredViewAsType(source, R.id.jihuoma, "field 'jihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = finder.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131296708 = view;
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
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.jihuoma = null;
    target.fuzhi = null;

    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;

    this.target = null;
  }
}
