/*
 * Binds the popup's views and click handlers for ButterKnife. The constructor looks up each
 * required id in the source and casts it into the matching target field. For the four clickable
 * ids it also keeps the view and routes clicks to target.onClick. unbind undoes this once by
 * nulling the fields and detaching the listeners, and a second call throws.
 */
package com.cs.discount.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class PopupWindow_address_ViewBinding<T extends PopupWindow_address> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View addressWuView;

  private View addressYouView;

  private View cancelView;

  private View duihuanView;

  public PopupWindow_address_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so every id looked up here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.address_wu, "field 'addressWu' and method 'onClick'");
    target.addressWu = finder.castView(view, R.id.address_wu, "field 'addressWu'", RelativeLayout.class);
    addressWuView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending re-enable runs on
    // the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = finder.findRequiredView(source, R.id.address_you, "field 'addressYou' and method 'onClick'");
    target.addressYou = finder.castView(view, R.id.address_you, "field 'addressYou'", RelativeLayout.class);
    addressYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wai = finder.findRequiredViewAsType(source, R.id.wai, "field 'wai'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.duihuan, "field 'duihuan' and method 'onClick'");
    target.duihuan = finder.castView(view, R.id.duihuan, "field 'duihuan'", TextView.class);
    duihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shuliang = finder.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.jifen = finder.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so this check is what makes a second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressWu = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.addressYou = null;
    target.cancel = null;
    target.wai = null;
    target.duihuan = null;
    target.shuliang = null;
    target.jifen = null;

    // Listeners are removed so these views no longer hold the forwarding listener that refers to
    // target.
    addressWuView.setOnClickListener(null);
    addressWuView = null;
    addressYouView.setOnClickListener(null);
    addressYouView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    duihuanView.setOnClickListener(null);
    duihuanView = null;

    this.target = null;
  }
}
