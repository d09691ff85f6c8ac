/*
 * Screen that binds an Alipay account to the logged-in user. btn_tijiao runs TiJiao, which checks
 * the account, the real name and the login password in that order. It toasts and stops at the
 * first problem, otherwise it posts the three values with the user's token. handler parses the
 * JSON reply: code 200 closes the screen, and any other code shows the server's msg.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BandPayActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_hao)
    EditText editHao;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bandpay);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }

    @OnClick({R.id.back, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_tijiao:
                TiJiao();
                break;
        }
    }

    /**
     * The account must pass Utils.isMobileNO or Utils.isMail. The name must pass Utils.isChinese
     * and have at least two characters, and the password must pass Utils.isPassword.
     */
    private void TiJiao() {
        String hao = editHao.getText().toString();
        String name = editName.getText().toString();
        String pass = editPass.getText().toString();

        if (hao == null || hao.equals("")) {
            Utils.TS("请输入支付宝账号");
            return;
        } else {
            // Either format is accepted, so the account is rejected only when both checks fail.
            if (!Utils.isMobileNO(hao) && !Utils.isMail(hao)) {
                Utils.TS("支付宝账号格式有误");
                return;
            }
        }

        if (name == null || name.equals("")) {
            Utils.TS("请输入姓名");
            return;
        } else {
            if (!Utils.isChinese(name)) {
                Utils.TS("输入姓名不合法");
                return;
            }
            // isChinese was already required just above, so this works as a length check: a
            // one-character name is rejected and a two-character name passes.
            if (Utils.isChinese(name) && name.length() < 2) {
                Utils.TS("真实姓名必须大于两个汉字");
                return;
            }
        }

        if (pass == null || pass.equals("")) {
            Utils.TS("请输入登录密码");
            return;
        } else {
            if (!Utils.isPassword(pass)) {
                Utils.TS("密码格式不正确");
                return;
            }
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("alipay", hao);
        // Assumes a logged-in user, since the token is read from Utils.getLoginUser() directly.
        hashMap.put("token", Utils.getLoginUser().token);
        hashMap.put("alipay_real_name", name);
        hashMap.put("pwd", pass);
        HttpCom.POST(handler, "http://api.example/app.php/user/update_alipay", hashMap,false);

    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // Only code 200 counts as success. Any other code keeps the screen open
                        // and shows the msg string the server returned.
                        if (jsonObject.getInt("code") == 200) {
                            Utils.TS("绑定成功");
                            BandPayActivity.this.finish();
                        } else {
                            ToastUtil.showToast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        Log.e("绑定支付宝解析异常", e.toString());
                        ToastUtil.showToast("数据异常");
                    }
                    break;

                case 2:
                    ToastUtil.showToast("网络错误");
                    break;

            }
        }
    };
}
