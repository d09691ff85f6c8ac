/*
 * Connects DHXQActivity's annotated fields to views found in source and sends clicks on back,
 * fuzhi and qq to the activity's onClick. The constructor does every lookup once. unbind undoes it
 * by nulling the fields and detaching the three listeners, and it can run only once.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class DHXQActivity_ViewBinding<T extends DHXQActivity> implements Unbinder {
  protected T target;

  /**
   * These three references are kept so unbind can remove the listeners from the same views.
   */
  private View backViewRef;
  private View fuzhiViewRef;
  private View qqViewRef;

  public DHXQActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up by id and casts it; the quoted text describes the
    // binding in the error raised when the view is missing or of the wrong type.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Clickable views are first found as a plain View, so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backViewRef = view;
    // ButterKnife's debouncing listener ignores clicks that repeat in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shuoming = finder.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.jihuoma = finder.findRequiredViewAsType(source, R.id.jihuoma, "field 'jihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = finder.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    fuzhiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jihuoLayout = finder.findRequiredViewAsType(source, R.id.jihuo_layout, "field 'jihuoLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.qq, "field 'qq' and method 'onClick'");
    target.qq = finder.castView(view, R.id.qq, "field 'qq'", TextView.class);
    qqViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mingzi = finder.findRequiredViewAsType(source, R.id.mingzi, "field 'mingzi'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressYou = finder.findRequiredViewAsType(source, R.id.address_you, "field 'addressYou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.icon = null;
    target.name = null;
    target.shuoming = null;
    target.jihuoma = null;
    target.fuzhi = null;
    target.jihuoLayout = null;
    target.qq = null;
    target.mingzi = null;
    target.phone = null;
    target.address = null;
    target.addressYou = null;

    // Clearing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    fuzhiViewRef.setOnClickListener(null);
    fuzhiViewRef = null;
    qqViewRef.setOnClickListener(null);
    qqViewRef = null;

    this.target = null;
  }
}
