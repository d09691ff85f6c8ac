/*
 * Binds the HomeNew screen's views to the target's fields through ButterKnife's Finder, and gives
 * 16 of them a debounced click listener that forwards to target.onClick. The constructor does
 * every lookup and sets every listener in one pass. unbind undoes this: it nulls each target
 * field, then removes the 16 listeners through private copies of those views, and finally drops
 * the target. The object is meant to be built once and unbound once, because a second unbind finds
 * a null target and throws.
 */
package com.cs.discount.Fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.cs.discount.view.CustomViewPager;
import com.cs.discount.view.NotifyingScrollView;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

/**
 * The type parameter lets a subclass of HomeNew be bound without casts. target is set from
 * construction until unbind, and a null target is the only sign that the bindings were already
 * cleared.
 */
public class HomeNew_ViewBinding<T extends HomeNew> implements Unbinder {
  protected T target;

  /**
   * These are private copies of each clickable view, kept apart from the target's fields. unbind
   * nulls those fields first and still needs these references afterwards to remove the listeners.
   */
  private View menuBarChongzhiView;

  private View menuBarFenleiView;

  private View menuBarKaifuView;

  private View menuBarYaoqingView;

  private View menuBarZhekouView;

  private View btnMoreGiftView;

  private View btnMoreGift1View;

  private View btnInformationGonggaoView;

  private View btnInformationZixunView;

  private View btnInformationHuodongView;

  private View btnRankingZuixinView;

  private View btnRankingTuijianView;

  private View btnRankingRemenView;

  private View btnRankingXiazaiView;

  private View viewSearchView;

  private View tvBarBtnMorehotgameView;

