/*
 * Fills the four @BindView fields of a GameDetailslsFragment from a source view and clears them
 * again on unbind. The constructor looks up each id as a required view of the stated type. unbind
 * nulls those same fields and drops the target, so a second call throws IllegalStateException.
 */
package com.cs.discount.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.SpringView;

public class GameDetailslsFragment_ViewBinding<T extends GameDetailslsFragment> implements Unbinder {
  protected T target;

  public GameDetailslsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Butter Knife reports an error when an id is absent or the view has another type; the quoted
    // string names the field in that message.
    target.springview = finder.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.recycler_more = finder.findRequiredViewAsType(source, R.id.recycler_more, "field 'recycler_more'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this check stops a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.springview = null;
    target.errorText = null;
    target.errorLayout = null;
    target.recycler_more = null;

    this.target = null;
  }
}
