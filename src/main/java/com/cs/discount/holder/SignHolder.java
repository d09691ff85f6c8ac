/*
 * Shows one day cell. initView inflates holder_sign, binds four views through ButterKnife and tags
 * the root view with the holder. refreshView writes the day label from the list position, shows
 * the jifen amount, and picks the backgrounds and text colour from zhuagntai.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.SignBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class SignHolder extends BaseHolder<SignBean> {

    @BindView(R.id.tu)
    ImageView tu;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.tiam)
    TextView tiam;

    @Override
    protected void refreshView(SignBean data, int i, Activity act) {
        // The position is 0-based, so i = 0 gives "第1天" and i = 6 gives "第7天".
        tiam.setText("第" + (i + 1) + "天");
        jifen.setText("积分" + data.jifen);
        // Only values 1 and 2 change the styling. Any other value leaves the backgrounds and
        // colour this view last had.
        switch (data.zhuagntai) {
            case 1:

                bg.setBackgroundResource(R.drawable.dialog_jifen_bg);
                tu.setBackgroundResource(R.drawable.jin);
                jifen.setTextColor(ContextCompat.getColor(x.app(), R.color.juhuang));
                break;
            case 2:
                bg.setBackgroundResource(R.drawable.dialog_jifen);
                tu.setBackgroundResource(R.drawable.hui);
                jifen.setTextColor(ContextCompat.getColor(x.app(), R.color.zi_hui));
                break;
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_sign, null);
        ButterKnife.bind(this, view);
        // Storing the holder as the view's tag lets the holder be recovered from the view later.
        view.setTag(this);

        return view;
    }

}
