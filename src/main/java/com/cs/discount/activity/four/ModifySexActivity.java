/*
 * Lets the logged-in user change the sex stored on the server. initView preselects a check box
 * from the cached UserInfo and links the two boxes so that checking one unchecks the other. OK
 * posts the token and the chosen value, and handler closes the screen once the reply parses as
 * success. HttpCom reports message 1 with the reply text, or message 2, which only shows a toast.
 */
package com.cs.discount.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class ModifySexActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    /**
     * Read once in initView; its token is reused by every submit.
     */
    private UserInfo loginUser;
    @BindView(R.id.ok)
    TextView ok;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modifysex);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        loginUser = Utils.getLoginUser();
        // Any value other than 0 preselects the girl box; e.g. 1 and 2 both do.
        if(loginUser.sex==0){
            checkBoy.setChecked(true);
            checkGirl.setChecked(false);
        }else{
            checkBoy.setChecked(false);
            checkGirl.setChecked(true);
        }
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking clears the other box; unchecking does nothing, so both boxes can
                // end up unchecked, which the OK branch catches.
                if(isChecked){
                    checkGirl.setChecked(false);
                }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkBoy.setChecked(false);
                }
            }
        });
    }

    /**
     * For OK, girl is tested first and maps to "1", boy maps to "0"; with neither box checked, a
     * toast asks for a choice and nothing is sent.
     */
    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                HashMap<String, String> params = new HashMap<>();
                params.put("token", loginUser.token);
                if(checkGirl.isChecked()){
                    params.put("sex","1");
                }else{
                    if(checkBoy.isChecked()){
                        params.put("sex","0");
                    }else{
                        ToastUtil.showToast("请选择性别");
                        return;
                    }
                }
                // the token is left out of the log
                Log.e("请求参数", "sex=" + params.get("sex"));
                HttpCom.POST(handler, "https://api.example/app.php/user/update_user", params, false);
                break;
        }
    }

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // Only a success finishes the screen; on failure it stays open, and the cached
                    // loginUser is not touched here.
                    if (HttpUtils.DNSGengxin(msg.obj.toString())) {
                        finish();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
