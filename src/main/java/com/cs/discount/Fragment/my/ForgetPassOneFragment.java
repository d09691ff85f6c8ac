/*
 * Runs the first step of a password reset: the user enters a new password twice, and once it
 * passes the checks both copies are stored in the host ForgetPassActivity and 1 is passed to its
 * setNumberPages. onCreateView binds the views with ButterKnife before it starts an about-us
 * request, so the reply handler can use btnKefu. bhandler parses that reply and, if it holds a
 * service QQ number, makes btnKefu open a QQ chat with that number, but only when the QQ app is
 * installed.
 */
package com.cs.discount.Fragment.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import com.cs.bean.AboutUs;
import com.cs.discount.R;
import com.cs.discount.activity.four.ForgetPassActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

public class ForgetPassOneFragment extends Fragment {
    @BindView(R.id.onePass)
    EditText onePass;
    @BindView(R.id.twePass)
    EditText twePass;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.btn_kefu)
    TextView btnKefu;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forgetpass, null);
        ButterKnife.bind(this, v);
        // The reply arrives on bhandler with what 1; no parameters are sent.
        HttpCom.POST(bhandler, "http://game.example/app.php/Base/about_us", null, false);
        return v;
    }

    @OnClick(R.id.next)
    public void onClick() {
        String one = onePass.getText().toString();
        String two = twePass.getText().toString();
        // Only the first field's length is checked against the 6 to 12 range. The checks run in
        // order: first field empty, second field empty, too long, too short, mismatch; for
        // example, "abc123" and "abc124" pass the length checks and fail on the mismatch.
        int length = onePass.getText().length();
        if ("".equals(one)) {
            ToastUtil.showToast("请输入新密码");
        } else if ("".equals(two)) {
            ToastUtil.showToast("请再次输入新密码");
        } else if (length > 12) {
            ToastUtil.showToast("密码长度大于12位字符");
        } else if (length < 6) {
            ToastUtil.showToast("密码长度小于6位字符");
        } else if (!one.equals(two)) {
            ToastUtil.showToast("两次密码不一致");
        } else {
            // The cast requires the host to be ForgetPassActivity; any other host throws
            // ClassCastException.
            ForgetPassActivity activity = (ForgetPassActivity) getActivity();
            activity.setOnePass(one);
            activity.setTwePass(two);
            activity.setNumberPages(1);
        }
    }

    //判断本机是否安装应用
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // The lookup throws NameNotFoundException when the package is missing, and the catch
            // turns that into false.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // Any exception from parsing or from the steps after it is only logged,
                        // and btnKefu is then left without a listener.
                        final AboutUs aboutUs = HttpUtils.DNSAboutUs(msg.obj.toString());
                        // A listener is set only for a non-empty kefuQQ; otherwise a toast is
                        // shown and the button keeps no click action.
                        if (aboutUs.kefuQQ != null && !"".equals(aboutUs.kefuQQ)) {
                            btnKefu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e("客服QQ", aboutUs.kefuQQ);
                                    //打开QQ
                                    if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                                        //指定账号打开聊天界面
                                        getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + aboutUs.kefuQQ + "&version=1")));
                                    } else {
                                        ToastUtil.showToast("本机未安装QQ应用");
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showToast("为获取到客服QQ信息，请稍后重试");
                        }
                    } catch (Exception e) {
                        Log.e("忘记密码页面请求客服QQ异常", e.toString());
                    }
                    break;
            }
        }
    };
}
