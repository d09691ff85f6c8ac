/*
 * Assigns GameDetKaifuFragment's error text, error layout and list view from its layout, and nulls
 * them again on unbind(). None of these views get click listeners, so unbind() only has fields to
 * clear.
 */
package com.cs.discount.Fragment.gamedet;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class GameDetKaifuFragment_ViewBinding<T extends GameDetKaifuFragment> implements Unbinder {
  protected T target;

  public GameDetKaifuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    // Each lookup fails immediately if the id is absent or the view has a different type.
    target.gameListview = finder.findRequiredViewAsType(source, R.id.game_listview, "field 'gameListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorText = null;
    target.errorLayout = null;
    target.gameListview = null;

    this.target = null;
  }
}
