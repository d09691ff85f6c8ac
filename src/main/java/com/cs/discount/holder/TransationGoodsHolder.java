/*
 * Inflates item_transaction_goods and binds its five views through ButterKnife. refreshView writes
 * nothing, so each row shows only the layout's own content. The holder extends the raw BaseHolder
 * type, so data arrives as a plain Object.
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

public class TransationGoodsHolder extends BaseHolder {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected View initView() {
        View mItemView = LinearLayout.inflate(x.app(), R.layout.item_transaction_goods, null);
        ButterKnife.bind(this, mItemView);
        return mItemView;
    }

    /**
     * Bound views are never written here, so rows look the same whatever data or position they
     * get.
     */
    @Override
    protected void refreshView(Object data, int position, Activity act) {

    }
}
