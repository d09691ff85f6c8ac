/*
 * Lets the logged-in user pay toward a chosen game at that game's discount. On view creation it
 * shows the account name and requests the list of payable games, which handler stores in
 * linkAgeInfos. Tapping xuanze opens a LinkAgeWindow built from that list. A pick sets game_id and
 * requests that game's discount, which zHandler stores in discount. The text watcher on qian uses
 * discount to show the price after discount, and queren runs Pay, which sends a GetPaidInfo with
 * good_type 2 and the chosen game_id through ZFB or WX.
 */
package com.cs.discount.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cs.Tools.FileUtil;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.callback.LinkAgeListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.LinkAgeWindow;

import http.HttpCom;
import http.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * 代充
 */

public class PayZheKouFragment extends Fragment implements View.OnClickListener ,AliPayListener{

    private TextView name,gamename,bili,jine,bangjin,queren;
    private View xuanze;
    private EditText qian;
    private CheckBox zfb,wx;

    /**
     * Stays null until the game-list response succeeds; XuanZe treats null as having no games to
     * offer.
     */
    private List<LinkAgeInfo> linkAgeInfos;

    private LinkAgeWindow linkAgeWindow;

    /**
     * Set only by a pick in the game window, and sent by Pay as game_id.
     */
    private String game_id;

