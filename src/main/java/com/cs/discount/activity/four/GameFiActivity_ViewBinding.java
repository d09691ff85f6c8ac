/*
 * Looks up every annotated view of a GameFiActivity, assigns it to the matching field, and
 * attaches a click listener to the eight views that call onClick. The constructor does all the
 * binding at once; unbind undoes it by nulling the fields and detaching the listeners, and it may
 * run only once. Views that carry a listener are also kept in private fields so unbind can still
 * reach them after the activity's own fields are cleared.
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

public class GameFiActivity_ViewBinding<T extends GameFiActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Clickable view bound to R.id.back, kept so unbind can remove its listener.
   */
  private View view2131296332;

  /**
   * Clickable view bound to R.id.help_tag, kept for unbind.
   */
  private View view2131296783;

  /**
   * Clickable view bound to R.id.commit_tv, kept for unbind.
   */
  private View view2131296518;

  /**
   * Clickable view bound to R.id.games_account_name, kept for unbind.
   */
  private View view2131296724;

  /**
   * Clickable view bound to R.id.games_account_tel, kept for unbind.
   */
  private View view2131296726;

  /**
   * Clickable view bound to R.id.lianxi_qq, kept for unbind.
   */
  private View view2131297041;

  /**
   * Clickable view bound to R.id.lianxi_phone, kept for unbind.
   */
  private View view2131297039;

  /**
   * Clickable view bound to R.id.qqclient_ll, kept for unbind.
   */
  private View view2131297357;

  public GameFiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored in a
    // private field for unbind, then given a listener.
    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The description string names both the field and the onClick method, and appears in the error
    // raised if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296332 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.games_name = finder.findRequiredViewAsType(source, R.id.games_name, "field 'games_name'", EditText.class);
    target.games_name02 = finder.findRequiredViewAsType(source, R.id.games_name02, "field 'games_name02'", EditText.class);
    target.games_id = finder.findRequiredViewAsType(source, R.id.games_id, "field 'games_id'", EditText.class);
    target.games_quid = finder.findRequiredViewAsType(source, R.id.games_quid, "field 'games_quid'", EditText.class);
    target.games_dlname = finder.findRequiredViewAsType(source, R.id.games_dlname, "field 'games_dlname'", EditText.class);
    target.games_paytimes = finder.findRequiredViewAsType(source, R.id.games_paytimes, "field 'games_paytimes'", TextView.class);
    target.qqclient_tv = finder.findRequiredViewAsType(source, R.id.qqclient_tv, "field 'qqclient_tv'", TextView.class);
    target.lianxi_qqandtel = finder.findRequiredViewAsType(source, R.id.lianxi_qqandtel, "field 'lianxi_qqandtel'", EditText.class);
    target.chongzhi_count = finder.findRequiredViewAsType(source, R.id.chongzhi_count, "field 'chongzhi_count'", EditText.class);
    target.chongzhi_help = finder.findRequiredViewAsType(source, R.id.chongzhi_help, "field 'chongzhi_help'", EditText.class);
    view = finder.findRequiredView(source, R.id.help_tag, "field 'help_tag' and method 'onClick'");
    target.help_tag = finder.castView(view, R.id.help_tag, "field 'help_tag'", TextView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onClick'");
    target.commit_tv = finder.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    view2131296518 = view;
    // Debouncing matters most here: a double tap on commit would otherwise post the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.games_account_name, "field 'games_account_name' and method 'onClick'");
    target.games_account_name = finder.castView(view, R.id.games_account_name, "field 'games_account_name'", LinearLayout.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.games_account_tel, "field 'games_account_tel' and method 'onClick'");
    target.games_account_tel = finder.castView(view, R.id.games_account_tel, "field 'games_account_tel'", LinearLayout.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon views get no listener; onClick only swaps their images.
    target.games_account_nameiv = finder.findRequiredViewAsType(source, R.id.games_account_nameiv, "field 'games_account_nameiv'", ImageView.class);
    target.games_account_teliv = finder.findRequiredViewAsType(source, R.id.games_account_teliv, "field 'games_account_teliv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lianxi_qq, "field 'lianxi_qq' and method 'onClick'");
    target.lianxi_qq = finder.castView(view, R.id.lianxi_qq, "field 'lianxi_qq'", LinearLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lianxi_phone, "field 'lianxi_phone' and method 'onClick'");
    target.lianxi_phone = finder.castView(view, R.id.lianxi_phone, "field 'lianxi_phone'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lianxi_qqiv = finder.findRequiredViewAsType(source, R.id.lianxi_qqiv, "field 'lianxi_qqiv'", ImageView.class);
    target.lianxi_phoneiv = finder.findRequiredViewAsType(source, R.id.lianxi_phoneiv, "field 'lianxi_phoneiv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.qqclient_ll, "field 'qqclient_ll' and method 'onClick'");
    target.qqclient_ll = finder.castView(view, R.id.qqclient_ll, "field 'qqclient_ll'", LinearLayout.class);
    view2131297357 = view;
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
    // A second call finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing every bound field drops the activity's references to the views.
    target.tou = null;
    target.back = null;
    target.title = null;
    target.games_name = null;
    target.games_name02 = null;
    target.games_id = null;
    target.games_quid = null;
    target.games_dlname = null;
    target.games_paytimes = null;
    target.qqclient_tv = null;
    target.lianxi_qqandtel = null;
    target.chongzhi_count = null;
    target.chongzhi_help = null;
    target.help_tag = null;
    target.commit_tv = null;
    target.games_account_name = null;
    target.games_account_tel = null;
    target.games_account_nameiv = null;
    target.games_account_teliv = null;
    target.lianxi_qq = null;
    target.lianxi_phone = null;
    target.lianxi_qqiv = null;
    target.lianxi_phoneiv = null;
    target.qqclient_ll = null;

    // Each listener captures target, so it is removed from its view; otherwise the view would keep
    // the activity reachable.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;

    // Marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
