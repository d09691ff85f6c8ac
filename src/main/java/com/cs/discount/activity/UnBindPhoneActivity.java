/*
 * Screen that removes the phone number from the logged-in account by verifying an SMS code.
 * initView() shows the masked number; the code button posts a send-SMS request and shows a
 * progress dialog, and mHander dismisses it, toasts the outcome and starts a 60-second countdown
 * on success. The submit button posts phone, token and the typed code, and unBindPhoneHander
 * either shows a success dialog that closes this screen and BindedPhoneActivity and opens
 * BindPhoneActivity, or toasts the error code's message. Both handlers expect what 1 with a JSON
 * string in obj, or what 2 for a network failure.
 */
package com.cs.discount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.TimeService;
import com.cs.discount.view.ChuliDialog;
import com.cs.discount.view.UnbindPhoneSuccessDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mchsdk.paysdk.bean.MCHServiceModel;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解绑手机号
 */
public class UnBindPhoneActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.btn_unbind_code)
    Button btnUnbindCode;
    @BindView(R.id.et_unbind_code)
    EditText etUnbindCode;
    @BindView(R.id.btn_unbind_submit)
    Button btnUnbindSubmit;
    @BindView(R.id.tv_unbind_phone)
    TextView tvUnbindPhone;
    @BindView(R.id.tv_unbind_service)
    TextView tvUnbindService;

    /**
     * Read once in initView(); its phone and token are sent by both requests, so initView() must
     * run before any click.
     */
    private UserInfo loginUser;
    private static final String TAG = "UnBindPhoneActivity";
    private ChuliDialog chuliDialog;
    /**
     * Null until the first successful code request; each later success replaces it with a new
     * timer.
     */
    private MyCountDownTimer timer;

    @Override
    public void initView() {
        // ButterKnife.bind needs the layout already inflated, so setContentView must come first.
        setContentView(R.layout.activity_unbind_phone);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("验证原手机号");
        loginUser = Utils.getLoginUser();
        // Shows the number masked by Utils.hindPhone instead of in full.
        tvUnbindPhone.setText(Utils.hindPhone(loginUser.phone));
        back.setVisibility(View.VISIBLE);
        chuliDialog = new ChuliDialog(UnBindPhoneActivity.this, R.style.MillionDialogStyle);
    }

    /**
     * The four ids map to back, send code, submit and contact service; ButterKnife's generated
     * binding routes each click here.
     */
    @OnClick({R.id.back, R.id.btn_unbind_code, R.id.btn_unbind_submit, R.id.tv_unbind_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_unbind_code:
                getCode();
                break;
            case R.id.btn_unbind_submit:
                unBindPhone();
                break;
            case R.id.tv_unbind_service:
                //跳转到聊天页面
                String qqNum = Utils.getQqNum();
                // An empty or null customer-service QQ number stops here with a toast instead of
                // opening the contact flow.
                if (TextUtils.isEmpty(qqNum)) {
                    com.mc.developmentkit.utils.ToastUtil.showToast("获取客服QQ异常！");
                    return;
                }
                MCHServiceModel.getInstance().contactService(UnBindPhoneActivity.this, qqNum);
                break;

        }
    }

    /**
     * 解绑手机号
     */
    private void unBindPhone() {
        // Sends the trimmed code as typed, even if empty; the server's response code decides
        // success.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", loginUser.phone);
        map.put("token", loginUser.token);
        map.put("vcode", etUnbindCode.getText().toString().trim());
        HttpCom.POST(unBindPhoneHander, "http://portal.example/app.php/User/unbind_phone", map, false);
    }

    /**
     * 获取验证
     */
    private void getCode() {
        // With no phone on the account, no request is sent and no dialog is shown; the failure is
        // only logged.
        if (TextUtils.isEmpty(loginUser.phone)) {
            Log.e(TAG, "loginUser.phone is null!");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", loginUser.phone);
        map.put("type", "2");
        HttpCom.POST(mHander, "http://portal.example/app.php/User/send_sms", map, false);
        // Shown after the request is queued; every branch of mHander dismisses it, so it stays up
        // until a reply or network error arrives.
        chuliDialog.show();
    }

    /**
     * 倒计时验证码
     */
    private void countDown() {
        // Runs 60,000 ms with a tick every 1,000 ms, so the button counts down for about a minute.
        timer = new MyCountDownTimer(60000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick/onFinish calls, which would otherwise touch the button
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Made unclickable on every tick, not just the first, and only made clickable again in
            // onFinish. Integer division truncates: 45,300 ms left shows "45s".
            btnUnbindCode.setClickable(false);
            btnUnbindCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            btnUnbindCode.setText("重新获取验证码");
            btnUnbindCode.setClickable(true);
        }
    }


    /**
     * 关闭dialog
     */
    private void dissMissDialog() {
        if (chuliDialog != null) {
            chuliDialog.dismiss();
        }
    }


    /**
     * Handles the send-SMS reply. Any parse failure, including a missing code or msg key, falls to
     * the catch, which also dismisses the dialog.
     */
    private Handler mHander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        Log.e(TAG, "msg.obj.toString(): " + msg.obj.toString());
                        int code = json.getInt("code");
                        // The server's msg is toasted for every code, so a success also shows the
                        // fixed success toast right after it.
                        ToastUtil.showToast(json.getString("msg"));
                        if (code == 200) {
                            // On code 200 the shared TimeService is started before this screen's
                            // own countdown.
                            TimeService.getInstance().StratTime();
                            ToastUtil.showToast("验证码发送成功");
                            countDown();
                            dissMissDialog();
                        } else {
                            dissMissDialog();
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (Exception e) {
                        Log.e("发送验证码异常", e.toString());
                        ToastUtil.showToast("获取验证码异常");
                        dissMissDialog();
                    }
                }

                break;
                case 2: {
                    ToastUtils.showShortToast("网络错误");
                    dissMissDialog();
                }

                break;
            }
        }
    };


    /**
     * Handles the unbind reply. Only JSONException is caught here, unlike mHander, which catches
     * every Exception.
     */
    private Handler unBindPhoneHander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    Log.w(TAG, "解除绑定手机: "+msg.obj.toString());
                    // The raw reply is handed to HttpUtils.DNSUser before this handler parses it.
                    HttpUtils.DNSUser(msg.obj.toString());
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        int code = json.getInt("code");
                        if (code == 200) {
                            //弹出解绑成功的dialog
                            dissMissDialog();
                            UnbindPhoneSuccessDialog successDialog = new UnbindPhoneSuccessDialog(UnBindPhoneActivity.this, R.style.MCHDialogStyle, new UnbindPhoneSuccessDialog.UnbindSuccessListener() {
                                @Override
                                public void result(Dialog dialog, boolean isBind) {
                                    // Only the isBind == true callback leaves the screen;
                                    // otherwise the dialog stays as the success dialog left it.
                                    if (isBind) {
                                        //解绑成功跳转到绑定界面
                                        dialog.dismiss();
                                        //关闭已经绑定界面
                                        BindedPhoneActivity.instance.finish();
                                        //关闭本界面
                                        startActivity(new Intent(UnBindPhoneActivity.this, BindPhoneActivity.class));
                                        // Closes this screen after starting BindPhoneActivity, so
                                        // back does not return here.
                                        finish();
                                    }

                                }
                            });
                            successDialog.show();
                        } else {
                            dissMissDialog();
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        dissMissDialog();
                        ToastUtil.showToast("解绑手机号异常");
                    }

                }

                break;
                // A network failure only toasts and dismisses; the typed code stays in the field
                // for a retry.
                case 2:
                    ToastUtils.showShortToast("网络错误");
                    dissMissDialog();
                    break;
            }
        }
    };

}
