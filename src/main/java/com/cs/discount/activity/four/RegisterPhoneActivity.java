/*
 * Phone-number registration screen: the user enters a phone number, requests an SMS code, and
 * submits code, password and gender to a registration endpoint. tv_code posts a send-code request
 * whose reply comes to handler, and next validates the form and posts the registration whose reply
 * comes to vhandler. Both handlers hide the shared progress dialog. EventBus events from a
 * countdown reach getTime, which locks or unlocks the code button through canClick. The activity
 * registers on EventBus in initView and unregisters in onDestroy.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.EvenBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.TimeService;
import com.cs.discount.view.ChuliDialog;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterPhoneActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.xieyi)
    TextView xieyi;

    private ChuliDialog chuliDialog;
    /**
     * Unused here; both handlers log under their own literal tags.
     */
    private String TAG = "RegisterPhoneActivity";


    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;

    /**
     * ButterKnife.bind must run after setContentView, because the bound views are looked up in the
     * inflated layout.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_register_phone);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title.setText("手机注册");
        back.setVisibility(View.VISIBLE);
        // A single dialog instance serves both requests; dialogDismiss hides it when either reply
        // arrives.
        chuliDialog = new ChuliDialog(this, R.style.MillionDialogStyle);
        // The two listeners make the checkboxes mutually exclusive: checking one unchecks the
        // other, so at most one gender is set when the form is submitted.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGirl.setChecked(false);
                }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoy.setChecked(false);
                }
            }
        });

    }

    /**
     * True while a new code may be requested; getTime clears it during a countdown and sets it
     * again when the countdown ends.
     */
    private Boolean canClick = true;
    /**
     * Sent as the request's type parameter; it starts at 1 and handler switches it to 2 after the
     * first successful send, so later requests carry type 2.
     */
    private int yanzhengType = 1;

    //倒计时
    @Subscribe
    public void getTime(EvenBean models) {
        if (models.a == 2) {
            canClick = false;
            tvCode.setText(models.time);
        } else {
            canClick = true;
            tvCode.setText("验证码");
        }
    }


    @OnClick({R.id.back, R.id.tv_code, R.id.next, R.id.xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xieyi:
                startActivity(new Intent(this, XieYiActivity.class));
                break;
            case R.id.tv_code:
                // When the button is unlocked, it checks that the phone is non-empty and passes
                // Utils.isMobileNO before it shows the dialog and sends the request.
                if (canClick) {
                    if ("".equals(edtPhone.getText().toString())) {
                        ToastUtil.showToast("请输入手机号");
                        return;
                    }
                    if (!Utils.isMobileNO(edtPhone.getText().toString())) {
                        ToastUtil.showToast("手机号码格式不正确");
                        return;
                    }
                    chuliDialog.show();
                    // The dialog cannot be cancelled, so it stays up until a handler reply calls
                    // dialogDismiss.
                    chuliDialog.setCancelable(false);
                    HashMap<String, String> parColums = new HashMap<>();
                    parColums.put("phone", edtPhone.getText().toString());
                    parColums.put("type", yanzhengType + "");
                    HttpCom.POST(handler, "https://games.example/app.php/user/send_msg", parColums, false);
                } else {
                    // When the button is locked, a countdown with time not 0 shows the seconds
                    // left; if time1 is null or time is 0, the click does nothing.
                    if (TimeService.getInstance().time1 != null) {
                        if (TimeService.getInstance().time1.time != 0) {
                            ToastUtil.showToast("请于" + TimeService.getInstance().time1.time + "秒后重试");
                            return;
                        }
                    }
                }
                break;
            case R.id.next:
                // Each check returns on the first failure, in this order: phone empty, phone
                // format, code empty, password empty, password format, no gender chosen.
                if ("".equals(edtPhone.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!Utils.isMobileNO(edtPhone.getText().toString())) {
                    ToastUtil.showToast("手机号码格式不正确");
                    return;
                }
                if ("".equals(edtCode.getText().toString())) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                if ("".equals(edtPassword.getText().toString())) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                if (!Utils.isPassword(edtPassword.getText().toString())) {
                    ToastUtil.showToast("密码格式不正确");
                    return;
                }
                if (!checkBoy.isChecked() && !checkGirl.isChecked()) {
                    ToastUtil.showToast("请选择性别");
                    return;
                }
                //请求注册接口
                HashMap<String, String> parColums = new HashMap<>();
                // The phone number is also sent as the nickname, since this form has no nickname
                // field.
                parColums.put("nickname", edtPhone.getText().toString());
                parColums.put("password", edtPassword.getText().toString());
                // Boy is sent as sex 0 and girl as 1; the checkbox listeners keep both from being
                // checked, so only one put runs.
                if (checkBoy.isChecked()) {
                    parColums.put("sex", "0");
                }
                if (checkGirl.isChecked()) {
                    parColums.put("sex", "1");
                }
                parColums.put("phone", edtPhone.getText().toString());
                parColums.put("v_code", edtCode.getText().toString());
                // The progress dialog is not shown for this request; dialogDismiss checks
                // isShowing first, so the reply handlers are harmless here.
                HttpCom.POST(vhandler, "https://games.example/app.php/user/user_phone_register", parColums, false);
                break;
        }
    }


    /**
     * what 1 carries the response body in obj and what 2 stands for a network failure; every
     * branch dismisses the dialog.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = msg.obj.toString();
                    Log.e("发送验证码json", str);
                    try {
                        JSONObject js = new JSONObject(str);
                        // A reply without an int code or a msg string throws JSONException, which
                        // the catch turns into an error toast and a dismissed dialog.
                        int code = js.getInt("code");
                        String mg = js.getString("msg");
                        // The server's msg is always shown first, then a success toast or the text
                        // that ErrorCodeUtils maps from the code.
                        ToastUtil.showToast(mg);
                        if (code == 200) {
                            // Starts the countdown before the button's state changes; the lock
                            // comes only from later getTime events.
                            TimeService.getInstance().StratTime();
                            ToastUtil.showToast("验证码发送成功");
                            yanzhengType = 2;
                            dialogDismiss();
                        } else {
                            dialogDismiss();
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (Exception e) {
                        Log.e("发送验证码异常", e.toString());
                        ToastUtil.showToast("获取验证码异常");
                        dialogDismiss();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络错误");
                    dialogDismiss();
                    break;
            }
        }

    };

    /**
     * Reply handler for the registration request; success closes this screen, and every other
     * outcome stays on it with an error toast.
     */
    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = msg.obj.toString();
                    // HttpUtils.DNSRegister reduces the response to a status code; 200 means
                    // success, and any other value is passed to ErrorCodeUtils for a message.
                    int statuen = HttpUtils.DNSRegister(str);
                    if (statuen == 200) {
                        dialogDismiss();
                        ToastUtil.showToast("注册成功");
                        finish();
                    } else {
                        dialogDismiss();
                        ToastUtil.showToast(ErrorCodeUtils.getErrorCode(statuen));
                    }
                    break;
                case 2:
                    dialogDismiss();
                    ToastUtil.showToast("网络错误");
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops getTime from touching tvCode on a destroyed activity after
        // later countdown events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The isShowing check lets callers dismiss without knowing whether the dialog was ever opened.
     */
    private void dialogDismiss() {
        if (chuliDialog.isShowing()) {
            chuliDialog.dismiss();
        }
    }
}
