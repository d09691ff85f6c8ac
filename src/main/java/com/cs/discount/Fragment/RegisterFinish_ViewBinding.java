/*
 * Connects RegisterFinish to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and routes clicks on the change-password row and the next button to
 * the fragment's onClick. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
 */
package com.cs.discount.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class RegisterFinish_ViewBinding<T extends RegisterFinish> implements Unbinder {
  protected T target;

  private View chagePassClickView;

  private View nextClickView;

  /**
   * source is the fragment's inflated root view. A missing id or a view of the wrong type makes
   * the finder throw, so the layout and the fields must stay in step.
   */
  public RegisterFinish_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xingbie = finder.findRequiredViewAsType(source, R.id.xingbie, "field 'xingbie'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.chagePass, "field 'chagePass' and method 'onClick'");
    target.chagePass = finder.castView(view, R.id.chagePass, "field 'chagePass'", LinearLayout.class);
    // The clicked view is kept separately so that unbind can still detach its listener after the
    // target field is cleared.
    chagePassClickView = view;
    // The debouncing listener ignores a second click posted in the same frame, so a double tap
    // does not start two activities or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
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
    // A null target means unbind already ran, so a second call fails instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nickname = null;
    target.phone = null;
    target.xingbie = null;
    target.chagePass = null;
    target.next = null;

    chagePassClickView.setOnClickListener(null);
    chagePassClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;

    this.target = null;
  }
}
