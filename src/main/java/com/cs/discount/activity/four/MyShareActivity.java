/*
 * Builds the invite screen. It highlights "5%" in the HttpCom.fenxiang text and, when a user is
 * logged in, posts their token to the invite-info endpoint. handler shows award_coin in pingtaibi
 * and an underlined invite_num in haoyou, and falls back to "0" on a non-200 code, a parse error
 * or a what of 2. Tapping yaoqing requests the about-us data, which bhandler turns into a
 * ShareInfo passed to ShareAppActivity. Tapping haoyou opens MyInvitationActivity, and both taps
 * send users who are not logged in to LoginActivity.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.bean.AboutUsBean;
import com.cs.bean.ShareInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的邀请
 *
 */

public class MyShareActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pingtaibi)
    TextView pingtaibi;
    @BindView(R.id.haoyou)
    TextView haoyou;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.yaoqing)
    TextView yaoqing;
    /**
     * Both fields are overwritten by bhandler on each about-us reply and are only read inside that
     * same handling.
     */
    private AboutUsBean aboutUsBean;
    private final String TAG = "MyShareActivity";
    private AboutUs about;
    @Override
    public void initView() {
        setContentView(R.layout.activity_myhomeyao);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("邀请好友");
        back.setVisibility(View.VISIBLE);
        WenZi();
        // Without a login no request is made, so pingtaibi and haoyou keep their layout text.
        if (Utils.getLoginUser() != null) initdata();
    }

    private void WenZi() {
        int end;
        // Requires fenxiang to contain "5%", because indexOf gives -1 otherwise. If "5%" starts at
        // index 10, the span covers 10 to 12, which is exactly those two characters.
        int star = HttpCom.fenxiang.indexOf("5%");
        end = star + "5%".length();
        SpannableStringBuilder builder = new SpannableStringBuilder(HttpCom.fenxiang);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        // Draws the highlighted part at 130% of the normal text size, in addition to coloring it
        // red.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
        builder.setSpan(foregroundColorSpan,star,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(relativeSizeSpan,star,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guize.setText(builder);
    }

    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token",Utils.getLoginUser().token);
        // The reply arrives in handler, which acts on what values 1 and 2.
        HttpCom.POST(handler, "http://game.example/app.php/Share/get_user_invite_info", map, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("用户分享json", msg.obj.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int code = jsonObject.getInt("code");
                        // Only code 200 reads data. A missing invite_num or award_coin throws
                        // JSONException, which lands in the catch below.
                        if (code == 200){
                            JSONObject object = jsonObject.getJSONObject("data");
                            String haoyouzhong = object.getString("invite_num");
                            String pingtai = object.getString("award_coin");
                            pingtaibi.setText(pingtai);

                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder(haoyouzhong).setUnderline().create();
                            haoyou.setText(spannableStringBuilder);
                        }else {
                            // For a non-200 code, the error text from ErrorCodeUtils is logged and
                            // both counts show "0", with haoyou keeping the same underlined style
                            // as a real count.
                            Log.e("用户分享返回码",ErrorCodeUtils.getErrorCode(code));
                            pingtaibi.setText("0");
                            haoyou.setMovementMethod(LinkMovementMethod.getInstance());
                            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("0").setUnderline().create();
                            haoyou.setText(spannableStringBuilder);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("解析用户分享出错", e.toString());
                        // After a parse failure, haoyou gets plain "0" without the underline.
                        pingtaibi.setText("0");
                        haoyou.setText("0");
                    }
                    break;
                // A message with what 2 resets both counts, and any other what value is ignored.
                case 2:
                    pingtaibi.setText("0");
                    haoyou.setText("0");
                    break;
            }
        }
    };

    @OnClick({R.id.back, R.id.yaoqing,R.id.haoyou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.haoyou://邀请好友列表
                // Both taps check the login on each click rather than once in initView, so a user
                // who logs in later goes straight through.
                if (Utils.getLoginUser() == null){//判断是否登录
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    startActivity(new Intent(this,MyInvitationActivity.class));
                }
                break;
            case R.id.yaoqing://邀请好友
                if (Utils.getLoginUser() == null){//判断是否登录
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    Share();
                }
                break;
        }
    }

    /**
     * 分享
     */
    @SuppressLint("HandlerLeak")
    Handler bhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG, "关于我们返回的数据" + msg.obj.toString());
                        Gson gson = new Gson();
                        aboutUsBean = gson.fromJson(msg.obj.toString(), AboutUsBean.class);
                        about = new AboutUs();
                        if (aboutUsBean.getCode() == 200) {
                            about.iconUrl = aboutUsBean.getData().getAbout_ico();
                            about.appname = aboutUsBean.getData().getApp_name();
                            about.guanwang = aboutUsBean.getData().getNetwork();
                            about.appmsg = aboutUsBean.getData().getApp_introduce();
                            ShareInfo info = new ShareInfo();
                            info.logoUrl = about.iconUrl;
                            info.shareUrl = about.guanwang;
                            info.text = about.appmsg;
                            info.title = about.appname;
                            Intent intent = new Intent(MyShareActivity.this,ShareAppActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("shareInfo", info);
                            intent.putExtras(bundle);
                            intent.putExtra("name", 1);
                            startActivity(intent);
                        } else {
                            // A non-200 code shows a toast with the ErrorCodeUtils text and does
                            // not open the share screen.
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(aboutUsBean.getCode()));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "请求关于我们异常：" + e.toString());
                        ToastUtil.showToast("数据异常");
                    }
                    break;

            }
        }
    };

    private void Share() {
        // Sends no parameters, so the about-us request does not use the login token.
        HttpCom.POST(bhandler, "http://game.example/app.php/Base/about_us", null, false);
    }
}
