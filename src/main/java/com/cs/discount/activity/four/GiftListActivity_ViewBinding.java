/*
 * Binds GiftListActivity's view fields from source and routes back clicks to the no-argument
 * onClick, which closes the screen. Only back gets a listener, so backView is the one view unbind
 * must detach. list and llError are plain typed lookups.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class GiftListActivity_ViewBinding<T extends GiftListActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so a repeated call can be refused.
   */
  protected T target;

  private View backView;

  public GiftListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // A single lookup feeds both the typed field and the click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Debounced, so a burst of taps on back results in one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.llError = finder.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.list = null;
    target.llError = null;

    // The listener is cleared before the reference is dropped, so the view no longer points back
    // at the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
