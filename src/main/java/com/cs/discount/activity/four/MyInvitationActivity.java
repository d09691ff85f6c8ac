/*
 * Invitation record screen: initView sets up the list and sends the user's token once, and the
 * handler then fills the list, the invite count and the summed coins from the reply, or shows an
 * empty notice. Message what 1 carries the reply text, which the handler parses, and what 2 is a
 * network failure, which only shows a toast.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.MyYaoqingBean;
import com.cs.discount.R;
import com.cs.discount.adapter.MyYaoListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的邀请: the friends the user invited (Share/get_my_invite_record), with their count (ren) and
 * the platform coins they earned in total (ptb). Opened only when logged in.
 */
public class MyInvitationActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ptb)
    TextView ptb;
    @BindView(R.id.ren)
    TextView ren;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private MyYaoListAdapter adapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_myinvitation);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        title.setText("我的邀请");
        adapter = new MyYaoListAdapter(this);
        listview.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        // The token is the only parameter the request sends.
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, HttpCom.MyYaoqingURL, map, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<MyYaoqingBean> list = HttpUtils.DNSMyYaoqing(msg.obj.toString());
                    // BigDecimal keeps the sum exact: "0.10" plus "0.20" gives 0.30, where double
                    // addition would give 0.30000000000000004.
                    BigDecimal coins = BigDecimal.ZERO;
                    if (list != null && list.size() > 0) {
                        for (MyYaoqingBean bean : list) {
                            // Each qian must be a numeric string, since new BigDecimal throws on
                            // null or on text that is not a number.
                            coins = coins.add(new BigDecimal(bean.qian));
                        }
                        listview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        adapter.setList(list);
                    } else {
                        listview.setVisibility(View.GONE);
                        // A null or empty list swaps the list view for the error layout with a
                        // no-records notice, and the coin total stays 0.
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无邀请记录");
                    }
                    // A null list shows a count of 0, and an empty list also gives 0 through
                    // size().
                    ren.setText(String.valueOf(list == null ? 0 : list.size()));
                    // toPlainString avoids exponent notation, so a qian written as "1E+3" prints
                    // as 1000.
                    ptb.setText(coins.toPlainString());
                    break;
                case 2:
                    // After a network failure the count and coin views keep their layout text.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
