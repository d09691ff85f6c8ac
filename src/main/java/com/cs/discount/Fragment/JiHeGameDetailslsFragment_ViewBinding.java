/*
 * Binds four view fields of the target fragment (springview, errorText, errorLayout,
 * recycler_more) to views found by id in the source, and clears them again on unbind.
 */
package com.cs.discount.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.SpringView;

public class JiHeGameDetailslsFragment_ViewBinding<T extends JiHeGameDetailslsFragment> implements Unbinder {
  protected T target;

  public JiHeGameDetailslsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.recycler_more = finder.findRequiredViewAsType(source, R.id.recycler_more, "field 'recycler_more'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled at the end, so a second call throws here instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;
    target.recycler_more = null;

    this.target = null;
  }
}
