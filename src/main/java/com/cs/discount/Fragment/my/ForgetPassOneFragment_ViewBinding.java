/*
 * Binds ForgetPassOneFragment's views: it finds each required view in the source, assigns the
 * fields, and sends clicks on next to target.onClick through a debouncing listener. unbind undoes
 * all of this.
 */
package com.cs.discount.Fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class ForgetPassOneFragment_ViewBinding<T extends ForgetPassOneFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public ForgetPassOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.onePass = finder.findRequiredViewAsType(source, R.id.onePass, "field 'onePass'", EditText.class);
    target.twePass = finder.findRequiredViewAsType(source, R.id.twePass, "field 'twePass'", EditText.class);
    View view;
    // The next view is kept in nextView so that unbind can remove its click listener.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.btnKefu = finder.findRequiredViewAsType(source, R.id.btn_kefu, "field 'btnKefu'", TextView.class);
  }

  @Override
  public void unbind() {
    final T target = this.target;
    // After the first unbind the target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.onePass = null;
    target.twePass = null;
    target.next = null;
    target.btnKefu = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
