/*
 * Fills the four annotated view fields of Fragment_Information from the inflated layout and clears
 * them on unbind.
 */
package com.cs.discount.Fragment.information;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.SpringView;

public class Fragment_Information_ViewBinding<T extends Fragment_Information> implements Unbinder {
  /**
   * Kept only until unbind; null marks the binding as already released.
   */
  protected T target;

  public Fragment_Information_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the id is found under source and cast to the stated class, and the
    // quoted field name appears in the error if the view is missing.
    target.informationListview = finder.findRequiredViewAsType(source, R.id.information_listview, "field 'informationListview'", ListView.class);
    target.informationSpringview = finder.findRequiredViewAsType(source, R.id.information_springview, "field 'informationSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.informationListview = null;
    target.informationSpringview = null;
    target.errorText = null;
    target.errorLayout = null;

    // Clearing the reference lets the check above catch a repeated unbind.
    this.target = null;
  }
}
