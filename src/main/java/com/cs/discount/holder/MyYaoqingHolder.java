/*
 * Shows one row of the invitation list. initView inflates the row and binds its three text views,
 * and refreshView then fills them from a MyYaoqingBean.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.MyYaoqingBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

/**
 * One invited friend: account, invitation time and the platform coins earned from them.
 */
public class MyYaoqingHolder extends BaseHolder<MyYaoqingBean> {
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.qian)
    TextView qian;

    @Override
    protected void refreshView(MyYaoqingBean data, int position, Activity activity) {
        // Fields are used as they stand, so a null account or qian leaves the TextView empty.
        account.setText(data.account);
        // create_time is Unix seconds.
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
        qian.setText(data.qian);
    }

    @Override
    protected View initView() {
        // Inflates with the application context and no parent, so the layout's own root parameters
        // are not applied.
        View view = LinearLayout.inflate(x.app(), R.layout.holder_myyaoqing, null);
        // Must run before refreshView, which needs the three fields to be filled.
        ButterKnife.bind(this, view);
        return view;
    }
}
