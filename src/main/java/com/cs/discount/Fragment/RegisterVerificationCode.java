/*
 * Second page of phone registration: it shows the number held by RegisterActivity, runs the resend
 * countdown, and submits the code with the stored nickname, password, sex and phone. onCreateView
 * starts the TimeService countdown. While the fragment is resumed it is subscribed to EventBus,
 * and setText copies each EvenBean into the time label; when the event's a is not 2, the label
 * becomes a resend button. Next refuses an empty code or an expired countdown, then posts the
 * registration, and vhandler moves the activity to page 3 on code 200.
 */
package com.cs.discount.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.bean.EvenBean;
import com.cs.bean.PhoneCodeBean;
import com.cs.bean.RegisterBean;
import com.cs.discount.R;
import com.cs.discount.activity.four.RegisterActivity;
import com.cs.discount.manager.TimeService;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class RegisterVerificationCode extends Fragment {

    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.next)
    TextView next;
    private boolean niu;
    private final String TAG="RegisterVerificationCode";
    /**
     * activity1 is set in Next and read again by vhandler, so the response uses the activity
     * captured when the code was submitted.
     */
    private RegisterActivity activity1;
    /**
     * activity is set in each onResume, and both the phone label and the resend request read from
     * it.
     */
    private RegisterActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_register_code,null);
        ButterKnife.bind(this,view);
        TimeService.getInstance().StratTime();
        return view;
    }

    @OnClick(R.id.next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Next();
                break;
        }
    }

    /**
     * 点击确定提交验证码
     */
    private void Next() {
        String s =edCode.getText().toString();
        // The label text also marks expiry: when it reads the resend prompt (重新获取验证码, "get the
        // code again"), the countdown has run out and the code is not submitted.
        String time1=time.getText().toString();
        if ("".equals(s)){
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if ("重新获取验证码".equals(time1)){
            ToastUtil.showToast("请重新获取验证码");
            return;
        }
        // The form values come from fields on RegisterActivity; RegisterPhoneFragment sets phone
        // before it selects page 2.
        activity1= (RegisterActivity) getActivity();
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", activity1.name);
        map.put("password", activity1.pass);
        map.put("sex", activity1.xingbie);
        map.put("phone", activity1.phone);
        map.put("v_code", s);
        // The reply goes to vhandler, which is kept apart from handler so that registration
        // replies and resend replies are parsed as different beans.
        HttpCom.POST(vhandler, "https://register.example/app.php/user/user_phone_register", map, false);
    }

    /**
     * 验证码提交
     */
    @SuppressLint("HandlerLeak")
    Handler vhandler=new Handler(){
        @SuppressLint("LongLogTag")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG+"注册返回的数据", msg.obj.toString());
                        RegisterBean bean = new Gson().fromJson(msg.obj.toString(), RegisterBean.class);
                        if (bean.getCode() == 200){
                            // Only code 200 moves to page 3. Other codes show the ErrorCodeUtils
                            // text, and parse errors are logged and shown as a failure toast.
                            // The new user is stored as logged in (page 3 shows it), as the phone
                            // registration screen does.
                            HttpUtils.DNSRegister(msg.obj.toString());
                            activity1.setNumberPages(3);
                        }else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(bean.getCode()));
                        }
                    }
                    catch (Exception e){
                        Log.e(TAG+"注册数据异常：", e.toString());
                        ToastUtils.showShortToast("注册失败，请重试");
                    }
                    break;
                // what 2 is shown as a network error and leaves the page as it is.
                case 2:
                    ToastUtils.showShortToast("网络错误");
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes RegisterActivity hosts this fragment. Reading on every resume keeps the
        // label in step with activity.phone.
        activity = (RegisterActivity) getActivity();
        phone.setText(activity.phone);
        // The isRegistered check keeps a repeated resume from registering the fragment twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, the fragment is unsubscribed, so events sent in the background never reach
        // the view; the first event after resume updates it again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe
    public void setText(EvenBean bean){
        // When a is 2, the label only shows the event's time text and cannot be clicked. Any other
        // a shows the text and makes the label a resend button.
        if (bean.a==2){
            time.setClickable(false);
            time.setText(bean.time);
        }else {
            time.setClickable(true);
            time.setText(bean.time);
            // Each time this branch runs, a new listener replaces the previous one, so only one
            // resend action is wired at a time.
            time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code request is posted first, and then the countdown restarts.
                    PostMobileNumber();
                    TimeService.getInstance().StratTime();
                }
            });
        }
    }
    //获取手机验证码
    private void PostMobileNumber() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", activity.phone);
        // type "2" marks this as a resend; the first request was sent with "1".
        map.put("type", "2");
        HttpCom.POST(handler, "https://register.example/app.php/user/send_msg", map, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler= new Handler(){
        @SuppressLint("LongLogTag")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("发送验证码json",msg.obj.toString());
                        PhoneCodeBean bean=new Gson().fromJson(msg.obj.toString(),PhoneCodeBean.class);
                        if (bean.getCode()==200){
                            ToastUtils.showShortToast("发送成功");
                        }
                        else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(bean.getCode()));
                        }
                    }
                    catch (Exception e){
                        Log.e(TAG+"解析验证码异常",e.toString());
                        ToastUtils.showShortToast("网络错误");
                    }
                    break;
            }
        }
    };



}
