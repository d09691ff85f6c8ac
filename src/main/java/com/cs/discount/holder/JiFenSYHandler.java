/*
 * Shows one points-spent row: name, time formatted with "yyyy-MM-dd HH:mm", quantity with a
 * leading "x" and points with a leading "-". initView inflates holder_jifen_shiyong and binds the
 * four views through ButterKnife.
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

public class JiFenSYHandler extends BaseHolder<JiFenBean> {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.shu)
    TextView shu;

    @BindView(R.id.jifen)
    TextView jifen;

    @Override
    protected void refreshView(JiFenBean data, int position, Activity activity) {
        // For example, jifen 50 shows "-50".
        jifen.setText("-" + data.jifen);
        // For example, shu 3 shows "x3".
        shu.setText("x" + data.shu);
        time.setText(MCUtils.getData(data.time, "yyyy-MM-dd HH:mm"));
        name.setText(data.name);
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_jifen_shiyong, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
}