  /**
   * Every lookup is required: a missing id makes Finder throw, and so does a view of another class
   * for the typed lookups and castView. The exception carries the description string, such as
   * "field 'menuBarChongzhi' and method 'onClick'". Lookups run in order, so a failure midway
   * leaves earlier target fields set and later ones untouched. No binding object is returned in
   * that case, so nothing can unbind those fields.
   */
  public HomeNew_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgMenuBarChongzhi = finder.findRequiredViewAsType(source, R.id.img_menu_bar_chongzhi, "field 'imgMenuBarChongzhi'", ImageView.class);
    // One local is reused for every clickable view: the view is found untyped, cast for its field,
    // saved to its private copy, then given its listener.
    View view;
    // The description names both the field and onClick because this one view serves both, and
    // Finder puts that text into its failure message.
    view = finder.findRequiredView(source, R.id.menu_bar_chongzhi, "field 'menuBarChongzhi' and method 'onClick'");
    target.menuBarChongzhi = finder.castView(view, R.id.menu_bar_chongzhi, "field 'menuBarChongzhi'", LinearLayout.class);
    menuBarChongzhiView = view;
    // Each clickable view gets its own DebouncingOnClickListener, and each one calls the same
    // target.onClick. The clicked view is the only thing that tells them apart. ButterKnife's
    // debouncer shares one enabled flag across these listeners and turns it back on by posting to
    // the view, so a second tap on any of them before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMenuBarFenlei = finder.findRequiredViewAsType(source, R.id.img_menu_bar_fenlei, "field 'imgMenuBarFenlei'", ImageView.class);
    view = finder.findRequiredView(source, R.id.menu_bar_fenlei, "field 'menuBarFenlei' and method 'onClick'");
    target.menuBarFenlei = finder.castView(view, R.id.menu_bar_fenlei, "field 'menuBarFenlei'", LinearLayout.class);
    menuBarFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMenuBarKaifu = finder.findRequiredViewAsType(source, R.id.img_menu_bar_kaifu, "field 'imgMenuBarKaifu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.menu_bar_kaifu, "field 'menuBarKaifu' and method 'onClick'");
    target.menuBarKaifu = finder.castView(view, R.id.menu_bar_kaifu, "field 'menuBarKaifu'", LinearLayout.class);
    menuBarKaifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMenuBarYaoqing = finder.findRequiredViewAsType(source, R.id.img_menu_bar_yaoqing, "field 'imgMenuBarYaoqing'", ImageView.class);
    view = finder.findRequiredView(source, R.id.menu_bar_yaoqing, "field 'menuBarYaoqing' and method 'onClick'");
    target.menuBarYaoqing = finder.castView(view, R.id.menu_bar_yaoqing, "field 'menuBarYaoqing'", LinearLayout.class);
    menuBarYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMenuBarZhekou = finder.findRequiredViewAsType(source, R.id.img_menu_bar_zhekou, "field 'imgMenuBarZhekou'", ImageView.class);
    // textView sits between the zhekou icon and its container. Its place only matters for which
    // fields are already set if a later lookup fails.
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = finder.findRequiredView(source, R.id.menu_bar_zhekou, "field 'menuBarZhekou' and method 'onClick'");
    target.menuBarZhekou = finder.castView(view, R.id.menu_bar_zhekou, "field 'menuBarZhekou'", LinearLayout.class);
    menuBarZhekouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeListHotgame = finder.findRequiredViewAsType(source, R.id.home_list_hotgame, "field 'homeListHotgame'", RecyclerView.class);
    // btnMoreGift is cast to TextView, while btnMoreGift1 below is a LinearLayout. castView
    // rejects the view if the layout's class differs from the field's type.
    view = finder.findRequiredView(source, R.id.btn_more_gift, "field 'btnMoreGift' and method 'onClick'");
    target.btnMoreGift = finder.castView(view, R.id.btn_more_gift, "field 'btnMoreGift'", TextView.class);
    btnMoreGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgGift = finder.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    // homeListHotgame and gridviewGift are only bound as containers here; nothing in this class
    // sets their adapters or item listeners.
    target.gridviewGift = finder.findRequiredViewAsType(source, R.id.gridview_gift, "field 'gridviewGift'", GridView.class);
    view = finder.findRequiredView(source, R.id.btn_more_gift_1, "field 'btnMoreGift1' and method 'onClick'");
    target.btnMoreGift1 = finder.castView(view, R.id.btn_more_gift_1, "field 'btnMoreGift1'", LinearLayout.class);
    btnMoreGift1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The line_* indicators are bound as plain View with no cast, so any view class in the layout
    // satisfies them.
    target.lineInformationGonggao = finder.findRequiredView(source, R.id.line_information_gonggao, "field 'lineInformationGonggao'");
    view = finder.findRequiredView(source, R.id.btn_information_gonggao, "field 'btnInformationGonggao' and method 'onClick'");
    target.btnInformationGonggao = finder.castView(view, R.id.btn_information_gonggao, "field 'btnInformationGonggao'", LinearLayout.class);
    btnInformationGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineInformationZixun = finder.findRequiredView(source, R.id.line_information_zixun, "field 'lineInformationZixun'");
    view = finder.findRequiredView(source, R.id.btn_information_zixun, "field 'btnInformationZixun' and method 'onClick'");
    target.btnInformationZixun = finder.castView(view, R.id.btn_information_zixun, "field 'btnInformationZixun'", LinearLayout.class);
    btnInformationZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineInformationHuodong = finder.findRequiredView(source, R.id.line_information_huodong, "field 'lineInformationHuodong'");
    view = finder.findRequiredView(source, R.id.btn_information_huodong, "field 'btnInformationHuodong' and method 'onClick'");
    target.btnInformationHuodong = finder.castView(view, R.id.btn_information_huodong, "field 'btnInformationHuodong'", LinearLayout.class);
    btnInformationHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupInformation = finder.findRequiredViewAsType(source, R.id.group_information, "field 'groupInformation'", LinearLayout.class);
    // vpInformation and vpRanking use the app's CustomViewPager, so the layout must declare that
    // class, or a subclass of it, at these ids for the typed lookup to pass.
    target.vpInformation = finder.findRequiredViewAsType(source, R.id.vp_information, "field 'vpInformation'", CustomViewPager.class);
    target.lineRankingZuixin = finder.findRequiredView(source, R.id.line_ranking_zuixin, "field 'lineRankingZuixin'");
    view = finder.findRequiredView(source, R.id.btn_ranking_zuixin, "field 'btnRankingZuixin' and method 'onClick'");
    target.btnRankingZuixin = finder.castView(view, R.id.btn_ranking_zuixin, "field 'btnRankingZuixin'", LinearLayout.class);
    btnRankingZuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineRankingTuijian = finder.findRequiredView(source, R.id.line_ranking_tuijian, "field 'lineRankingTuijian'");
    view = finder.findRequiredView(source, R.id.btn_ranking_tuijian, "field 'btnRankingTuijian' and method 'onClick'");
    target.btnRankingTuijian = finder.castView(view, R.id.btn_ranking_tuijian, "field 'btnRankingTuijian'", LinearLayout.class);
    btnRankingTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineRankingRemen = finder.findRequiredView(source, R.id.line_ranking_remen, "field 'lineRankingRemen'");
    view = finder.findRequiredView(source, R.id.btn_ranking_remen, "field 'btnRankingRemen' and method 'onClick'");
    target.btnRankingRemen = finder.castView(view, R.id.btn_ranking_remen, "field 'btnRankingRemen'", LinearLayout.class);
    btnRankingRemenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineRankingXiazai = finder.findRequiredView(source, R.id.line_ranking_xiazai, "field 'lineRankingXiazai'");
    view = finder.findRequiredView(source, R.id.btn_ranking_xiazai, "field 'btnRankingXiazai' and method 'onClick'");
    target.btnRankingXiazai = finder.castView(view, R.id.btn_ranking_xiazai, "field 'btnRankingXiazai'", LinearLayout.class);
    btnRankingXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupRanking = finder.findRequiredViewAsType(source, R.id.group_ranking, "field 'groupRanking'", LinearLayout.class);
    target.vpRanking = finder.findRequiredViewAsType(source, R.id.vp_ranking, "field 'vpRanking'", CustomViewPager.class);
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.myInfo = finder.findRequiredViewAsType(source, R.id.my_info, "field 'myInfo'", ImageView.class);
    target.logo1 = finder.findRequiredViewAsType(source, R.id.logo1, "field 'logo1'", RelativeLayout.class);
    target.searchText = finder.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // viewSearch is the only RelativeLayout that takes a click. The nearby searchText and
    // imageView1 are bound for their fields only.
    view = finder.findRequiredView(source, R.id.view_search, "field 'viewSearch' and method 'onClick'");
    target.viewSearch = finder.castView(view, R.id.view_search, "field 'viewSearch'", RelativeLayout.class);
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleDownload = finder.findRequiredViewAsType(source, R.id.title_download, "field 'titleDownload'", ImageView.class);
    target.downloadingCount = finder.findRequiredViewAsType(source, R.id.downloading_count, "field 'downloadingCount'", TextView.class);
    target.topBar = finder.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // scrollView, springView and banner are widget classes from the app and from outside
    // libraries. The typed lookup needs the inflated views to be of exactly these classes or their
    // subclasses.
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NotifyingScrollView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // This is the last clickable view, and only errorLayout follows. If that final lookup fails,
    // all 16 listeners are already attached and there is no Unbinder to remove them.
    view = finder.findRequiredView(source, R.id.tv_bar_btn_more_hotgame, "field 'tvBarBtnMorehotgame' and method 'onClick'");
    target.tvBarBtnMorehotgame = finder.castView(view, R.id.tv_bar_btn_more_hotgame, "field 'tvBarBtnMorehotgame'", TextView.class);
    tvBarBtnMorehotgameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", TextView.class);
  }

