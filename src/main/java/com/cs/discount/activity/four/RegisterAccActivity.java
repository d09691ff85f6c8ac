/*
 * Registers a new account from a nickname, a password typed twice and a gender choice. initView
 * binds the views, creates the progress dialog and makes the two gender check boxes exclude each
 * other. Tapping next runs ZhuCe, which validates the input in a fixed order, stops at the first
 * failure with a toast, then posts the form and shows the dialog. handler takes the reply, hides
 * the dialog on both reply kinds, and finishes the activity only when the parsed code is 200.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.ChuliDialog;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class RegisterAccActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password1)
    EditText edtPassword1;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.next)
    TextView next;
    /**
     * Progress dialog shown while the register request is in flight; each handled reply dismisses
     * it if it is showing.
     */
    private ChuliDialog chuliDialog;

    @Override
    public void initView() {
        setContentView(R.layout.act_register_acc);
        ButterKnife.bind(this);
        back.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(this, tou);
        title.setText("账号注册");
        chuliDialog=new ChuliDialog(this,R.style.MillionDialogStyle);
        // Checking one box unchecks the other, so at most one stays checked; both can still be
        // unchecked, which ZhuCe rejects.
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

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A code of 200 closes the screen with a success toast; any other code is
                    // turned into a message by ErrorCodeUtils and the form stays open.
                    int code= HttpUtils.DNSRegister(msg.obj.toString());
                    if (code == 200) {
                        if (chuliDialog.isShowing()) {
                            chuliDialog.dismiss();
                        }
                        ToastUtil.showToast("注册成功");
                        finish();
                    } else {
                        if (chuliDialog.isShowing()) {
                            chuliDialog.dismiss();
                        }
                        ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                    }
                    break;
                case 2:
                    if (chuliDialog.isShowing()) {
                        chuliDialog.dismiss();
                    }
                    // On a failed request the activity stays open, so the user can tap next again.
                    Utils.TS("网络异常");
                    break;
            }
        }
    };

    /**
     * One handler for three views: back closes the screen, next submits the form and xieyi opens
     * XieYiActivity.
     */
    @OnClick({R.id.back, R.id.next, R.id.xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                ZhuCe();
                break;
            case R.id.xieyi:
                startActivity(new Intent(this,XieYiActivity.class));
                break;
        }
    }

    private void ZhuCe() {
        String nickname = edtNickname.getText().toString();
        String password = edtPassword.getText().toString();
        String password1 = edtPassword1.getText().toString();
        // Counts the characters of the raw field text, so a 5-character nickname such as abc12 is
        // rejected and any nickname of 6 or more characters passes this check.
        int length = edtNickname.getText().length();
        // Checks run in this order and stop at the first failure: empty nickname, nickname shorter
        // than 6, empty password, password rejected by Utils.isPassword, empty confirmation,
        // mismatch, no gender chosen.
        if (TextUtils.isEmpty(nickname)) {
            Utils.TS("请输入账号");
            return;
        }
        if(length<6){
            ToastUtil.showToast("账号格式不正确");
            return;
        }
        if ("".equals(password)) {
            Utils.TS("请输入密码");
            return;
        }
        if(!Utils.isPassword(password)){
            ToastUtil.showToast("密码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            ToastUtil.showToast("请输入确认密码");
            return;
        }
        if (!password.equals(password1)) {
            ToastUtil.showToast("两次密码不一致");
            return;
        }
        // The empty branch lets the flow continue only when one of the gender boxes is checked.
        if (checkBoy.isChecked() || checkGirl.isChecked()) {
        } else {
            ToastUtil.showToast("请选择性别");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", nickname);
        map.put("password", password);
        // Gender is sent as sex "0" for the boy box or "1" for the girl box; the listeners keep
        // only one of them checked.
        if (checkBoy.isChecked()) {
            map.put("sex", "0");
        }
        if (checkGirl.isChecked()) {
            map.put("sex", "1");
        }
        HttpCom.POST(handler, "http://app-server.example/app.php/user/user_register", map, false);
        // Shown once the request has been issued; handler dismisses it on both success and
        // failure.
        chuliDialog.show();
    }
}
