/*
 * Shows one gift package's details and lets a logged-in user claim it. initView reads the gift id
 * from the intent and posts it to the detail endpoint, adding the login token when there is one.
 * It also fills the customer-service QQ line from a locally stored record. handler parses the
 * reply into the icon, remaining count, expiry, title and texts, and greys out the claim button
 * when nothing is left or the user already holds one. A claim click posts the same id with the
 * token to the claim endpoint, and nnhandler shows the returned text in a dialog.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.DbUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.bean.GiftDetBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.GiftDialog;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class GiftDetActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.gift_cont)
    TextView giftCont;
    @BindView(R.id.shuming)
    TextView shuming;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.duihuan)
    TextView duihuan;

    /**
     * Gift id from the "id" extra; written in initView and read again by the claim request.
     */
    private String id;

    @Override
    public void initView() {
        setContentView(R.layout.activity_giftdet);
        ButterKnife.bind(this);
        // The caller passes its collected flag as a string, and "0" means already claimed. The
        // detail reply can disable the button again, but nothing here re-enables it.
        if ("0".equals(getIntent().getStringExtra("isReceived"))) {
            duihuan.setText("已领取");
            duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
            duihuan.setEnabled(false);
        }
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");

        // The token is optional for the detail call; without a login the request carries only
        // gift_id.
        UserInfo loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("gift_id", id);
        if (loginUser != null)
            map.put("token", loginUser.token);
        // handler is a field initializer, so it already exists when initView runs and can receive
        // this reply.
        HttpCom.POST(handler, "http://api.example/app.php/Gift/get_detail", map, false);

        DbManager db = DbUtils.getDB();
        try {
            // Reads the AboutUs row with key 2. If the row is absent or the read throws, the QQ
            // line keeps its layout text.
            AboutUs aboutUs = db.findById(AboutUs.class, 2);
            if (aboutUs != null) {
                qq.setText("客服QQ：" + aboutUs.kefuQQ);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reply handler for the detail request: what 1 carries the response body in msg.obj, and what
     * 2 reports a network failure.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("礼包详情json", msg.obj.toString());
                        // A parse error, or a null data section, throws inside this try and is
                        // only logged, leaving the views as laid out.
                        GiftDetBean giftDetBean = new Gson().fromJson(msg.obj.toString(), GiftDetBean.class);
                        if (giftDetBean != null) {
                            // Codes other than 200 are mapped to a message through ErrorCodeUtils
                            // and shown as a toast.
                            if (giftDetBean.getCode() == 200) {
                                GiftDetBean.DataBean dataBean = giftDetBean.getData();
                                MCUtils.fillImage(icon, dataBean.getIcon());
                                shuliang.setText("剩余数量：" + dataBean.getNum());
                                // Both checks run in order. With num 0 and user_status 0, the
                                // button ends with the already-claimed label rather than the
                                // sold-out one.
                                if (dataBean.getNum() == 0) {
                                    duihuan.setText("已领完");
                                    duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
                                    duihuan.setEnabled(false);
                                }
                                if(dataBean.getUser_status()==0){
                                    duihuan.setText("已领取");
                                    duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
                                    duihuan.setEnabled(false);
                                }
                                // An end time of "0" marks a gift with no expiry; any other value
                                // is formatted by MCUtils.getDataYMD.
                                if("0".equals(dataBean.getEnd_time())){
                                    riqi.setText("有效日期：永久有效");
                                }else{
                                    riqi.setText("有效日期："+MCUtils.getDataYMD(dataBean.getEnd_time()));
                                }

                                String strings = Utils.getJieQu(dataBean.getGiftbag_name());

                                // The title is the game name passed by the caller, followed in
                                // parentheses by the package name shortened through
                                // Utils.getJieQu.
                                title.setText(getIntent().getStringExtra("gamename") + "(" + strings + ")");
                                giftCont.setText(dataBean.getDesribe());
                                shuming.setText(dataBean.getDigest());
                            } else {
                                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(giftDetBean.getCode()));
                            }
                        }
                    } catch (Exception e) {
                        Log.e("礼包详情异常", e.toString());
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Back closes the screen. The claim button first needs a login and otherwise only shows a
     * toast.
     */
    @OnClick({R.id.back, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.duihuan:
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser == null) {
                    ToastUtil.showToast("请先登录");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("token", loginUser.token);
                map.put("gift_id", id);
                // The claim reply goes to nnhandler, separate from handler, so it is never parsed
                // as a detail response.
                HttpCom.POST(nnhandler, "http://api.example/app.php/Gift/get_novice", map, false);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler nnhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // When DNSLingQu yields null, nothing is shown. The isFinishing check keeps
                    // the dialog from opening on a closing activity.
                    String s = HttpUtils.DNSLingQu(msg.obj.toString());
                    if (s != null && !isFinishing()) {

                        GiftDialog giftDialog = new GiftDialog(GiftDetActivity.this, R.style.MillionDialogStyle);
                        giftDialog.setTitle(s);
                        giftDialog.show();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };


}
