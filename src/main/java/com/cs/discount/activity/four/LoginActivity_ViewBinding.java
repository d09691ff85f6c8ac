/*
 * Binds LoginActivity's views. Each required view is found in the source by id, cast to its
 * field's type and stored on the activity. The eight clickable ones get a debounced listener that
 * passes the view to the activity's onClick, which switches on its id. The clickable views are
 * also kept here so unbind can detach their listeners after clearing the fields. Binding happens
 * in the constructor, and unbind may run only once.
 */
package com.cs.discount.activity.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.cs.discount.view.WaveView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * One reference is kept per clickable view, apart from the activity's fields, which unbind sets
   * to null first.
   */
  private View viewBack;

  private View viewHaoDelete;

  private View viewPassDelete;

  private View viewTeLogin;

  private View viewZhuce;

  private View viewForgetPassword;

  private View viewLebazhuce;

  private View viewBtnXiala;

  /**
   * findRequiredView throws if an id is absent, so every id listed here must exist in the layout
   * that has been set.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wave = finder.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // For click targets the view is looked up once and then cast, so the field and the listener
    // share the same instance.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", TextView.class);
    target.toubu = finder.findRequiredViewAsType(source, R.id.toubu, "field 'toubu'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.hao_delete, "field 'haoDelete' and method 'onClick'");
    target.haoDelete = finder.castView(view, R.id.hao_delete, "field 'haoDelete'", ImageView.class);
    viewHaoDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pass_delete, "field 'passDelete' and method 'onClick'");
    target.passDelete = finder.castView(view, R.id.pass_delete, "field 'passDelete'", ImageView.class);
    viewPassDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.te_login, "field 'teLogin' and method 'onClick'");
    target.teLogin = finder.castView(view, R.id.te_login, "field 'teLogin'", TextView.class);
    viewTeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onClick'");
    target.zhuce = finder.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    viewZhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text fields get no listener here; LoginActivity attaches its TextWatchers itself.
    target.edHao = finder.findRequiredViewAsType(source, R.id.ed_hao, "field 'edHao'", EditText.class);
    target.edPass = finder.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    view = finder.findRequiredView(source, R.id.lebazhuce, "field 'lebazhuce' and method 'onClick'");
    target.lebazhuce = finder.castView(view, R.id.lebazhuce, "field 'lebazhuce'", TextView.class);
    viewLebazhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_xiala, "field 'btnXiala' and method 'onClick'");
    target.btnXiala = finder.castView(view, R.id.btn_xiala, "field 'btnXiala'", ImageView.class);
    viewBtnXiala = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layputLogin = finder.findRequiredViewAsType(source, R.id.layput_login, "field 'layputLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are set to null so the activity keeps no view references after unbind.
    target.wave = null;
    target.tou = null;
    target.back = null;
    target.setting = null;
    target.toubu = null;
    target.haoDelete = null;
    target.passDelete = null;
    target.teLogin = null;
    target.zhuce = null;
    target.forgetPassword = null;
    target.edHao = null;
    target.edPass = null;
    target.lebazhuce = null;
    target.btnXiala = null;
    target.layputLogin = null;

    // Removing the listeners stops the views from keeping this binding's target reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHaoDelete.setOnClickListener(null);
    viewHaoDelete = null;
    viewPassDelete.setOnClickListener(null);
    viewPassDelete = null;
    viewTeLogin.setOnClickListener(null);
    viewTeLogin = null;
    viewZhuce.setOnClickListener(null);
    viewZhuce = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLebazhuce.setOnClickListener(null);
    viewLebazhuce = null;
    viewBtnXiala.setOnClickListener(null);
    viewBtnXiala = null;

    // Cleared last, which marks the bindings as released for the check above.
    this.target = null;
  }
}
