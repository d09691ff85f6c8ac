/*
 * Shows the user's saved shipping addresses in a list and lets them open the add-address screen.
 * initView inflates the layout, binds the views and picks the adapter mode from the launching
 * intent. onResume then calls initdata, which posts the login token to the address endpoint. The
 * reply comes back to handler, which either fills the adapter or shows an empty-state message.
 * handler also records two flags, isChecked and netOK, which onClick reads before starting
 * AddAddressActivity.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.AddressBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.AddresAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 收货地址
 */

public class ShouHuoActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tianjia)
    TextView tianjia;
    @BindView(R.id.dizhi_list)
    ListView dizhiList;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private UserInfo loginUser;
    private AddresAdapter addresAdapter;
    /**
     * Copied from the intent's "type" extra; it is 0 when the extra is absent.
     */
    private int type = 0;
    /**
     * Sent to AddAddressActivity as the "checked" extra. It is true when the last reply held no
     * addresses or the request failed, and false when a list was shown.
     */
    private boolean isChecked=false;
    /**
     * False until the first reply of any kind reaches handler, then true for the rest of the
     * activity's life; it gates the add button.
     */
    private boolean netOK=false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        type = getIntent().getIntExtra("type", 0);
        // Only a type of exactly 1 gives the adapter true as its second argument; every other
        // value, including the default 0, gives false.
        if (type == 1) {
            addresAdapter = new AddresAdapter(this, true);
        } else {
            addresAdapter = new AddresAdapter(this, false);
        }
        dizhiList.setAdapter(addresAdapter);

    }

    /**
     * Needs a logged-in user, since loginUser.token is read directly. The result is not returned
     * here but delivered later to handler, which also needs initView to have set up the adapter
     * and views.
     */
    public void initdata() {
        loginUser = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "http://api.example/app.php/UserAddress/get_lists", map, false);
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the response body in obj and what 2 signals a network failure. Any
            // other value matches no case but still sets netOK.
            switch (msg.what) {
                case 1:
                    //请求成功
                    List<AddressBean> addresses = HttpUtils.DNSAddress(msg.obj.toString());
                    // A null parse result is treated as "no addresses yet": the list is hidden and
                    // the error layout is shown with that message.
                    if (addresses != null) {
                        errorLayout.setVisibility(View.GONE);
                        dizhiList.setVisibility(View.VISIBLE);
                        addresAdapter.setList(addresses);
                        isChecked=false;
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        dizhiList.setVisibility(View.GONE);
                        errorText.setText("尚未添加收货地址");
                        isChecked=true;
                    }
                    break;
                case 2:
                    isChecked=true;
                    ToastUtil.showToast("网络异常");
                    break;
            }
            netOK=true;
        }
    };

    @OnClick({R.id.back, R.id.tianjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tianjia:
                // Blocks navigation until the first load has answered, so the "checked" extra
                // comes from a real reply rather than from the initial false.
                if (netOK){
                    Intent intent = new Intent(ShouHuoActivity.this, AddAddressActivity.class);
                    intent.putExtra("checked",isChecked);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("正在获取地址信息，请稍候重试");
                }
                break;
        }
    }
    /**
     * Reloads on every return to the foreground, so an address added in AddAddressActivity is
     * fetched again when this screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }
}
