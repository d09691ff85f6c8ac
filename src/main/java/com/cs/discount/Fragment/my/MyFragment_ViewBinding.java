/*
 * Connects MyFragment's fields and click method to views found in a layout, and later undoes that.
 * The constructor looks up each of the 17 fields. Six of them also get a click listener that
 * forwards to target.onClick, and those six views are kept in the view2131... fields so unbind can
 * detach the listeners. unbind must be called at most once: it nulls every field, removes the six
 * listeners and clears target, so a second call throws.
 */
package com.cs.discount.Fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.cs.discount.view.MyGridView;
import com.cs.discount.view.WaveView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clicked view so its listener can be removed in unbind; for
   * example, view2131297351 holds qiandao.
   */
  private View view2131297505;

  private View view2131297351;

  private View view2131297931;

  private View view2131297127;

  private View view2131296401;

  private View view2131296333;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from
    // source or the view has another type.
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    View view;
    // Clickable views are fetched once with findRequiredView and cast with castView for the field,
    // and the same raw view is saved for unbinding.
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onClick'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'", LinearLayout.class);
    view2131297351 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view to
    // target.onClick, whose switch on the view's id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = finder.castView(view, R.id.setting, "field 'setting'", RelativeLayout.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    target.touxiang = finder.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.weidenglu, "field 'weidenglu' and method 'onClick'");
    target.weidenglu = finder.castView(view, R.id.weidenglu, "field 'weidenglu'", RelativeLayout.class);
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yidenglu = finder.findRequiredViewAsType(source, R.id.yidenglu, "field 'yidenglu'", RelativeLayout.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.ptb = finder.findRequiredViewAsType(source, R.id.ptb, "field 'ptb'", TextView.class);
    view = finder.findRequiredView(source, R.id.me_core, "field 'meCore' and method 'onClick'");
    target.meCore = finder.castView(view, R.id.me_core, "field 'meCore'", LinearLayout.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleLeft = finder.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'", RelativeLayout.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zz = finder.findRequiredViewAsType(source, R.id.zz, "field 'zz'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind lands here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment let go of its views.
    target.gridview = null;
    target.tou = null;
    target.qiandao = null;
    target.setting = null;
    target.wave = null;
    target.toubu = null;
    target.touxiang = null;
    target.weidenglu = null;
    target.yidenglu = null;
    target.icon = null;
    target.back_iv = null;
    target.nickName = null;
    target.ptb = null;
    target.meCore = null;
    target.tvTitleLeft = null;
    target.btnKefu = null;
    target.zz = null;

    // Removing each listener drops that listener's reference to target, which the final line also
    // clears.
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
