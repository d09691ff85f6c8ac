/*
 * Looks up the four TextViews of a GameDetQufuHolder row by id and assigns them to the holder,
 * then sets them back to null on unbind. No click handlers are bound here.
 */
package com.cs.discount.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class GameDetQufuHolder_ViewBinding<T extends GameDetQufuHolder> implements Unbinder {
  protected T target;

  public GameDetQufuHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.zhuangtai = finder.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; after that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.zhuangtai = null;

    this.target = null;
  }
}
