/*
 * Connects AboutUsActivity to its layout and later detaches it. The constructor finds each
 * required view in source through the Finder, casts it and stores it in the activity's field. The
 * five tappable views also get a debouncing listener that forwards to onClick, and they are kept
 * here so unbind can remove those listeners. unbind clears every field and listener and then the
 * target, so it can run only once.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is how unbind detects a second call.
   */
  protected T target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View backClick;
  private View gzhLayClick;
  private View qunLayClick;
  private View kefuLayClick;
  private View wangzhanLayClick;

  public AboutUsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequired calls fail with the given description when the id is absent from the layout or
    // the view has another type.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Fetched as a plain View first because the same instance is both cast into the field and
    // given the click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClick = view;
    // DebouncingOnClickListener ignores further taps until the previous one has been dispatched,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.appicon = finder.findRequiredViewAsType(source, R.id.appicon, "field 'appicon'", ImageView.class);
    target.appname = finder.findRequiredViewAsType(source, R.id.appname, "field 'appname'", TextView.class);
    target.gongzh = finder.findRequiredViewAsType(source, R.id.gongzh, "field 'gongzh'", TextView.class);
    target.wanjiaqun = finder.findRequiredViewAsType(source, R.id.wanjiaqun, "field 'wanjiaqun'", TextView.class);
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.wangzhan = finder.findRequiredViewAsType(source, R.id.wangzhan, "field 'wangzhan'", TextView.class);
    view = finder.findRequiredView(source, R.id.gzh_lay, "field 'gzhLay' and method 'onClick'");
    target.gzhLay = finder.castView(view, R.id.gzh_lay, "field 'gzhLay'", RelativeLayout.class);
    gzhLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.qun_lay, "field 'qunLay' and method 'onClick'");
    target.qunLay = finder.castView(view, R.id.qun_lay, "field 'qunLay'", RelativeLayout.class);
    qunLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_lay, "field 'kefuLay' and method 'onClick'");
    target.kefuLay = finder.castView(view, R.id.kefu_lay, "field 'kefuLay'", RelativeLayout.class);
    kefuLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.wangzhan_lay, "field 'wangzhanLay' and method 'onClick'");
    target.wangzhanLay = finder.castView(view, R.id.wangzhan_lay, "field 'wangzhanLay'", RelativeLayout.class);
    wangzhanLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.appicon = null;
    target.appname = null;
    target.gongzh = null;
    target.wanjiaqun = null;
    target.qq = null;
    target.wangzhan = null;
    target.gzhLay = null;
    target.qunLay = null;
    target.kefuLay = null;
    target.wangzhanLay = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views stop
    // referencing the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    gzhLayClick.setOnClickListener(null);
    gzhLayClick = null;
    qunLayClick.setOnClickListener(null);
    qunLayClick = null;
    kefuLayClick.setOnClickListener(null);
    kefuLayClick = null;
    wangzhanLayClick.setOnClickListener(null);
    wangzhanLayClick = null;

    // Marks the bindings as cleared for the check above.
    this.target = null;
  }
}
