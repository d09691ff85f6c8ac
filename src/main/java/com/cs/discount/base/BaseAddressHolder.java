/*
 * Base for holders that build their view in the constructor through initView and tag that view
 * with the holder. setData stores each new item, then calls refreshView with the position, the
 * activity and the defget flag.
 */
package com.cs.discount.base;

import android.app.Activity;
import android.view.View;

public abstract  class BaseAddressHolder<Data> {

    protected View contentView;
    protected Data data;


    public BaseAddressHolder() {
        // initView runs from this constructor, before a subclass's own field initializers, so it
        // must not rely on those fields.
        contentView=initView();
        contentView.setTag(this);
    }

    public void setData(Data data,int position, Activity activity,boolean defget){
        this.data=data;
        refreshView(data,position,activity,defget);
    }


    protected abstract void refreshView(Data data,int position, Activity activity,boolean defget);
    protected abstract View initView();

    public View getContentView() {
        return contentView;
    }
}
