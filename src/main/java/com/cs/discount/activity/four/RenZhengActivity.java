/*
 * Lets the logged-in user submit a real name and a 15- or 18-digit ID card number, or shows the
 * already stored values read-only when the account's age_status is 2 or 3. initView reads the
 * login user's token and picks which widgets are visible. Tapping ok runs Verification, which
 * checks both inputs locally and posts them with the token through HttpCom. The reply arrives at
 * mHandler, which closes the screen when HttpUtils.DNSYanZheng accepts the response text.
 */
package com.cs.discount.activity.four;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class RenZhengActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText etName, etIdCard;
    private TextView btnOk, tvName, tvIdCard, tvHInt;
    private RelativeLayout back;
    /**
     * Handler bound to the looper of the thread that creates the activity, and given to
     * HttpCom.POST as the reply target. With what 1 it passes the response text to
     * HttpUtils.DNSYanZheng and finishes the activity only when that returns true, so a rejected
     * submission leaves the form open. With what 2 it only shows a network-error toast.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSYanZheng(msg.obj.toString()))
                        finish();
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    /**
     * token is set once in initView and sent with every submission; idCard and realName hold the
     * last input that passed every check in Verification.
     */
    private String token, idCard, realName;
    private ImageView toubu;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ren_zheng);
        ButterKnife.bind(this);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        toubu = (ImageView) findViewById(R.id.toubu);
        btnOk = (TextView) findViewById(R.id.ok);
        tvHInt = (TextView) findViewById(R.id.tvHint);
        btnOk.setOnClickListener(this);
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_idcard);
        tvName = (TextView) findViewById(R.id.tvName);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);
        Utils.initActionBarPosition(this, toubu);
        UserInfo user = Utils.getLoginUser();
        token = user.token;
        // Status 2 or 3 switches to read-only mode: the inputs, hint and ok button are hidden, and
        // the stored name and ID appear in text views instead. Any other status keeps the editable
        // form.
        if (user.age_status == 2 || user.age_status == 3) {
            btnOk.setVisibility(View.INVISIBLE);
            etName.setVisibility(View.GONE);
            etIdCard.setVisibility(View.GONE);
            tvHInt.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvIdCard.setVisibility(View.VISIBLE);
            tvName.setText(user.real_name);
            // Masks the middle of the ID: the first three characters, eight asterisks, then
            // everything from index 11 on. For an 18-character number this shows 3 + 8 + 7
            // characters, so the length matches the original.
            tvIdCard.setText(user.idcard.substring(0, 3) + "********" + user.idcard.substring(11));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                Verification();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: name not empty, name
     * accepted by Utils.isREGULAR_NAME, ID not empty, ID matching either the 15- or the 18-digit
     * format. The fields are captured and the request is sent only after all four pass.
     */
    private void Verification() {
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (!Utils.isREGULAR_NAME(etName.getText().toString())) {
            ToastUtil.showToast("姓名格式有误");
            return;
        }
        if (EmptyUtils.isEmpty(etIdCard.getText().toString())) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (!RegexUtils.isIDCard15(etIdCard.getText().toString()) && !RegexUtils.isIDCard18(etIdCard.getText().toString())) {
            ToastUtil.showToast("身份证号码格式有误");
            return;
        }
        idCard = etIdCard.getText().toString();
        realName = etName.getText().toString();
        Map<String, String> params = new HashMap<String, String>();
        params.put("idcard", idCard);
        params.put("real_name", realName);
        // Uses the token read in initView; the login user is not read again here.
        params.put("token", token);
        HttpCom.POST(mHandler, "http://api.example/app.php/User/idcard_change", params, false);
    }
}
