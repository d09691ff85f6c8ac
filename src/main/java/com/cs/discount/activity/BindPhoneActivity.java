/*
 * Lets a logged-in user bind a phone number: they type a number, request an SMS code, type the
 * code and submit both. getCode and bindPhone validate the number and post form data through
 * HttpCom. The replies come back to two Handlers, which treat message what 1 as a response body in
 * obj and what 2 as a network error. A successful code request starts a 60-second countdown that
 * keeps the code button unclickable, and a successful bind shows a success dialog that finishes
 * the activity. A TextWatcher keeps the submit button enabled only while both fields are
 * non-blank.
 */
package com.cs.discount.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.TimeService;
import com.cs.discount.view.BindPhoneSuccessDialog;
import com.cs.discount.view.ChuliDialog;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseFragmentActivity {
    private static final String TAG = "BindPhoneActivity";
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.btn_bind_code)
    Button btnBindCode;
    @BindView(R.id.et_bind_code)
    EditText etBindCode;
    @BindView(R.id.btn_bind_submit)
    Button btnBindSubmit;

    /**
     * Progress dialog shown while the SMS request is pending; every reply path of both handlers
     * dismisses it.
     */
    private ChuliDialog chuliDialog;

    @SuppressLint("HandlerLeak")
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 发送短信
                case 1:
                    try {
                        Log.e("绑定手机号获取验证码", msg.obj.toString());
                        JSONObject json = new JSONObject(msg.obj.toString());
                        // A missing key or a non-JSON body ends up in the catch below, which still
                        // dismisses the dialog.
                        int code = json.getInt("code");
                        // The server's msg text is shown for every parsed reply, before the code
                        // is checked for success.
                        ToastUtil.showToast(json.getString("msg"));
                        if (code == 200) {
                            TimeService.getInstance().StratTime();
                            ToastUtil.showToast("验证码发送成功");
                            countDown();
                            dissMissDialog();
                        } else {
                            dissMissDialog();
                            // Any code other than 200 is turned into a message text by
                            // ErrorCodeUtils.
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (Exception e) {
                        Log.e("发送验证码异常", e.toString());
                        ToastUtil.showToast("获取验证码异常");
                        dissMissDialog();
                    }
                    break;
                case 2:
                    ToastUtils.showShortToast("网络错误");
                    dissMissDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because bind looks up required views in
        // it and would throw otherwise.
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);

        title.setText("绑定手机号");
        back.setVisibility(View.VISIBLE);
        chuliDialog = new ChuliDialog(this, R.style.MillionDialogStyle);
        // Submit stays disabled until the text watcher sees both fields filled.
        btnBindSubmit.setEnabled(false);
        initBg();
    }

    private void initBg() {
        etBindCode.addTextChangedListener(textWatcher);
        etBindPhone.addTextChangedListener(textWatcher);
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit to either field and compares trimmed text. For example, phone
            // "13800000000" with code "  " leaves submit disabled with the grey background, and
            // typing any non-space code character enables it.
            if (TextUtils.isEmpty(etBindCode.getText().toString().trim())
                    || TextUtils.isEmpty(etBindPhone.getText().toString().trim())) {
                btnBindSubmit.setEnabled(false);
                btnBindSubmit.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.btn_queren_hui));
            } else {
                btnBindSubmit.setEnabled(true);
                btnBindSubmit.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.btn_queren));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.back, R.id.btn_bind_code, R.id.btn_bind_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_bind_code:
                getCode();
                break;
            case R.id.btn_bind_submit:
                bindPhone();
                break;
            default:
                break;
        }
    }


    private void bindPhone() {
        final String phone = etBindPhone.getText().toString().trim();
        // Only the phone format is checked here; the code field is non-blank because submit can
        // only be clicked while the watcher keeps it enabled.
        if (!Utils.isMobileNO(phone)) {
            ToastUtil.showToast("手机号码不正确");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // Utils.getLoginUser() must return a user here, since its token is read directly.
        map.put("token", Utils.getLoginUser().token);
        map.put("vcode", etBindCode.getText().toString().trim());
        HttpCom.POST(bindPhoneHander, "https://api.example/app.php/User/bind_phone", map, false);
    }

    private Handler bindPhoneHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    Log.w(TAG, "绑定手机: " + msg.obj.toString());
                    // The raw body goes to HttpUtils.DNSUser before the code is checked, so this
                    // happens for both success and error replies.
                    HttpUtils.DNSUser(msg.obj.toString());
                    try {
                        JSONObject obj = new JSONObject(msg.obj.toString());
                        int code = obj.getInt("code");
                        if (code == 200) {
                            dissMissDialog();
                            // Both dialog listeners end this activity: the close listener
                            // dismisses the dialog and then finishes, and the key listener
                            // finishes the activity the dialog passes in.
                            new BindPhoneSuccessDialog(BindPhoneActivity.this, R.style.MCHDialogStyle, new BindPhoneSuccessDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }, new BindPhoneSuccessDialog.OnKeyDownListener() {
                                @Override
                                public void onClick(Activity activity) {
                                    activity.finish();
                                }
                            }).show();

                        } else {
                            dissMissDialog();
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dissMissDialog();
                        ToastUtil.showToast("绑定手机号异常");
                    }
                    break;
                case 2:
                    ToastUtils.showShortToast("网络错误");
                    dissMissDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void getCode() {
        String phone = etBindPhone.getText().toString().trim();

        // Empty and malformed numbers get different toasts, so emptiness is tested before format.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }

        if (!Utils.isMobileNO(phone)) {
            ToastUtil.showToast("手机号码不正确");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "1");
        HttpCom.POST(mHander, "http://api.example/app.php/User/send_sms", map, false);
        chuliDialog.show();
    }

    /**
     * The running countdown, or null before the first successful code request.
     */
    private MyCountDownTimer mc;

    private void countDown() {
        // 构造CountDownTimer对象
        if (mc != null) {
            mc.cancel();
        }
        // 60 000 ms in total, ticking every 1 000 ms.
        mc = new MyCountDownTimer(60000, 1000);
        // 调用CountDownTimer对象的start()方法开始倒计时，也不涉及到线程处理
        mc.start();
    }

    /**
     * Drives the code button: each tick shows the whole seconds left and keeps the button
     * unclickable, and onFinish restores the text and clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnBindCode.setText("重新获取验证码");
            btnBindCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnBindCode.setClickable(false);
            // Integer division truncates, so 42 750 ms left shows "42s".
            btnBindCode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    private void dissMissDialog() {
        if (chuliDialog != null) {
            chuliDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish do not touch the button after the activity is
        // destroyed.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }
}
