/*
 * Row holder for the item_search layout: initView inflates it with the application context and has
 * ButterKnife fill the two text view fields through SearchHolder_ViewBinding, so the fields stay
 * null until initView runs.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class SearchHolder extends BaseHolder {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    @Override
    protected void refreshView(Object data, int position, Activity Acty) {

    }

    @Override
    protected View initView() {
        View mView = LinearLayout.inflate(x.app(), R.layout.item_search, null);
        ButterKnife.bind(this, mView);
        return mView;
    }
}
