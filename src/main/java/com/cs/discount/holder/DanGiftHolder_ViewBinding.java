/*
 * Connects a DanGiftHolder to its row layout: the constructor looks up each required view by id,
 * casts it and stores it in the holder, and wires the claim button to the holder's onClick. unbind
 * undoes all of this and may run only once.
 */
package com.cs.discount.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.FilletImageView;

public class DanGiftHolder_ViewBinding<T extends DanGiftHolder> implements Unbinder {
  protected T target;

  /**
   * Kept in its own field so unbind can still remove the click listener after target.look has been
   * set to null.
   */
  private View lookView;

  public DanGiftHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", FilletImageView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.look, "field 'look' and method 'onClick'");
    target.look = finder.castView(view, R.id.look, "field 'look'", TextView.class);
    lookView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling the holder's
    // onClick, which limits duplicate claim requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.shengyu = finder.findRequiredViewAsType(source, R.id.shengyu, "field 'shengyu'", TextView.class);
    target.giftContext = finder.findRequiredViewAsType(source, R.id.gift_context, "field 'giftContext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;
    target.look = null;
    target.shengyu = null;
    target.giftContext = null;

    lookView.setOnClickListener(null);
    lookView = null;

    this.target = null;
  }
}
