/*
 * Fills and clears the four @BindView fields of HomeInformationGongGaoFragment. The constructor
 * looks up each view by id in source. unbind sets the fields back to null and drops the target, so
 * a binding can be released only once.
 */
package com.cs.discount.Fragment.home.Home_Information;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cs.discount.R;

public class HomeInformationGongGaoFragment_ViewBinding<T extends HomeInformationGongGaoFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has another view type, so
   * the layout must contain all four views.
   */
  public HomeInformationGongGaoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgPrint = finder.findRequiredViewAsType(source, R.id.img_print, "field 'imgPrint'", ImageView.class);
    target.listInformation = finder.findRequiredViewAsType(source, R.id.list_information, "field 'listInformation'", ListView.class);
    target.tvMoreInformation = finder.findRequiredViewAsType(source, R.id.tv_more_information, "field 'tvMoreInformation'", TextView.class);
    target.btnMoreInformation = finder.findRequiredViewAsType(source, R.id.btn_more_information, "field 'btnMoreInformation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPrint = null;
    target.listInformation = null;
    target.tvMoreInformation = null;
    target.btnMoreInformation = null;

    this.target = null;
  }
}