  /**
   * Releases every reference the constructor created, so the views can be collected once the
   * target is done with its layout. It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // Reading the field into a local lets the null check and all the clearing act on one value.
    T target = this.target;
    // The final step of this method sets this.target to null, so a second call lands here and
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first. This list mirrors the constructor's assignments, so a field
    // added there must be added here too, or the target will keep holding its view.
    target.imgMenuBarChongzhi = null;
    target.menuBarChongzhi = null;
    target.imgMenuBarFenlei = null;
    target.menuBarFenlei = null;
    target.imgMenuBarKaifu = null;
    target.menuBarKaifu = null;
    target.imgMenuBarYaoqing = null;
    target.menuBarYaoqing = null;
    target.imgMenuBarZhekou = null;
    target.textView = null;
    target.menuBarZhekou = null;
    target.homeListHotgame = null;
    target.btnMoreGift = null;
    target.imgGift = null;
    target.gridviewGift = null;
    target.btnMoreGift1 = null;
    target.lineInformationGonggao = null;
    target.btnInformationGonggao = null;
    target.lineInformationZixun = null;
    target.btnInformationZixun = null;
    target.lineInformationHuodong = null;
    target.btnInformationHuodong = null;
    target.groupInformation = null;
    target.vpInformation = null;
    target.lineRankingZuixin = null;
    target.btnRankingZuixin = null;
    target.lineRankingTuijian = null;
    target.btnRankingTuijian = null;
    target.lineRankingRemen = null;
    target.btnRankingRemen = null;
    target.lineRankingXiazai = null;
    target.btnRankingXiazai = null;
    target.groupRanking = null;
    target.vpRanking = null;
    target.tou1 = null;
    target.myInfo = null;
    target.logo1 = null;
    target.searchText = null;
    target.imageView1 = null;
    target.viewSearch = null;
    target.titleDownload = null;
    target.downloadingCount = null;
    target.topBar = null;
    target.titleView = null;
    target.title = null;
    target.scrollView = null;
    target.springView = null;
    target.banner = null;
    target.tvBarBtnMorehotgame = null;
    target.errorLayout = null;

    // Passing null detaches the debounced listener, whose anonymous class holds the target. A view
    // that outlives this call then no longer reaches back into HomeNew or forwards clicks to it.
    menuBarChongzhiView.setOnClickListener(null);
    menuBarChongzhiView = null;
    menuBarFenleiView.setOnClickListener(null);
    menuBarFenleiView = null;
    menuBarKaifuView.setOnClickListener(null);
    menuBarKaifuView = null;
    menuBarYaoqingView.setOnClickListener(null);
    menuBarYaoqingView = null;
    menuBarZhekouView.setOnClickListener(null);
    menuBarZhekouView = null;
    btnMoreGiftView.setOnClickListener(null);
    btnMoreGiftView = null;
    btnMoreGift1View.setOnClickListener(null);
    btnMoreGift1View = null;
    btnInformationGonggaoView.setOnClickListener(null);
    btnInformationGonggaoView = null;
    btnInformationZixunView.setOnClickListener(null);
    btnInformationZixunView = null;
    btnInformationHuodongView.setOnClickListener(null);
    btnInformationHuodongView = null;
    btnRankingZuixinView.setOnClickListener(null);
    btnRankingZuixinView = null;
    btnRankingTuijianView.setOnClickListener(null);
    btnRankingTuijianView = null;
    btnRankingRemenView.setOnClickListener(null);
    btnRankingRemenView = null;
    btnRankingXiazaiView.setOnClickListener(null);
    btnRankingXiazaiView = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    tvBarBtnMorehotgameView.setOnClickListener(null);
    tvBarBtnMorehotgameView = null;

    // Clearing target last is what makes it the marker that the null check at the top relies on.
    this.target = null;
  }
}
