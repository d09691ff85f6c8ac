/*
 * Shows the details of one record fetched by the id passed in the launching Intent. initView binds
 * the views, then posts that id with the logged-in user's token. handler parses the reply into
 * DhBean and fills the bound views. good_type picks the layout: 1 shows the address block and
 * hides the code row, and 2 does the reverse. onClick handles going back, copying the shown code
 * and contacting service by the QQ number from Utils.
 */
package com.cs.discount.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.DhBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;
import com.mchsdk.paysdk.bean.MCHServiceModel;

import http.HttpCom;

import java.util.HashMap;
import java.util.Map;

public class DHXQActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.jihuo_layout)
    LinearLayout jihuoLayout;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.mingzi)
    TextView mingzi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;

    @Override
    public void initView() {
        // setContentView and ButterKnife.bind must run before anything else, because every later
        // line and the handler read the bound fields.
        setContentView(R.layout.activity_dhxq);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        Intent intent = getIntent();
        // A missing "id" extra leaves id null, and it is still put into the map as a null value.
        String id = intent.getStringExtra("id");
        title.setText("兑换详情");
        back.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        map.put("id", id);
        // The handler passed here is the one whose handleMessage reads the response, so the views
        // are filled only once the reply arrives.
        HttpCom.POST(handler, "http://game-portal.example/app.php/PointShop/get_buy_record_detail", map, false);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; any other value leaves the screen as the layout set it.
            switch (msg.what) {
                case 1:
                    Log.e("兑换详情json", msg.obj.toString());
                    // Gson maps the JSON text onto DhBean; a code other than 200 only logs the
                    // text ErrorCodeUtils gives for it and leaves the views untouched.
                    DhBean dhBean = new Gson().fromJson(msg.obj.toString(), DhBean.class);
                    if (dhBean != null) {
                        if (dhBean.getCode() != 200) {
                            Log.e("兑换返回码", ErrorCodeUtils.getErrorCode(dhBean.getCode()));
                        } else {
                            DhBean.DataBean data = dhBean.getData();
                            name.setText(data.getGood_name());
                            // Glide loads the cover into icon and falls back to R.mipmap.tutu if
                            // the load fails.
                            Glide.with(DHXQActivity.this).load(data.getCover()).error(R.mipmap.tutu).into(icon);
                            shuoming.setText(data.getGood_usage());
                            // good_type arrives as a string and is parsed to an int here; values
                            // other than 1 and 2 leave both blocks as the layout set them.
                            switch (Integer.valueOf(data.getGood_type())) {
                                case 1:
                                    addressYou.setVisibility(View.VISIBLE);
                                    jihuoLayout.setVisibility(View.GONE);
                                    mingzi.setText(data.getUser_name());
                                    name.setText(data.getGood_name());
                                    phone.setText(data.getPhone());
                                    address.setText(data.getAddress());
                                    qq.setText(Utils.getQqNum());
                                    break;
                                case 2:
                                    addressYou.setVisibility(View.GONE);
                                    jihuoLayout.setVisibility(View.VISIBLE);
                                    // A null or empty good_key list shows a toast and leaves
                                    // jihuoma unchanged; otherwise only the first key in the list
                                    // is shown.
                                    if (data.getGood_key() == null || data.getGood_key().isEmpty()) {
                                        ToastUtil.showToast("激活码为空");
                                    } else {
                                        jihuoma.setText(data.getGood_key().get(0));
                                    }
                                    qq.setText(Utils.getQqNum());
                                    break;
                            }
                        }
                    } else {
                        Log.e("dhBean为空", "");
                    }
                    break;
            }

        }
    };

    @OnClick({R.id.back, R.id.fuzhi, R.id.qq})
    public void onClick(View view) {
        // One method serves three views, told apart by their ids.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fuzhi:
                // Copies whatever jihuoma currently shows, so with an empty key list it copies the
                // layout's own text.
                String charSequence = jihuoma.getText().toString();
                ToastUtil.showToast("复制成功");
                Utils.copy(charSequence);
                break;
            case R.id.qq:
                // TextUtils.isEmpty treats a null and an empty QQ number alike, and both show a
                // toast instead of contacting service.
                if (TextUtils.isEmpty(Utils.getQqNum())) {
                    ToastUtil.showToast("qq号为空");
                } else {
                    MCHServiceModel.getInstance().contactService(DHXQActivity.this, Utils.getQqNum());
                }
                break;
        }
    }
}
