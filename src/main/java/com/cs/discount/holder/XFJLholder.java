/*
 * Shows one XFJLBean payment record. initView inflates holder_xfjl, binds four text views and tags
 * the root view with the holder. refreshView writes the amount, the formatted pay time, and a type
 * label plus a game-name line chosen from the record's type.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.XFJLBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

public class XFJLholder extends BaseHolder<XFJLBean> {
    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected void refreshView(final XFJLBean data, int i, final Activity act) {
        qian.setText(data.getPay_amount());
        // pay_time is turned into a String by appending "" and then formatted with the yyyy-MM-dd
        // HH:mm pattern.
        time.setText(MCUtils.getData(data.getPay_time() + "", "yyyy-MM-dd HH:mm"));
        // Types 2 and 3 share the label "账户充值" but differ in the second line. Any other type
        // leaves the type and game-name text this view last had.
        switch (data.getType()) {
            case 1:
                type.setText("游戏充值");
                gameName.setText(data.getGame_name());
                break;
            case 2:
                type.setText("账户充值");
                gameName.setText("平台币充值");
                break;
            case 3:
                type.setText("账户充值");
                gameName.setText("折扣充值-" + data.getGame_name());
                break;
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_xfjl, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

}
