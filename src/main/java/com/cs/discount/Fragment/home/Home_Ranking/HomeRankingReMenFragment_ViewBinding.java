/*
 * Connects the popular ranking page to its layout: it fills the fragment's view fields and routes
 * clicks from seven views to the fragment's single onClick. The constructor does all lookups and
 * listener setup at once, and unbind reverses both, first nulling the fragment's fields, then
 * detaching each listener and dropping the saved views. The binding keeps its own reference to
 * every clickable view because unbind needs them after the fragment's fields are cleared. unbind
 * may run only once.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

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

public class HomeRankingReMenFragment_ViewBinding<T extends HomeRankingReMenFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener after the fragment's field is set to
   * null.
   */
  private View btnTop2DownView;

  private View rlRankingTop2View;

  private View btnTop1DownView;

  private View rlRankingTop1View;

  private View btnTop3DownView;

  private View rlRankingTop3View;

  private View btnMoreRankingView;

  /**
   * target is final because each click listener captures it and forwards the click to
   * target.onClick.
   */
  public HomeRankingReMenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTop2Gamename = finder.findRequiredViewAsType(source, R.id.tv_top2_gamename, "field 'tvTop2Gamename'", TextView.class);
    // Clickable views are looked up as plain views first, then cast, so the same view both fills
    // the field and takes the listener; a missing id or wrong type throws.
    view = finder.findRequiredView(source, R.id.btn_top2_down, "field 'btnTop2Down' and method 'onClick'");
    target.btnTop2Down = finder.castView(view, R.id.btn_top2_down, "field 'btnTop2Down'", TextView.class);
    btnTop2DownView = view;
    // Click listeners of this kind ignore a second click that arrives before the first one has
    // been handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same onClick with the view that was clicked, so the
        // fragment must tell them apart by the view's id.
        target.onClick(clickedView);
      }
    });
    // Crown and icon views only fill fields and get no listener.
    target.huangguan2 = finder.findRequiredViewAsType(source, R.id.huangguan_2, "field 'huangguan2'", ImageView.class);
    target.imgTop2Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top2_gamaicon, "field 'imgTop2Gamaicon'", ImageView.class);
    // The whole top-2 row and its download button both forward to onClick, so a tap on either one
    // is handled there.
    view = finder.findRequiredView(source, R.id.rl_ranking_top2, "field 'rlRankingTop2' and method 'onClick'");
    target.rlRankingTop2 = finder.castView(view, R.id.rl_ranking_top2, "field 'rlRankingTop2'", RelativeLayout.class);
    rlRankingTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The top-1 entry is bound after top-2, matching the layout's podium order rather than rank
    // order; the order has no effect on behaviour.
    target.tvTop1Gamename = finder.findRequiredViewAsType(source, R.id.tv_top1_gamename, "field 'tvTop1Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top1_down, "field 'btnTop1Down' and method 'onClick'");
    target.btnTop1Down = finder.castView(view, R.id.btn_top1_down, "field 'btnTop1Down'", TextView.class);
    btnTop1DownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.huangguan1 = finder.findRequiredViewAsType(source, R.id.huangguan_1, "field 'huangguan1'", ImageView.class);
    target.imgTop1Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top1_gamaicon, "field 'imgTop1Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top1, "field 'rlRankingTop1' and method 'onClick'");
    target.rlRankingTop1 = finder.castView(view, R.id.rl_ranking_top1, "field 'rlRankingTop1'", RelativeLayout.class);
    rlRankingTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTop3Gamename = finder.findRequiredViewAsType(source, R.id.tv_top3_gamename, "field 'tvTop3Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top3_down, "field 'btnTop3Down' and method 'onClick'");
    target.btnTop3Down = finder.castView(view, R.id.btn_top3_down, "field 'btnTop3Down'", TextView.class);
    btnTop3DownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.huangguan3 = finder.findRequiredViewAsType(source, R.id.huangguan_3, "field 'huangguan3'", ImageView.class);
    target.imgTop3Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top3_gamaicon, "field 'imgTop3Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top3, "field 'rlRankingTop3' and method 'onClick'");
    target.rlRankingTop3 = finder.castView(view, R.id.rl_ranking_top3, "field 'rlRankingTop3'", RelativeLayout.class);
    rlRankingTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The ranking list is a plain field; its item clicks are not set up here.
    target.listRanking = finder.findRequiredViewAsType(source, R.id.list_ranking, "field 'listRanking'", ListView.class);
    // The more button is the seventh and last view routed to onClick.
    view = finder.findRequiredView(source, R.id.btn_more_ranking, "field 'btnMoreRanking' and method 'onClick'");
    target.btnMoreRanking = finder.castView(view, R.id.btn_more_ranking, "field 'btnMoreRanking'", LinearLayout.class);
    btnMoreRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llRackingTop = finder.findRequiredViewAsType(source, R.id.ll_racking_top, "field 'llRackingTop'", LinearLayout.class);
    // errorLayout is bound as a TextView, so the layout's view with this id must be a TextView or
    // the cast throws.
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTop2Gamename = null;
    target.btnTop2Down = null;
    target.huangguan2 = null;
    target.imgTop2Gamaicon = null;
    target.rlRankingTop2 = null;
    target.tvTop1Gamename = null;
    target.btnTop1Down = null;
    target.huangguan1 = null;
    target.imgTop1Gamaicon = null;
    target.rlRankingTop1 = null;
    target.tvTop3Gamename = null;
    target.btnTop3Down = null;
    target.huangguan3 = null;
    target.imgTop3Gamaicon = null;
    target.rlRankingTop3 = null;
    target.listRanking = null;
    target.btnMoreRanking = null;
    target.llRackingTop = null;
    target.errorLayout = null;

    // The listeners are removed through the saved views because the fragment's fields were already
    // set to null above.
    btnTop2DownView.setOnClickListener(null);
    btnTop2DownView = null;
    rlRankingTop2View.setOnClickListener(null);
    rlRankingTop2View = null;
    btnTop1DownView.setOnClickListener(null);
    btnTop1DownView = null;
    rlRankingTop1View.setOnClickListener(null);
    rlRankingTop1View = null;
    btnTop3DownView.setOnClickListener(null);
    btnTop3DownView = null;
    rlRankingTop3View.setOnClickListener(null);
    rlRankingTop3View = null;
    btnMoreRankingView.setOnClickListener(null);
    btnMoreRankingView = null;

    // Clearing the target marks this binding as used, so another unbind fails the check above.
    this.target = null;
  }
}
