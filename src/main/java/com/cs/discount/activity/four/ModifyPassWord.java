/*
 * Lets a logged-in user change their password. The OK button validates the three text fields and
 * posts the old password, the new password and the stored token, and the handler reacts to the
 * reply. When the parser accepts the reply, the locally stored UserInfo rows are deleted, the
 * login screen is opened and this screen is closed, so the user must sign in again with the new
 * password. HttpCom delivers message 1 with the response text, or message 2, which only shows a
 * network-error toast.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.ex.DbException;

public class ModifyPassWord extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edt_yuan)
    EditText edtYuan;
    @BindView(R.id.edt_new)
    EditText edtNew;
    @BindView(R.id.edt_agin)
    EditText edtAgin;
    @BindView(R.id.ok)
    TextView ok;

    /**
     * Raw field contents captured at submit time; only UpdataPass reads them.
     */
    private String teyuan;
    private String tenew;
    private String teagin;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
    }


    /**
     * Created while the activity is constructed on the main thread, so it handles messages there
     * and may start activities and finish screens directly.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("修改密码json", msg.obj.toString());
                    boolean flag = HttpUtils.DNSChagePass(msg.obj.toString());
                    if (flag) {
                        try {
                            // The database delete runs before any navigation; if it throws, the
                            // catch only logs it and the user stays on this screen.
                            DbUtils.getDB().delete(UserInfo.class);
                            startActivity(new Intent(ModifyPassWord.this, LoginActivity.class));
                            // Closes EditActivity.activity as well as this screen.
                            // From the registration wizard's last page none may have been opened.
                            if (EditActivity.activity != null) {
                                EditActivity.activity.finish();
                            }
                            ModifyPassWord.this.finish();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                UpdataPass();
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without sending: each
     * field must be non-empty, new and repeat must match, and new must differ from old. E.g. old
     * "a", new "b", repeat "b" passes, while old "a", new "a", repeat "a" stops at the last check.
     */
    private void UpdataPass() {
        teyuan = edtYuan.getText().toString();
        tenew = edtNew.getText().toString();
        teagin = edtAgin.getText().toString();
        if ("".equals(teyuan)) {
            ToastUtil.showToast("请输入原密码");
            return;
        }
        if ("".equals(tenew)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        if ("".equals(teagin)) {
            ToastUtil.showToast("请再次输入密码");
            return;
        }
        if (!tenew.equals(teagin)) {
            ToastUtil.showToast("两次输入不一致");
            return;
        }
        if (teyuan.equals(tenew)) {
            ToastUtil.showToast("新密码不能和旧密码一致");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("old_pwd", teyuan);
        hashMap.put("new_pwd", tenew);
        hashMap.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "https://api.example/app.php/user/change_pwd", hashMap, false);
    }
}
