/*
 * Binds the settings screen's views into a SetActivity and later releases them. The constructor
 * looks up every required view by id through the Finder, casts it to the field's declared type and
 * stores it on the target. Six of those views (back, share, qingli, version, aboutUs, tuichu) also
 * get a debouncing click listener that forwards to target.onClick, and are kept in private fields.
 * unbind() clears the target's fields, detaches those six listeners and drops the target, so it
 * must run exactly once after construction.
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
import com.cs.discount.view.SwitchButton;
import com.cs.discount.view.WaveView;

/**
 * Generic over T so a subclass of SetActivity can be bound with the same code; every binding
 * writes to fields the activity declares.
 */
public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind() can remove that
   * listener again.
   */
  private View backView;

  private View shareView;

  private View qingliView;

  private View versionView;

  private View aboutUsView;

  private View tuichuView;

  public SetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class. The string only names the field in that error, so one missing view stops the
    // whole binding.
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.wangluo = finder.findRequiredViewAsType(source, R.id.wangluo, "field 'wangluo'", SwitchButton.class);
    // Clickable views are found once as plain Views, cast separately for the field, and the uncast
    // reference is kept in backView for unbind().
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener calls doClick only for the first of several clicks arriving
    // together. Every listener here calls the same target.onClick, which tells the sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", SwitchButton.class);
    target.anzhuang = finder.findRequiredViewAsType(source, R.id.anzhuang, "field 'anzhuang'", SwitchButton.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qingli, "field 'qingli' and method 'onClick'");
    target.qingli = finder.castView(view, R.id.qingli, "field 'qingli'", RelativeLayout.class);
    qingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.banben = finder.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
    view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
    target.version = finder.castView(view, R.id.version, "field 'version'", RelativeLayout.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onClick'");
    target.tuichu = finder.castView(view, R.id.tuichu, "field 'tuichu'", RelativeLayout.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.news = finder.findRequiredViewAsType(source, R.id.news, "field 'news'", ImageView.class);
    target.zhazha = finder.findRequiredViewAsType(source, R.id.zhazha, "field 'zhazha'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(): target is set to null on the last line, so a repeat call
    // fails here instead of throwing NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wave = null;
    target.tou = null;
    target.setting = null;
    target.toubu = null;
    target.wangluo = null;
    target.back = null;
    target.delete = null;
    target.anzhuang = null;
    target.share = null;
    target.qingli = null;
    target.banben = null;
    target.version = null;
    target.aboutUs = null;
    target.tuichu = null;
    target.news = null;
    target.zhazha = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // that outlives the activity would keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    qingliView.setOnClickListener(null);
    qingliView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;

    // Cleared last so the guard above fails on any later call.
    this.target = null;
  }
}
