/*
 * Fills ShopFragment's bound view fields from the inflated layout and routes clicks on the
 * exchange and records views to its onClick; unbind undoes this. The binding keeps the target and
 * both clickable views so unbind can clear the fields and detach the listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.cs.discount.Fragment.shop;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.SpringView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  private View duihuanptbView;

  private View dhjlView;

  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    View view;
    // The untyped lookup is used because the same view also gets a click listener; castView then
    // checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.duihuanptb, "field 'duihuanptb' and method 'onClick'");
    target.duihuanptb = finder.castView(view, R.id.duihuanptb, "field 'duihuanptb'", TextView.class);
    duihuanptbView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.dhjl, "field 'dhjl' and method 'onClick'");
    target.dhjl = finder.castView(view, R.id.dhjl, "field 'dhjl'", RelativeLayout.class);
    dhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.data = finder.findRequiredViewAsType(source, R.id.data, "field 'data'", GridView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.jifen = null;
    target.duihuanptb = null;
    target.dhjl = null;
    target.data = null;
    target.springview = null;

    // Detaching the listeners drops their anonymous classes' references to the fragment.
    duihuanptbView.setOnClickListener(null);
    duihuanptbView = null;
    dhjlView.setOnClickListener(null);
    dhjlView = null;

    this.target = null;
  }
}
