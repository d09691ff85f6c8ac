/*
 * Runs an exchange screen where a typed quantity is sent to the server and its points cost is
 * shown as the user types, at 100 per unit. Each onResume posts a user-info request, and handler
 * writes the returned jifen balance into its view. Tapping duihuan posts the token and quantity
 * and disables the button until vhandler gets a reply. On success vhandler clears the field,
 * reloads the balance and opens MyDHJLActivity; otherwise it shows the message for the returned
 * code.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DHPTBActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.bili)
    TextView bili;
    @BindView(R.id.shuliang)
    EditText shuliang;
    @BindView(R.id.xhjifen)
    TextView xhjifen;
    @BindView(R.id.duihuan)
    TextView duihuan;

    @Override
    public void initView() {
        setContentView(R.layout.activity_dhptb);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        shuliang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the cost. Text that is exactly "0" is cleared, and clearing
                // re-enters this method with empty text, which empties xhjifen too. Other input
                // such as "12" becomes 12 × 100 = 1200, and "05" parses to 5, giving 500.
                String ssr = s.toString();
                if (ssr == null || "".equals(ssr)) {
                    xhjifen.setText("");
                } else {
                    if("0".equals(ssr)){
                        shuliang.setText("");
                        ToastUtil.showToast("不能以0开头");
                        return;
                    }
                    Integer i = Integer.valueOf(ssr);
                    xhjifen.setText((i * 100) + "");
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                String shuliang2 = shuliang.getText().toString();
                HashMap<String, String> params2 = new HashMap<>();
                // The token is read from the logged-in user, so this branch needs one to exist.
                params2.put("token", Utils.getLoginUser().token);
                params2.put("num", shuliang2);
                // Disabled before posting, so further taps send nothing until vhandler answers;
                // the quantity goes out exactly as typed.
                duihuan.setEnabled(false);
                HttpCom.POST(vhandler, "http://api.example/app.php/PointShop/point_convert_coin", params2, false);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    if (user != null) {
                        // Only a successful parse updates the balance; a null result or a failed
                        // request leaves the old text in place.
                        jifen.setText(user.jifen);

                    }
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Re-enabled first, so the button works again whatever the outcome, including a
            // network failure or a JSON parse error.
            duihuan.setEnabled(true);
            switch (msg.what) {
                case 1:
                    Log.e("兑换结果json", msg.obj.toString());
                    try {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        int code = object.getInt("code");
                        if (code == 200) {
                            ToastUtil.showToast("兑换成功");
                            shuliang.setText("");
                            // Reloading refreshes jifen after the exchange, and the record screen
                            // then opens on top of this one.
                            loadUserInfo();
                            startActivity(new Intent(DHPTBActivity.this,MyDHJLActivity.class));
                        } else {
                            // Codes other than 200 are turned into text by ErrorCodeUtils.
                            ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析兑换结果异常", e.toString());
                    }
                    break;
                case 2:
                    ToastUtils.showShortToast("网络错误");
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after MyDHJLActivity closes, so the
        // balance is fetched again each time.
        loadUserInfo();
    }

    public void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "https://api.example/app.php/user/get_user_info", params, false);
    }
}
