/*
 * Shows one points-earned row: name, time formatted by MCUtils.getData with the pattern
 * "yyyy-MM-dd HH:mm", and the points with a leading "+". initView inflates holder_jifen_huoqu and
 * binds the three views through ButterKnife.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.JiFenBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

public class JiFenHQHandler extends BaseHolder<JiFenBean> {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    protected void refreshView(JiFenBean data, int position, Activity activity) {
        name.setText(data.name);
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
        // For example, jifen 20 shows "+20".
        jifen.setText("+" + data.jifen);
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_jifen_huoqu, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
