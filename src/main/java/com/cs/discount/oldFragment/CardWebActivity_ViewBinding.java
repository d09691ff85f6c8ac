/*
 * Fills the four view fields of CardWebActivity from the layout by id and clears them again on
 * unbind.
 */
package com.cs.discount.oldFragment;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class CardWebActivity_ViewBinding<T extends CardWebActivity> implements Unbinder {
  protected T target;

  public CardWebActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the finder throw, with
    // the quoted field name in its message.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading_tv, "field 'loading'", ImageView.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.loading = null;
    target.webview = null;
    target.back = null;

    this.target = null;
  }
}
