/*
 * Binds a GiftHolder's five views by id and routes clicks on the look button to the holder's
 * onClick through a debouncing listener. The look view is kept in its own field so unbind can
 * detach that listener after the holder's fields are set to null. A second unbind throws because
 * target is already null.
 */
package com.cs.discount.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.FilletImageView;

public class GiftHolder_ViewBinding<T extends GiftHolder> implements Unbinder {
  protected T target;

  private View lookView;

  public GiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftNum = finder.findRequiredViewAsType(source, R.id.gift_num, "field 'giftNum'", TextView.class);
    target.jieshao = finder.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    // The listener captures the final target parameter and calls its onClick, filtering rapid
    // repeat clicks before doing so.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.giftNum = null;
    target.jieshao = null;
    target.look = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}
