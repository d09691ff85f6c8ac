/*
 * Finds the fragment's four annotated views by id when constructed and assigns them to its fields,
 * then sets those fields back to null on unbind.
 */
package com.cs.discount.Fragment.my;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;
import com.mc.developmentkit.views.SpringView;

public class JiFenShiYongFragment_ViewBinding<T extends JiFenShiYongFragment> implements Unbinder {
  protected T target;

  public JiFenShiYongFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.jfListview = finder.findRequiredViewAsType(source, R.id.jf_listview, "field 'jfListview'", ListView.class);
    target.jfSpringview = finder.findRequiredViewAsType(source, R.id.jf_springview, "field 'jfSpringview'", SpringView.class);
    target.errorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = finder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jfListview = null;
    target.jfSpringview = null;
    target.errorText = null;
    target.errorLayout = null;

    this.target = null;
  }
}
