/*
 * Binds ForgetPassTweFragment's views and sends clicks on both yanzheng and ok to
 * target.onClick(v) through debouncing listeners; onClick tells the two apart by view id. The two
 * clickable views are kept so that unbind can clear their listeners and null every field. After
 * that the target is cleared, and a second unbind throws.
 */
package com.cs.discount.Fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class ForgetPassTweFragment_ViewBinding<T extends ForgetPassTweFragment> implements Unbinder {
  protected T target;

  private View yanzhengView;

  private View okView;

  public ForgetPassTweFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // yanzheng is kept in yanzhengView because unbind needs it to remove the click listener.
    view = finder.findRequiredView(source, R.id.yanzheng, "field 'yanzheng' and method 'onClick'");
    target.yanzheng = finder.castView(view, R.id.yanzheng, "field 'yanzheng'", TextView.class);
    yanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yanzhengma = finder.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    final T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yanzheng = null;
    target.phone = null;
    target.yanzhengma = null;
    target.ok = null;

    // Since this is the same view object, this also clears any listener that TimeCount.onFinish
    // set on yanzheng.
    yanzhengView.setOnClickListener(null);
    yanzhengView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
