/*
 * Shows one game's gift summary row and opens the gift list when its button is clicked.
 * refreshView saves the GiftInfo and Activity in fields and fills the icon, shortened name, gift
 * count and description. onClick later reads those saved fields to start GiftListActivity with the
 * game's id and name as extras.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.GiftListActivity;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class GiftHolder extends BaseHolder<GiftInfo> {
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.gift_num)
    TextView giftNum;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.look)
    TextView look;
    private GiftInfo giftInfo;
    private Activity activity;

    @Override
    protected void refreshView(GiftInfo data, int position, Activity activity) {
        giftInfo = data;
        this.activity = activity;
        // The button label is set on every bind, so a reused row never keeps a label from earlier
        // data.
        look.setText("查看");
        Utils.Fill(giftIcon, data.icon);
        String jieQu = Utils.getJieQu(data.giftbag_name);
        giftName.setText(jieQu);
        giftNum.setText(data.num + "种");
        jieshao.setText(data.jieshao);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_gift, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.look)
    public void onClick() {
        Intent intent = new Intent(activity, GiftListActivity.class);
        // id is turned into a string by concatenation. The full giftbag_name is sent, not the
        // shortened text shown in the row.
        intent.putExtra("id", giftInfo.id + "");
        intent.putExtra("name", giftInfo.giftbag_name);
        activity.startActivity(intent);
    }
}
