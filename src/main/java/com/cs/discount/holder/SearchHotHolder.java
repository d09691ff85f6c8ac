/*
 * Row holder for the item_search_hot layout: initView inflates it with the application context and
 * has ButterKnife fill the icon image and name text fields through SearchHotHolder_ViewBinding,
 * leaving both null until initView has run.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class SearchHotHolder extends BaseHolder {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void refreshView(Object data, int position, Activity Acty) {

    }

    @Override
    protected View initView() {
        View mView = LinearLayout.inflate(x.app(), R.layout.item_search_hot, null);
        ButterKnife.bind(this, mView);
        return mView;
    }
}
