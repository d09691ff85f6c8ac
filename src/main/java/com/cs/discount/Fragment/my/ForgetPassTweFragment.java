/*
 * Runs the second step of a password reset: the user enters an account and a verification code.
 * yanzheng asks the server to send a code; a reply with code 200 starts a 60-second TimeCount that
 * shows the remaining seconds on the button. ok sends the account, the code and the password that
 * the host ForgetPassActivity holds in OnePass, and vhandler finishes the activity when
 * HttpUtils.DNSForget returns true. The niu flag gates code requests: it is cleared when a request
 * goes out and set again after a failure, a parse error or the end of the countdown.
 */
package com.cs.discount.Fragment.my;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.discount.R;
import com.cs.discount.activity.four.ForgetPassActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassTweFragment extends Fragment {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.yanzheng)
    TextView yanzheng;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * time1 stays null until the first successful send, which is why onPause checks it.
     */
    private TimeCount time1;
    /**
     * niu is true when a new code request may be sent.
     */
    private boolean niu = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgetpasstwe, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.yanzheng, R.id.ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yanzheng:
                getYanzheng();
                break;
            case R.id.ok:
                // The keyboard is hidden before the fields are checked.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
                String phones = phone.getText().toString();
                String yanzhengmas = yanzhengma.getText().toString();
                if ("".equals(phones)) {
                    ToastUtil.showToast("请输入账号");
                } else if ("".equals(yanzhengmas)) {
                    ToastUtil.showToast("请输入验证码");
                } else {
                    ForgetPassActivity activity = (ForgetPassActivity) getActivity();
                    Map<String, String> map = new HashMap<>();
                    map.put("account", phones);
                    map.put("v_code", yanzhengmas);
                    // The request relies on OnePass having been set on the host by the first step.
                    map.put("password", activity.OnePass);
                    HttpCom.POST(vhandler, "https://game.example/app.php/user/forget_password", map, false);
                }
                break;
        }

    }

    public void getYanzheng() {
        final String phones = phone.getText().toString();
        if ("".equals(phones)) {
            ToastUtil.showToast("请输入账号");
        } else {
            // While niu is false, taps do nothing and show no message; niu is cleared before the
            // POST, so a quick second tap cannot send a second request.
            if (niu) {
                Map<String, String> map = new HashMap<>();
                map.put("account", phones);
                niu = false;
                HttpCom.POST(handler, "http://game.example/app.php/user/forget_send_msg", map, false);
            }
        }
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            // CountDownTimer calls onTick once per countDownInterval and calls onFinish when
            // millisInFuture has passed.
            super(millisInFuture, countDownInterval);
            // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // 计时完毕时触发
            niu = true;
            // The new listener replaces the debouncing listener that ButterKnife set on yanzheng,
            // and setOnClickListener makes the view clickable again after onTick disabled it.
            yanzheng.setText("重新获取验证码");
            yanzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getYanzheng();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            niu = false;
            // Clicks stay off for the whole countdown.
            yanzheng.setClickable(false);
            // Integer division drops the fraction; for example, 59500 ms shows "59秒".
            yanzheng.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calling onFinish by hand after cancel resets the button and niu, so after leaving
        // mid-countdown the user can request a code straight away on return.
        if (time1 != null) {
            time1.cancel();
            time1.onFinish();
        }
    }

    /**
     * what 1 carries the send-code reply, and what 2 only sets niu again so the user can retry.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    //发送验证码结果
                    Log.e("发送验证码json", msg.obj.toString());
                    try {
                        JSONObject obj = new JSONObject(msg.obj.toString());
                        int code = obj.getInt("code");
                        // Only code 200 starts the countdown; any other code shows the message
                        // that ErrorCodeUtils returns and allows a new request.
                        if (code == 200) {
                            // The countdown lasts 60000 ms and ticks every 1000 ms.
                            time1 = new TimeCount(60000, 1000);
                            time1.start();
                            ToastUtil.showToast("验证码发送成功");
                        } else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(code));
                            niu = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析验证码异常", e.toString());
                        niu = true;
                    }

                    break;
                case 2:
                    niu = true;
                    break;
            }
        }

        ;
    };
    Handler vhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    //重置密码结果
                    if (HttpUtils.DNSForget(msg.obj.toString()) && getActivity() != null) {
                        getActivity().finish();
                    }
                    break;

            }
        }

        ;
    };
}
