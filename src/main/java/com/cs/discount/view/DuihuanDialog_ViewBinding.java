/*
 * Fills the dialog's title, ok, cancel, context and jifen fields from source and routes ok and
 * cancel clicks to DuihuanDialog.onClick, which tells them apart by view id. unbind undoes all of
 * this, and only once.
 */
package com.cs.discount.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class DuihuanDialog_ViewBinding<T extends DuihuanDialog> implements Unbinder {
  protected T target;

  /**
   * The ok and cancel views are kept in these two fields so that unbind can remove the listeners
   * set on them.
   */
  private View view2131296446;

  private View view2131297196;

  public DuihuanDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView fails if the id is absent from the layout, so the layout must hold every
    // bound id. Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks
    // before they reach onClick.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.context = finder.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ok = null;
    target.cancel = null;
    target.context = null;
    target.jifen = null;

    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;

    this.target = null;
  }
}
