/*
 * Binds InformationActivityDet's views from source and sends clicks on back and share to
 * target.onClick(View), which switches on the view id. Both clickable views are kept so unbind can
 * detach their listeners. unbind clears all six fields and throws if called twice.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class InformationActivityDet_ViewBinding<T extends InformationActivityDet> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as released.
   */
  protected T target;

  private View backView;

  private View shareView;

  public InformationActivityDet_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not an
    // ImageView.
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Debounced, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Share uses the same single-lookup pattern as back: one view is cast into the field and also
    // given the listener.
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView is a plain typed lookup; the activity configures it itself after binding.
    target.informationWebview = finder.findRequiredViewAsType(source, R.id.information_webview, "field 'informationWebview'", WebView.class);
    target.con = finder.findRequiredViewAsType(source, R.id.con, "field 'con'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou1 = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.informationWebview = null;
    target.con = null;

    // Both listeners are removed before their views are dropped, so neither view keeps the
    // activity reachable through them.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
