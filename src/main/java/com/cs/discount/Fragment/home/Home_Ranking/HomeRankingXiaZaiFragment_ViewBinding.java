/*
 * Binds a HomeRankingXiaZaiFragment to its layout. The constructor resolves nineteen widgets by id
 * through the Finder and writes each into the fragment's field of the same role. It also gives
 * seven clickable ones a listener that calls the fragment's onClick. unbind clears those fields,
 * removes the seven listeners using views stored here, and finally releases target. Construction
 * must finish before unbind, and unbind works only once.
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

public class HomeRankingXiaZaiFragment_ViewBinding<T extends HomeRankingXiaZaiFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; unbind uses null here to detect that it
   * already ran.
   */
  protected T target;

  /**
   * Stored copy of the btn_top2_down view. The six View fields after it likewise keep the other
   * clickable widgets, so their listeners can be detached once the fragment's fields are null.
   */
  private View view2131230911;

  private View view2131231052;

  private View view2131230920;

  private View view2131231051;

  private View view2131230915;

  private View view2131231053;

  /**
   * Keeps btn_more_ranking, the single LinearLayout that receives a listener.
   */
  private View view2131230891;

  /**
   * A missing id, or a view of an incompatible class, makes the matching lookup throw with its
   * description string. Every one of the nineteen ids must therefore exist in source with a
   * suitable widget type.
   */
  public HomeRankingXiaZaiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTop2Gamename = finder.findRequiredViewAsType(source, R.id.tv_top2_gamename, "field 'tvTop2Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top2_down, "field 'btnTop2Down' and method 'onClick'");
    target.btnTop2Down = finder.castView(view, R.id.btn_top2_down, "field 'btnTop2Down'", TextView.class);
    view2131230911 = view;
    // Because the listener is debounced, a second tap before the earlier click's re-enable has run
    // on the main thread is ignored. Rapid double taps yield one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The seven listeners share this one onClick, so the fragment can tell which widget was
        // tapped only from the View passed in.
        target.onClick(p0);
      }
    });
    // Lookups with no attached handler cast and assign in one step and keep no extra reference,
    // since unbind has nothing to detach from them.
    target.huangguan2 = finder.findRequiredViewAsType(source, R.id.huangguan_2, "field 'huangguan2'", ImageView.class);
    target.imgTop2Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top2_gamaicon, "field 'imgTop2Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top2, "field 'rlRankingTop2' and method 'onClick'");
    target.rlRankingTop2 = finder.castView(view, R.id.rl_ranking_top2, "field 'rlRankingTop2'", RelativeLayout.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTop1Gamename = finder.findRequiredViewAsType(source, R.id.tv_top1_gamename, "field 'tvTop1Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top1_down, "field 'btnTop1Down' and method 'onClick'");
    target.btnTop1Down = finder.castView(view, R.id.btn_top1_down, "field 'btnTop1Down'", TextView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huangguan1 = finder.findRequiredViewAsType(source, R.id.huangguan_1, "field 'huangguan1'", ImageView.class);
    target.imgTop1Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top1_gamaicon, "field 'imgTop1Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top1, "field 'rlRankingTop1' and method 'onClick'");
    target.rlRankingTop1 = finder.castView(view, R.id.rl_ranking_top1, "field 'rlRankingTop1'", RelativeLayout.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTop3Gamename = finder.findRequiredViewAsType(source, R.id.tv_top3_gamename, "field 'tvTop3Gamename'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top3_down, "field 'btnTop3Down' and method 'onClick'");
    target.btnTop3Down = finder.castView(view, R.id.btn_top3_down, "field 'btnTop3Down'", TextView.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.huangguan3 = finder.findRequiredViewAsType(source, R.id.huangguan_3, "field 'huangguan3'", ImageView.class);
    target.imgTop3Gamaicon = finder.findRequiredViewAsType(source, R.id.img_top3_gamaicon, "field 'imgTop3Gamaicon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_ranking_top3, "field 'rlRankingTop3' and method 'onClick'");
    target.rlRankingTop3 = finder.castView(view, R.id.rl_ranking_top3, "field 'rlRankingTop3'", RelativeLayout.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listRanking = finder.findRequiredViewAsType(source, R.id.list_ranking, "field 'listRanking'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_more_ranking, "field 'btnMoreRanking' and method 'onClick'");
    target.btnMoreRanking = finder.castView(view, R.id.btn_more_ranking, "field 'btnMoreRanking'", LinearLayout.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRackingTop = finder.findRequiredViewAsType(source, R.id.ll_racking_top, "field 'llRackingTop'", LinearLayout.class);
    // The view with id error_layout must be a TextView or subclass, otherwise the cast here fails.
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard a repeated unbind would fail with a NullPointerException on the null
    // target; the guard raises an IllegalStateException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these assignments run, the fragment no longer references any bound widget, and its
    // fields read as null.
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

    // The fragment fields are already null at this point, so the stored copies are the only way to
    // reach the views. Removing the listeners matters because each one captures target and would
    // keep the fragment alive through the view.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;

    // Nulled after all other cleanup so the guard rejects any further unbind.
    this.target = null;
  }
}
