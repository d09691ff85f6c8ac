/*
 * Assigns StartJJkfHolder's seven bound views, found by id in the source, and lets unbind null
 * them again. Only the view fields are touched; the holder's download state (db, down, id and both
 * guards) is left alone. Unbinding a second time throws, because the target reference is cleared
 * after the first call.
 */
package com.cs.discount.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class StartJJkfHolder_ViewBinding<T extends StartJJkfHolder> implements Unbinder {
  protected T target;

  public StartJJkfHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout without
    // any of these ids fails at bind time rather than at first use.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.timeShi = finder.findRequiredViewAsType(source, R.id.time_shi, "field 'timeShi'", TextView.class);
    target.timeNyr = finder.findRequiredViewAsType(source, R.id.time_nyr, "field 'timeNyr'", TextView.class);
    target.qufu = finder.findRequiredViewAsType(source, R.id.qufu, "field 'qufu'", TextView.class);
    target.downTu = finder.findRequiredViewAsType(source, R.id.down_tu, "field 'downTu'", ImageView.class);
    target.downZi = finder.findRequiredViewAsType(source, R.id.down_zi, "field 'downZi'", TextView.class);
    target.downLayout = finder.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, which would otherwise leave nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.timeShi = null;
    target.timeNyr = null;
    target.qufu = null;
    target.downTu = null;
    target.downZi = null;
    target.downLayout = null;

    this.target = null;
  }
}
