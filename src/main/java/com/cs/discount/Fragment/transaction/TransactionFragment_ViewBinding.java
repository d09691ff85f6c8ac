/*
 * Wires a TransactionFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching field on the target. For eleven clickable views it also installs a
 * debouncing listener that forwards the click to target.onClick, and keeps each of those views in
 * a private field. unbind later uses those fields to detach the listeners, then clears every
 * target field and finally the target itself. The constructor needs the layout to exist already,
 * and unbind may be called only once.
 */
package com.cs.discount.Fragment.transaction;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * The bound object may be any subclass of TransactionFragment; the fields written below are
 * assigned directly from this class, so they cannot be private.
 */
public class TransactionFragment_ViewBinding<T extends TransactionFragment> implements Unbinder {
  /**
   * The fragment being bound; it is set from construction until unbind, which uses null as its
   * already-unbound marker.
   */
  protected T target;

  /**
   * Each view that received a click listener is kept here, so unbind can remove the listener even
   * after the target's own fields have been nulled.
   */
  private View viewBtnBarJilu;

  private View viewBtnBarChengjiao;

  private View viewBtnBarMaihao;

  private View viewBtnBarKefu;

  private View viewBtnTvChengjiao;

  private View viewBtnTvKefu;

  private View viewBtnTvJilu;

  private View viewBtnTvCmaohao;

  private View viewBtnSearch;

  private View viewBtnZuixin;

  private View viewBtnPriceType;

  /**
   * Every lookup here is required: if an id is absent from source, or the view is not of the
   * requested widget class, the finder throws instead of leaving the field null.
   */
  public TransactionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, cast into the
    // target field, saved for unbind, then given its listener.
    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.transaction_tou, "field 'tou'", ImageView.class);
    target.appbarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.llMenuTextBar = finder.findRequiredViewAsType(source, R.id.ll_menu_text_bar, "field 'llMenuTextBar'", LinearLayout.class);
    target.llMenuBar = finder.findRequiredViewAsType(source, R.id.ll_menu_bar, "field 'llMenuBar'", LinearLayout.class);
    // The description text is used only in the error message when the id is not found.
    view = finder.findRequiredView(source, R.id.btn_bar_chengjiao, "field 'btnBarChengjiao' and method 'onClick'");
    target.btnBarChengjiao = finder.castView(view, R.id.btn_bar_chengjiao, "field 'btnBarChengjiao'", LinearLayout.class);
    viewBtnBarChengjiao = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished handling
    // the current one, so a fast double tap produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same onClick with only the clicked view, so any
        // distinction between the buttons has to come from v, for example its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bar_maihao, "field 'btnBarMaihao' and method 'onClick'");
    target.btnBarMaihao = finder.castView(view, R.id.btn_bar_maihao, "field 'btnBarMaihao'", LinearLayout.class);
    viewBtnBarMaihao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bar_jilu, "field 'btnBarJilu' and method 'onClick'");
    target.btnBarJilu = finder.castView(view, R.id.btn_bar_jilu, "field 'btnBarJilu'", LinearLayout.class);
    viewBtnBarJilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bar_kefu, "field 'btnBarKefu' and method 'onClick'");
    target.btnBarKefu = finder.castView(view, R.id.btn_bar_kefu, "field 'btnBarKefu'", LinearLayout.class);
    viewBtnBarKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collapsing = finder.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    view = finder.findRequiredView(source, R.id.btn_tv_chengjiao, "field 'btnTvChengjiao' and method 'onClick'");
    target.btnTvChengjiao = finder.castView(view, R.id.btn_tv_chengjiao, "field 'btnTvChengjiao'", TextView.class);
    viewBtnTvChengjiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tv_cmaohao, "field 'btnTvCmaohao' and method 'onClick'");
    target.btnTvCmaohao = finder.castView(view, R.id.btn_tv_cmaohao, "field 'btnTvCmaohao'", TextView.class);
    viewBtnTvCmaohao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tv_jilu, "field 'btnTvJilu' and method 'onClick'");
    target.btnTvJilu = finder.castView(view, R.id.btn_tv_jilu, "field 'btnTvJilu'", TextView.class);
    viewBtnTvJilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tv_kefu, "field 'btnTvKefu' and method 'onClick'");
    target.btnTvKefu = finder.castView(view, R.id.btn_tv_kefu, "field 'btnTvKefu'", TextView.class);
    viewBtnTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zuixin, "field 'btnZuixin' and method 'onClick'");
    target.btnZuixin = finder.castView(view, R.id.btn_zuixin, "field 'btnZuixin'", TextView.class);
    viewBtnZuixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, because no widget class is requested for it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rlSearchImg = finder.findRequiredViewAsType(source, R.id.rl_search_img, "field 'rlSearchImg'", RelativeLayout.class);
    target.tvSearchHint = finder.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.layoutError = finder.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.tvJiaGe = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiaGe'", TextView.class);
    target.imgPriceType = finder.findRequiredViewAsType(source, R.id.img_price_type, "field 'imgPriceType'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_price_type, "field 'btnPriceType' and method 'onClick'");
    target.btnPriceType = finder.castView(view, R.id.btn_price_type, "field 'btnPriceType'", LinearLayout.class);
    viewBtnPriceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy, so the null check and all the clears use one reference.
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields drops its references to the view tree, so the fragment can
    // outlive its views without keeping them in memory.
    target.tou = null;
    target.appbarLayout = null;
    target.llMenuTextBar = null;
    target.llMenuBar = null;
    target.btnBarChengjiao = null;
    target.btnBarMaihao = null;
    target.btnBarJilu = null;
    target.btnBarKefu = null;
    target.collapsing = null;
    target.btnTvChengjiao = null;
    target.btnTvCmaohao = null;
    target.btnTvJilu = null;
    target.btnTvKefu = null;
    target.btnZuixin = null;
    target.view = null;
    target.rlSearchImg = null;
    target.tvSearchHint = null;
    target.btnSearch = null;
    target.listView = null;
    target.springView = null;
    target.tvError = null;
    target.layoutError = null;
    target.tvJiaGe = null;
    target.imgPriceType = null;
    target.btnPriceType = null;

    // Each listener captures target; removing it stops these views from holding on to the
    // fragment.
    viewBtnBarChengjiao.setOnClickListener(null);
    viewBtnBarChengjiao = null;
    viewBtnBarMaihao.setOnClickListener(null);
    viewBtnBarMaihao = null;
    viewBtnBarJilu.setOnClickListener(null);
    viewBtnBarJilu = null;
    viewBtnBarKefu.setOnClickListener(null);
    viewBtnBarKefu = null;
    viewBtnTvChengjiao.setOnClickListener(null);
    viewBtnTvChengjiao = null;
    viewBtnTvCmaohao.setOnClickListener(null);
    viewBtnTvCmaohao = null;
    viewBtnTvJilu.setOnClickListener(null);
    viewBtnTvJilu = null;
    viewBtnTvKefu.setOnClickListener(null);
    viewBtnTvKefu = null;
    viewBtnZuixin.setOnClickListener(null);
    viewBtnZuixin = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnPriceType.setOnClickListener(null);
    viewBtnPriceType = null;

    // A null target marks this binding as spent, which is exactly what the check at the top tests.
    this.target = null;
  }
}
