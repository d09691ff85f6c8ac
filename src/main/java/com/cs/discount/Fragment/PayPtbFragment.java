/*
 * Shows the logged-in account, mirrors the typed amount as a platform-coin count, and starts a
 * top-up payment on confirm. initview wires the views and listeners, and the text watcher keeps
 * ptb in step with jine. A click on queren runs Pay, which validates the input, fills a
 * GetPaidInfo and hands it to ZFB or WX depending on the checked box. Results of the zfb path come
 * back to zfbPayResult.
 */
package com.cs.discount.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.Tools.FileUtil;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.view.ChuliDialog;
import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;
import com.mc.developmentkit.pay.MCThirdPartyPay;
import com.mc.developmentkit.utils.ToastUtil;

/**
 * 充值平台币
 */

public class PayPtbFragment extends Fragment implements View.OnClickListener ,AliPayListener{


    private TextView zhanghu,ptb,queren;
    private EditText jine;
    private CheckBox zfb,wx;

    private ChuliDialog chuliDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_ptb,null);
        // Runs before the account text is set because it is what assigns zhanghu; swapping the two
        // steps would call setText on a null field.
        initview(view);
        // The login user is read each time the view is built, so the account shown follows whoever
        // is logged in at that moment.
        UserInfo userInfo = Utils.getLoginUser();
        zhanghu.setText(userInfo.account);
        return view;
    }

    private void initview(View view) {
        zhanghu = (TextView) view.findViewById(R.id.zhanghu);
        jine = (EditText) view.findViewById(R.id.jine);
        ptb = (TextView) view.findViewById(R.id.ptb);
        queren = (TextView) view.findViewById(R.id.queren);

        zfb = (CheckBox) view.findViewById(R.id.zfb);
        wx = (CheckBox) view.findViewById(R.id.wx);

        queren.setOnClickListener(this);
        // zfb is checked before its listener is attached, so this call does not run the listener
        // and a fresh screen always starts with a payment method.
        zfb.setChecked(true);
        // Checking zfb clears wx, but unchecking zfb leaves wx alone, so both boxes can end up
        // unchecked; Pay checks for that case.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx.setChecked(false);
                }
            }
        });
        // Mirror of the zfb listener. Clearing the other box fires its listener with false, which
        // does nothing, so the pair cannot loop.
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfb.setChecked(false);
                }
            }
        });

        jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is parsed as an int. An empty field or text that is not an
                // integer, such as "12.5" or a value beyond int range, lands in the catch, which
                // blanks ptb.
                try {
                    int p = Integer.parseInt(s.toString());
                    // Zero shows nothing, and any other integer is shown unchanged as the coin
                    // count because the rate is one to one: "50" gives "50".
                    if (p != 0) {
                        ptb.setText((p * 1) + "");
                    } else {
                        ptb.setText("");
                    }
                } catch (Exception e) {
                    Log.e("afterTextChanged异常", e.toString());
                    ptb.setText("");
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only queren is registered with this listener, so the switch has a single case.
        switch (v.getId()) {
            case R.id.queren:
                Pay();
                break;

        }
    }

    /**
     * 充值方法
     */
    private void Pay() {

        String jin_e = jine.getText().toString();
        // The checks run in order: empty amount, then a first digit below 1, then no payment
        // method. Each failing check shows a toast and returns before any request is built.
        if ("".equals(jin_e)) {
            ToastUtil.showToast("请输入充值金额");
            return;
        }
        // jin rejects amounts with a leading zero such as "0" or "05"; "100" passes.
        if (!jin(jin_e)) {
            ToastUtil.showToast("充值金额不正确");
            return;
        }

        if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
            return;
        }
        // The request carries the amount text as typed, good_type 1, the user's token as user_sign
        // and the promote id read through FileUtil.
        UserInfo userInfo = Utils.getLoginUser();
        FileUtil f = new FileUtil();
        String promoteId = f.getPromoteId();
        GetPaidInfo getPaidInfo = new GetPaidInfo();
        getPaidInfo.pay_amount = jin_e;
        getPaidInfo.good_type = 1;
        getPaidInfo.user_sign = userInfo.token;
        getPaidInfo.promote_id = promoteId;
        // zfb is tested first, so if both boxes were checked payType would be "1"; the listeners
        // keep that from happening.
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
        // Only the first character is parsed, so a leading 1 to 9 returns true and a leading 0
        // returns false. Pay rejects empty text before calling this, since substring(0, 1) needs
        // at least one character.
        if (Integer.parseInt(s.substring(0, 1)) >= 1) {
            return true;
        } else {
            return false;
        }
    }

    private void WX(GetPaidInfo getPaidInfo){
        try {
            // Any exception thrown while starting wx2wftPay becomes a toast. Unlike ZFB, this call
            // is given no result listener.
            MCThirdPartyPay.getInstance().wx2wftPay(getActivity(), "https://game.example/app.php/Pay/recharge", getPaidInfo,"YOUR_WECHAT_APP_ID");
        } catch (Exception e) {
            ToastUtil.showToast("微信支付失败:支付参数异常");
        }
    }

    private void ZFB(GetPaidInfo getPaidInfo) {
        try {
            // This fragment is passed as the AliPayListener, so the outcome is delivered to
            // zfbPayResult.
            MCThirdPartyPay.getInstance().aliPay(getActivity(), "https://game.example/app.php/Pay/recharge", getPaidInfo, this);
        } catch (Exception e) {
            ToastUtil.showToast("支付宝支付失败:支付参数异常");
        }
    }

    @Override
    public void zfbPayResult(String result) {
        // The result is only logged; the screen state is left unchanged.
        Log.e("支付宝返回",result);
    }
}
