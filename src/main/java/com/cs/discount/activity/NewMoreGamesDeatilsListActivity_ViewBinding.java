/*
 * Binds the details-list activity's four views by id into the target's fields, and passes
 * debounced clicks on the back view to the target's onClick. unbind nulls those fields and removes
 * the listener. It can run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.cs.discount.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class NewMoreGamesDeatilsListActivity_ViewBinding<T extends NewMoreGamesDeatilsListActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public NewMoreGamesDeatilsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so that unbind can detach the click listener from this same view after the target's
    // field has been cleared.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = finder.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.share = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // Clearing target is what makes a second unbind call fail fast.
    this.target = null;
  }
}
