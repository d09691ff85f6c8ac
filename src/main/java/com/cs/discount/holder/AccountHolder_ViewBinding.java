/*
 * Wires an AccountHolder to its inflated row. The constructor looks up the name text and the
 * delete button, failing if either is missing, and routes delete clicks to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.cs.discount.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class AccountHolder_ViewBinding<T extends AccountHolder> implements Unbinder {
  protected T target;

  private View deleteView;

  public AccountHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", RelativeLayout.class);
    deleteView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts a single
    // delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
