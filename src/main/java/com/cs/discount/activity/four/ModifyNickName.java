/*
 * Lets a logged-in user change their nickname. Save sends the typed name together with the stored
 * login token as a POST. The Handler closes the screen once the reply parses into a user.
 */
package com.cs.discount.activity.four;

import android.os.Handler;
import android.os.Message;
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
import http.HttpUtils;

import java.util.HashMap;

public class ModifyNickName extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.Save)
    TextView Save;


    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }

    @OnClick({R.id.back, R.id.Save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Save:
                UpdataName();
                break;
        }
    }

    /**
     * Only an empty name is stopped, with a toast; whitespace-only names are sent unchanged. The
     * token comes from Utils.getLoginUser(), so a logged-in user is required.
     */
    private void UpdataName() {
        String name = edtName.getText().toString();
        if ("".equals(name)) {
            ToastUtil.showToast("请输入昵称");
            return;
        }

        HashMap<String, String> maps = new HashMap<>();
        maps.put("nickname", name);
        maps.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "http://game.example/app.php/user/update_user", maps, false);

    }

    /**
     * Handles what 1 only. The screen closes when HttpUtils.DNSUser returns a user and otherwise
     * stays open.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    Log.e("修改昵称json", msg.obj.toString());

                    if (HttpUtils.DNSUser(msg.obj.toString()) != null) {
                        finish();
                    }


                    break;
            }
        }
    };


}
