/*
 * Assigns each bound view field of a CardGroupActivity from its resource id in the source. Each
 * view is required to exist with the stated type, and unbind nulls those same fields again.
 */
package com.cs.discount.oldFragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

// Generated code from Butter Knife. Do not modify!
public class CardGroupActivity_ViewBinding<T extends CardGroupActivity> implements Unbinder {
  protected T target;

  public CardGroupActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used only to describe the view in the error raised when an id is
    // missing or has the wrong type.
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.cardRec = finder.findRequiredViewAsType(source, R.id.card_list_rec, "field 'cardRec'", RecyclerView.class);
    target.cardRecTag = finder.findRequiredViewAsType(source, R.id.card_tag_rec, "field 'cardRecTag'", RecyclerView.class);
    target.cardRight = finder.findRequiredViewAsType(source, R.id.card_go_right, "field 'cardRight'", ImageView.class);
    target.cardLeft = finder.findRequiredViewAsType(source, R.id.card_go_left, "field 'cardLeft'", ImageView.class);
    target.inputView = finder.findRequiredViewAsType(source, R.id.input_search_tag, "field 'inputView'", EditText.class);
    target.searchView = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'searchView'", ImageView.class);
    target.backView = finder.findRequiredViewAsType(source, R.id.back, "field 'backView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.cardRec = null;
    target.cardRecTag = null;
    target.cardRight = null;
    target.cardLeft = null;
    target.inputView = null;
    target.searchView = null;
    target.backView = null;

    // Dropping the reference makes this binding unusable afterwards and lets the activity be
    // collected independently of it.
    this.target = null;
  }
}
