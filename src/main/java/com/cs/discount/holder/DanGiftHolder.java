/*
 * Shows one gift package row with icon, name, optional description and remaining count, and lets a
 * logged-in user claim it. refreshView stores the row's GiftInfo and Activity in fields, then sets
 * the claim button's text, background and enabled state from num and isCollect. A click on that
 * button posts the user's token and the gift id, and the handler receives the reply. On success it
 * opens a dialog titled with the parsed result and updates both the button and the stored
 * GiftInfo, so a later refreshView with the same object shows the claimed state.
 */
package com.cs.discount.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.cs.discount.view.GiftDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.x;

public class DanGiftHolder extends BaseHolder<GiftInfo> {
    @BindView(R.id.gift_icon)
    FilletImageView giftIcon;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.shengyu)
    TextView shengyu;
    @BindView(R.id.gift_context)
    TextView giftContext;
    /**
     * Kept from the latest refreshView so the click and the handler, which run later, use this
     * row's current activity and data.
     */
    private Activity activity;
    private GiftInfo giftInfo;

    @Override
    protected void refreshView(GiftInfo data, int position, Activity activity) {
        this.activity = activity;
        giftInfo = data;
        Utils.Fill(giftIcon, data.icon);
        giftName.setText(data.giftbag_name);
        // The description view is hidden rather than left empty when jieshao is null or empty, so
        // it takes no space in the row.
        if (!TextUtils.isEmpty(data.jieshao)) {
            giftContext.setVisibility(View.VISIBLE);
            giftContext.setText(data.jieshao);
        } else {
            giftContext.setVisibility(View.GONE);
        }
        shengyu.setText("剩余：" + data.num);
        // This is a string compare, so only the exact text "0" counts as none left; that case wins
        // over isCollect and disables the button.
        if ("0".equals(data.num)) {
            look.setText("已领完");
            look.setBackgroundResource(R.drawable.btn_queren_hui);
            look.setEnabled(false);
        } else {
            // isCollect 1 means the gift can still be claimed; any other value shows the claimed
            // label with the grey background and a disabled button.
            if (data.isCollect == 1) {
                look.setText("领取");
                look.setBackgroundResource(R.drawable.btn_queren);
                look.setEnabled(true);
            } else {
                look.setText("已领取");
                look.setBackgroundResource(R.drawable.btn_queren_hui);
                look.setEnabled(false);
            }
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_gift_dan, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.look)
    public void onClick() {
        UserInfo user = Utils.getLoginUser();
        // Without a logged-in user no request is sent; a toast asks the user to log in first.
        if (user == null) {
            ToastUtil.showToast("请先登录");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("token", user.token);
        map.put("gift_id", giftInfo.gift_id + "");
        // The reply comes back through the handler below with what 1 or 2, not as a return value.
        HttpCom.POST(handler, "https://game.example/app.php/Gift/get_novice", map, false);
    }

    // what 1: response received, 2: network error
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // DNSLingQu turns the raw reply into the text used as the dialog title; a
                        // null result leaves the row unchanged.
                        String s = HttpUtils.DNSLingQu(msg.obj.toString());
                        if (s != null) {
                            GiftDialog giftDialog = new GiftDialog(activity, R.style.MillionDialogStyle);
                            giftDialog.setTitle(s);
                            // The dialog is shown only while the activity is not finishing, but
                            // the row below is updated either way.
                            if (!activity.isFinishing()) {
                                giftDialog.show();
                            }
                            look.setText("已领取");
                            look.setBackgroundResource(R.drawable.btn_queren_hui);
                            look.setEnabled(false);
                            // Writing back into giftInfo keeps the data in step with the row, so a
                            // rebind shows the claimed state and the lowered count.
                            giftInfo.isCollect = 0;
                            // For example num "5" becomes 4 and the label shows 4; when the count
                            // reaches 0 the button switches to the all-claimed label. A
                            // non-numeric num throws here and lands in the catch below.
                            int i = Integer.valueOf(giftInfo.num) - 1;
                            giftInfo.num = i + "";
                            shengyu.setText("剩余：" + i);
                            if (i == 0) {
                                look.setText("已领完");
                                look.setBackgroundResource(R.drawable.btn_queren_hui);
                                look.setEnabled(false);
                            }

                        }
                    } catch (Exception e) {
                        Log.e("领取激活码出现异常", e.toString());
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