    /**
     * The discount is held in tenths: 10.0 is full price and 8.5 means 85% of the amount. It stays
     * at 10.0 until a game's discount is loaded.
     */
    private Double discount = 10.0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_zhekou,null);
        initview(view);
        return view;
    }

    private void initview(View view) {
        name = (TextView) view.findViewById(R.id.name);
        gamename = (TextView) view.findViewById(R.id.gamename);
        bili = (TextView) view.findViewById(R.id.bili);
        jine = (TextView) view.findViewById(R.id.jine);
        bangjin = (TextView) view.findViewById(R.id.bangjin);
        xuanze = view.findViewById(R.id.xuanze);
        qian = (EditText) view.findViewById(R.id.qian);
        queren = (TextView) view.findViewById(R.id.queren);
        zfb = (CheckBox) view.findViewById(R.id.zfb);
        wx = (CheckBox) view.findViewById(R.id.wx);

        xuanze.setOnClickListener(this);
        queren.setOnClickListener(this);
        // zfb is checked before the listeners are attached, so this does not touch wx. Each
        // listener clears the other box only when its own box becomes checked.
        zfb.setChecked(true);
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx.setChecked(false);
                }
            }
        });
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfb.setChecked(false);
                }
            }
        });


        qian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local string shadows the qian field inside this method.
                String qian = s.toString();
                if (!"".equals(qian)) {
                    Double d = Double.valueOf(qian);
                    // With discount 8.5 and input 100, yu is 0.85 and y is 85.0, shown as "85.00".
                    // The pattern keeps two decimals and at least one integer digit, so 0.5 at
                    // full price shows "0.50".
                    Double yu = (discount / 10);
                    Double y = d * yu;
                    DecimalFormat df = new DecimalFormat("######0.00");
                    String s1 = df.format(y);
                    jine.setText(s1 + "元");
                    // The same discounted figure is shown both as the money amount and as the
                    // count in bangjin.
                    bangjin.setText(s1+"个");

                } else {
                    // Clearing the input blanks both results rather than showing 0.00.
                    jine.setText("");
                    bangjin.setText("");
                }
            }
        });


        // The game list is requested once, when the view is built, using the user's token; the
        // reply goes to handler.
        UserInfo userInfo = Utils.getLoginUser();
        name.setText(userInfo.account);

        HashMap<String,String> map = new HashMap<>();
        map.put("version", "1");
        map.put("token", userInfo.token);
        HttpCom.POST(handler, "https://game.example/app.php/Game/get_user_recharge_game", map,false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xuanze:
                XuanZe();
                break;
            case R.id.queren:
                Pay();
                break;
        }
    }

    /**
     * 选择游戏
     */
    private void XuanZe() {
        // The window is built on the first tap and reused after that. It is anchored to xuanze,
        // given its width and a height of 500.
        if (linkAgeInfos != null) {
            if (linkAgeWindow == null) {
                linkAgeWindow = new LinkAgeWindow(getActivity());
            }
            linkAgeWindow.showPop(xuanze.getWidth(), 500, xuanze, linkAgeInfos, linkAgeListener, false);
            // The dismiss listener is replaced on each show and does nothing.
            linkAgeWindow.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        } else {
            ToastUtil.showToast("当前无代充游戏");
        }
    }

    /**
     * 选择游戏回调
      */
    LinkAgeListener linkAgeListener = new LinkAgeListener() {
        @Override
        public void checkedResult(String name, int id) {
            // The id is kept as text for the pay request. The name replaces the prompt in
            // gamename, which Pay uses to tell whether a game was chosen. The discount for this id
            // is then requested, and its reply goes to zHandler.
            game_id = id + "";
           gamename.setText(name);
            gamename.setTextColor(ContextCompat.getColor(x.app(),R.color.zi_hui));
            HashMap<String,String> map = new HashMap<>();
            map.put("game_id",id+"");
            map.put("version","1");
            Log.e("获取折扣信息",map.toString());
            HttpCom.POST(zHandler,"https://game.example/app.php/Game/get_game_recharge_discount",map,false);
        }
    };

    /**
     * 折扣信息
     */
    @SuppressLint("HandlerLeak")
    Handler zHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the response body in obj; what 2 signals a failed request.
            switch (msg.what) {
                case 1:
                    // The branch is chosen by the discount held before this response. The first
                    // branch parses the new value, while the else branch resets to full price
                    // without reading the response.
                    if (0 != discount) {
                        //折扣前,折扣后数字置空
                        jine.setText("");
                        // Clearing qian also fires its text watcher, which blanks jine and
                        // bangjin, and this happens while the old discount is still in place.
                        qian.setText("");
                        bangjin.setText("");
                        try {
                            JSONObject jsonObject = new JSONObject(msg.obj.toString());
                            // The raw data string is shown with the 折 suffix. discount falls back
                            // to 10.0 when data is missing or not a number, so the label and the
                            // stored value can differ.
                            bili.setText(jsonObject.optString("data") + "折");
                            discount = jsonObject.optDouble("data", 10.0);
                        } catch (JSONException e) {
                            // A body that is not a JSON object leaves bili and discount unchanged
                            // after the fields were cleared.
                            e.printStackTrace();
                        }
                    } else {
                        bili.setText("10.0折");
                        discount = 10.0;
                        qian.setText("");
                        bangjin.setText("");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only what 1 is handled; in any other case the list keeps its previous value,
                    // which is null until a request succeeds.
                    linkAgeInfos = HttpUtils.DNSGameCanPay(msg.obj.toString());
                    break;
            }
        }
    };


    /**
     * 充值
     */
    private void Pay() {
        String n = gamename.getText().toString();
        String q = qian.getText().toString();
        // A game counts as chosen once gamename no longer shows the prompt text that checkedResult
        // replaces.
        if ("请选择充值游戏".equals(n)) {
            ToastUtil.showToast("请选择充值游戏");
            return;
        }
        // Only emptiness is checked here; the amount is not passed through jin.
        if ("".equals(q)) {
            ToastUtil.showToast("请输入充值金额");
            return;
        }
        if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
            return;
        }
        UserInfo userInfo = Utils.getLoginUser();
        FileUtil f = new FileUtil();
        String promoteId = f.getPromoteId();
        GetPaidInfo getPaidInfo = new GetPaidInfo();
        // The amount sent is the text as typed, not the discounted figure shown in jine.
        getPaidInfo.pay_amount = q;
        getPaidInfo.good_type = 2;
        getPaidInfo.user_sign = userInfo.token;
        getPaidInfo.promote_id = promoteId;
        getPaidInfo.game_id = game_id;
        if (zfb.isChecked()){
            getPaidInfo.payType = "1";
            ZFB(getPaidInfo);
        }else if (wx.isChecked()){
            getPaidInfo.payType = "2";
            WX(getPaidInfo);
        }
    }

    /**
     * 金额首位数字不小于1
     * @param s
     * @return
     */
    public boolean jin(String s) {
        // Same first-digit rule as the platform-coin screen: "0" or "05" returns false, "20"
        // returns true. The rest of the string is not examined.
        if (Integer.parseInt(s.substring(0, 1)) >= 1) {
            return true;
        } else {
            return false;
        }
    }

    private void WX(GetPaidInfo getPaidInfo){
        try {
            // Any exception while starting wx2wftPay becomes a toast, and no result listener is
            // passed.
            MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), "https://game.example/app.php/Pay/recharge", getPaidInfo,"YOUR_WECHAT_APP_ID");
        } catch (Exception e) {
            ToastUtil.showToast("微信支付失败:支付参数异常");
        }
    }

    private void ZFB(GetPaidInfo getPaidInfo) {
        try {
            // This fragment is the listener, so the outcome comes back through zfbPayResult.
            MCThirdPartyPay.getInstance().aliPay(getActivity(), "https://game.example/app.php/Pay/recharge", getPaidInfo, this);
        } catch (Exception e) {
            ToastUtil.showToast("支付宝支付失败:支付参数异常");
        }
    }

    @Override
    public void zfbPayResult(String result) {
        // The result is only logged; the form is not reset after paying.
        Log.e("支付宝返回",result);
    }
}
