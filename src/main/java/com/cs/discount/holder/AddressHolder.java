/*
 * List-row holder for one shipping address inside ShouHuoActivity. refreshView fills the row and
 * marks position 0 as the default; when canclick is set, a tap on the row posts the chosen address
 * over EventBus and closes the activity. Checking the box sends a set-default request, the delete
 * button asks for confirmation before sending a delete request, and the edit button opens
 * AddAddressActivity with the address. Each request shows a progress dialog and is answered on its
 * own Handler, which dismisses the dialog and has the activity reload its data on code 200.
 */
package com.cs.discount.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AddressBean;
import com.cs.bean.EventBusAddressBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.AddAddressActivity;
import com.cs.discount.activity.four.ShouHuoActivity;
import com.cs.discount.base.BaseAddressHolder;
import com.cs.discount.view.ChuliDialog;
import com.cs.discount.view.MillionDialog;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import http.HttpCom;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class AddressHolder extends BaseAddressHolder<AddressBean> {

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bainji)
    RelativeLayout bainji;
    @BindView(R.id.delete)
    RelativeLayout delete;
    @BindView(R.id.check_text)
    TextView checkText;
    @BindView(R.id.add_checkbox)
    CheckBox addCheckbox;
    private AddressBean addressBean;
    private ShouHuoActivity activity;
    private UserInfo loginUser;
    private ChuliDialog chuliDialog;
    private int position;
    /**
     * Copied from refreshView, where it decides whether the row gets a tap listener.
     */
    private boolean canclick = false;
    /**
     * Set while the code itself changes the checkbox, so the listener ignores those changes and
     * sends no request.
     */
    private boolean ignoreCheck = false;


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dismissed first, whatever the outcome, so the progress dialog never stays up.
            chuliDialog.dismiss();
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("改变收货地址json", msg.obj.toString());
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int code = jsonObject.getInt("code");
                        // Only code 200 reloads the list through the activity. Any other code is
                        // only logged with its error text, and malformed JSON only prints a stack
                        // trace.
                        if (code == 200) {
                            activity.initdata();
                        } else {
                            Log.e("改变收货地址返回码", ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //网络异常
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };


    @Override
    protected View initView() {
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_address, null);
        ButterKnife.bind(this, inflate);
        inflate.setTag(this);
        addCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ignoreCheck) {
                    return;
                }
                // Checking any row asks the server to make it the default, and the list reloads on
                // success.
                if (isChecked) {
                    AddressChage();
                } else {
                    // the first address is the default one and stays checked
                    if (position == 0) {
                        // ignoreCheck wraps the re-check so the listener does not treat it as a
                        // new check and send a set-default request.
                        ignoreCheck = true;
                        addCheckbox.setChecked(true);
                        ignoreCheck = false;
                    }
                }
            }
        });
        return inflate;
    }

    /**
     * Sends the set-default request for the address bound last by refreshView, with the logged-in
     * user's token; the reply arrives on handler.
     */
    private void AddressChage() {
        chuliDialog = new ChuliDialog(activity, R.style.MyDialogchuli);
        chuliDialog.show();
        loginUser = Utils.getLoginUser();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", loginUser.token);
        params.put("id", "" + addressBean.id);
        String url = "https://game-portal.example/app.php/UserAddress/set_default";
        HttpCom.POST(handler, url, params, false);
    }

    @Override
    protected void refreshView(final AddressBean item, final int index, Activity mContext, boolean canclick) {
        // The host must be a ShouHuoActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (ShouHuoActivity) mContext;
        addressBean = item;
        this.canclick = canclick;
        position = index;
        name.setText(item.name);
        phone.setText(item.phone);
        address.setText(item.shiqu + "-" + item.address);
        // Without this guard, setting the checkbox here would fire the listener and send a
        // set-default request each time a row is bound or reused.
        ignoreCheck = true;
        // Row 0 is shown as the default address, and every other row as set as default.
        if (index == 0) {
            addCheckbox.setChecked(true);
            checkText.setText("默认地址");
        } else {
            addCheckbox.setChecked(false);
            checkText.setText("设为默认");
        }
        ignoreCheck = false;
        if (canclick) {
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts event code 1 with the address fields so EventBus subscribers receive
                    // the chosen address, then closes the list.
                    EventBusAddressBean bean = new EventBusAddressBean();
                    bean.what = 1;
                    bean.address = item.address;
                    bean.AddressId = item.id;
                    bean.name = item.name;
                    bean.phone = item.phone;
                    bean.shiqu = item.shiqu;
                    EventBus.getDefault().post(bean);
                    activity.finish();
                }
            });
        }
    }

    @OnClick({R.id.bainji, R.id.delete})
    public void onClick(View view) {
        // Both bound buttons share this method, so the view id chooses between edit and delete.
        switch (view.getId()) {
            case R.id.bainji:
                Edit();
                break;
            case R.id.delete:
                DeleteAddress();
                break;
        }
    }

    /**
     * Hands the address to AddAddressActivity as a Serializable under key, plus whether it is
     * currently checked as the default.
     */
    private void Edit() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", addressBean);
        intent.putExtras(bundle);
        if (addCheckbox.isChecked()) {
            intent.putExtra("checked", true);
        } else {
            intent.putExtra("checked", false);
        }
        intent.setClass(activity, AddAddressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The delete request goes out only after the user confirms, and its reply arrives on mhandler.
     */
    private void DeleteAddress() {
        final MillionDialog millionDialog = new MillionDialog(activity, R.style.MillionDialogStyle);
        millionDialog.setTitle("确定要删除该地址吗");
        millionDialog.setContext("");
        millionDialog.setBool(false);
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                //进行删除操作
                chuliDialog = new ChuliDialog(activity, R.style.MyDialogchuli);
                chuliDialog.show();
                loginUser = Utils.getLoginUser();
                HashMap<String, String> params = new HashMap<>();
                params.put("token", loginUser.token);
                params.put("id", "" + addressBean.id);
                String url = "http://game-portal.example/app.php/UserAddress/delete";
                HttpCom.POST(mhandler, url, params, false);
            }
        });
        millionDialog.show();
    }


    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // chuliDialog is the dialog created for the most recent request from this holder.
            chuliDialog.dismiss();
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("删除收货地址json", msg.obj.toString());
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            activity.initdata();
                        } else {
                            Log.e("删除收货地址返回码", ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //网络异常
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

}
