/*
 * Connects the game introduction fragment's fields to views found in its layout, and sends taps on
 * four of those views to its onClick(View) method. The constructor looks up each view by resource
 * id and stores it in the target fragment. For the four clickable views it also keeps a private
 * reference and attaches a listener. unbind() reverses this: it nulls the fragment's fields,
 * detaches the listeners and then marks the binding as cleared.
 */
package com.cs.discount.Fragment.gamedet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cs.discount.R;

public class GameDetIntroductionFragment_ViewBinding<T extends GameDetIntroductionFragment> implements Unbinder {
  /**
   * The bound fragment. It is set to null by unbind(), so a second unbind() fails instead of
   * silently running again.
   */
  protected T target;

  /**
   * Each of these four private fields holds one clickable view, so that unbind() can still reach
   * it and remove its listener after the fragment's own field has been nulled.
   */
  private View view2131297519;

  private View view2131297509;

  private View view2131296596;

  private View view2131297153;

  public GameDetIntroductionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string is
    // used to name the field and method in that failure.
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it, so a layout that
    // changes the widget type fails here rather than later.
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    view2131297519 = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that drops repeated clicks arriving
    // in quick succession, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick(View), so the fragment must tell them
        // apart by the view passed in, typically by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which combines
    // the lookup and the type check in one call.
    target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    target.ziDown = finder.findRequiredViewAsType(source, R.id.zi_down, "field 'ziDown'", TextView.class);
    view = finder.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
    target.down = finder.castView(view, R.id.down, "field 'down'", FrameLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dibu = finder.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.isversion_ll = finder.findRequiredViewAsType(source, R.id.isversion_ll, "field 'isversion_ll'", LinearLayout.class);
    target.gameInfoHorizontalScrollView = finder.findRequiredViewAsType(source, R.id.gameInfo_HorizontalScrollView, "field 'gameInfoHorizontalScrollView'", HorizontalScrollView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.jieshao = finder.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    view = finder.findRequiredView(source, R.id.more_details_next_tv, "field 'more_details_next_tv' and method 'onClick'");
    target.more_details_next_tv = finder.castView(view, R.id.more_details_next_tv, "field 'more_details_next_tv'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.more_details_tv = finder.findRequiredViewAsType(source, R.id.more_details_tv, "field 'more_details_tv'", TextView.class);
    target.zhankai_tv = finder.findRequiredViewAsType(source, R.id.zhankai_tv, "field 'zhankai_tv'", TextView.class);
    target.version_zhankai_tv = finder.findRequiredViewAsType(source, R.id.version_zhankai_tv, "field 'version_zhankai_tv'", TextView.class);
    target.version_more_details_tv = finder.findRequiredViewAsType(source, R.id.version_more_details_tv, "field 'version_more_details_tv'", TextView.class);
    target.version_more_details_tv2 = finder.findRequiredViewAsType(source, R.id.version_more_details_tv2, "field 'version_more_details_tv2'", TextView.class);
    target.more_details_tv2 = finder.findRequiredViewAsType(source, R.id.more_details_tv2, "field 'more_details_tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before checking it, so the rest of the method works on one
    // fixed reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoucang = null;
    target.share = null;
    target.progressbar = null;
    target.ziDown = null;
    target.down = null;
    target.dibu = null;
    target.gameInfoImagesLayout = null;
    target.isversion_ll = null;
    target.gameInfoHorizontalScrollView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.jieshao = null;
    target.more_details_next_tv = null;
    target.more_details_tv = null;
    target.zhankai_tv = null;
    target.version_zhankai_tv = null;
    target.version_more_details_tv = null;
    target.version_more_details_tv2 = null;
    target.more_details_tv2 = null;

    // Removing the listeners matters because each anonymous listener captures the fragment;
    // leaving them on the views would keep the fragment reachable through its old views.
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;

    // Clearing target last makes any later unbind() throw IllegalStateException.
    this.target = null;
  }
}
