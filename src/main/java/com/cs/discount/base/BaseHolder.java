/*
 * Base for holders that create their view in the constructor through initView and tag it with the
 * holder. setData stores the item before calling refreshView with the position and the activity,
 * so refreshView can also read the data field.
 */
package com.cs.discount.base;

import android.app.Activity;
import android.view.View;

public abstract  class  BaseHolder<Data>  {

    protected View contentView;
    protected Data data;

    public BaseHolder() {
        // initView runs before a subclass's field initializers, so it must not depend on them.
        contentView=initView();
        contentView.setTag(this);
    }

    public void  setData(Data data, int position, Activity activity){
        this.data=data;
        refreshView(data,position,activity);
    }




    protected abstract View initView();
    protected abstract void refreshView(Data data, int position, Activity activity);

    public View getContentView() {
        return contentView;
    }
}
