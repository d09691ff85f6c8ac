/*
 * List-row holder for one balance entry. initView inflates the row and binds its two text views
 * through ButterKnife, and refreshView writes the entry's name and its yue value into them. The
 * view's tag points back to the holder, so code holding the view can get the holder back.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.BangbiBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class BangBiHolder extends BaseHolder<BangbiBean> {

    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.name)
    TextView name;


    @Override
    protected void refreshView(BangbiBean item, int index, Activity mContext) {
        name.setText(item.name);
        qian.setText(item.yue);
    }

    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_bangbi, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        return inflate;
    }
}
