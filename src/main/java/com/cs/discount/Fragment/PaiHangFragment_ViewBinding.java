/*
 * Butter Knife binding for PaiHangFragment. The constructor looks up each required view by id in
 * the source, casts it, stores it in the fragment's package-visible field, and wires six of them
 * to the fragment's onClick. The clickable views are also kept here so unbind can remove their
 * listeners, and unbind then nulls every injected field. unbind may run only once per instance,
 * because it clears target and throws on a second call.
 */
package com.cs.discount.Fragment;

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
import com.mc.developmentkit.views.SpringView;

public class PaiHangFragment_ViewBinding<T extends PaiHangFragment> implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are held here as well as in the fragment, so unbind can still detach their
   * listeners after clearing the fragment's fields.
   */
  private View tweView;

  private View oneView;

  private View threeView;

  private View dowm2View;

  private View dowm1View;

  private View dowm3View;

  public PaiHangFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the string names the field for that error message.
    target.icon2 = finder.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.name2 = finder.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    // For clickable views, a single lookup serves all three steps: the view is cast into the
    // field, remembered here, and given a listener.
    view = finder.findRequiredView(source, R.id.twe, "field 'twe' and method 'onClick'");
    target.twe = finder.castView(view, R.id.twe, "field 'twe'", LinearLayout.class);
    tweView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, then forwards the click to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon1 = finder.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.name1 = finder.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    view = finder.findRequiredView(source, R.id.one, "field 'one' and method 'onClick'");
    target.one = finder.castView(view, R.id.one, "field 'one'", LinearLayout.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.icon3 = finder.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.name3 = finder.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    view = finder.findRequiredView(source, R.id.three, "field 'three' and method 'onClick'");
    target.three = finder.castView(view, R.id.three, "field 'three'", LinearLayout.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.dowm2, "field 'dowm2' and method 'onClick'");
    target.dowm2 = finder.castView(view, R.id.dowm2, "field 'dowm2'", TextView.class);
    dowm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dowm1, "field 'dowm1' and method 'onClick'");
    target.dowm1 = finder.castView(view, R.id.dowm1, "field 'dowm1'", TextView.class);
    dowm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dowm3, "field 'dowm3' and method 'onClick'");
    target.dowm3 = finder.castView(view, R.id.dowm3, "field 'dowm3'", TextView.class);
    dowm3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once instead of touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon2 = null;
    target.name2 = null;
    target.twe = null;
    target.icon1 = null;
    target.name1 = null;
    target.one = null;
    target.icon3 = null;
    target.name3 = null;
    target.three = null;
    target.listview = null;
    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;
    target.dowm2 = null;
    target.dowm1 = null;
    target.dowm3 = null;

    // Removing the listeners drops their captured references to target, so the views no longer
    // keep the fragment reachable.
    tweView.setOnClickListener(null);
    tweView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    dowm2View.setOnClickListener(null);
    dowm2View = null;
    dowm1View.setOnClickListener(null);
    dowm1View = null;
    dowm3View.setOnClickListener(null);
    dowm3View = null;

    this.target = null;
  }
}
