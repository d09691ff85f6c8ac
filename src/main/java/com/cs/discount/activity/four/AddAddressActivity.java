/*
 * Form screen that creates or edits an address. initView reads an optional AddressBean from the
 * "key" extra and a "checked" flag. A non-null bean switches the title to edit mode and prefills
 * the fields. Tapping shiqu opens a BottomDialog, and its selection callback writes the joined
 * region back into shiqu. baocun runs Save, which validates the fields and posts them to the add
 * or edit endpoint; handler receives the reply and closes the screen only when the save is
 * accepted.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.cs.Tools.Utils;
import com.cs.bean.AddressBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class AddAddressActivity extends BaseFragmentActivity implements OnAddressSelectedListener {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.baocun)
    TextView baocun;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.shiqu)
    TextView shiqu;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.moren)
    CheckBox moren;
    /**
     * Copy of the "checked" intent extra, used only to set the starting state of moren; Save reads
     * moren itself.
     */
    private boolean checked;
    /**
     * Address being edited, or null when adding. Its presence decides the title and the endpoint
     * Save posts to, and its id is sent with edits.
     */
    private AddressBean bean;
    /**
     * Kept so onAddressSelected can dismiss the dialog that onClick opened; each tap on shiqu
     * creates a new dialog.
     */
    private BottomDialog dialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // A missing extra gives null, which means add mode.
        bean = (AddressBean) getIntent().getSerializableExtra("key");
        checked = getIntent().getBooleanExtra("checked", false);
        if (checked) {
            moren.setChecked(true);
        } else {
            moren.setChecked(false);
        }
        if (bean != null) {
            title.setText("编辑地址");
            name.setText(bean.name);
            phone.setText(bean.phone);
            shiqu.setText(bean.shiqu);
            address.setText(bean.address);
        }
    }

    @OnClick({R.id.back, R.id.baocun, R.id.shiqu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.baocun:
                Save();
                break;
            case R.id.shiqu:
                dialog = new BottomDialog(this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, empty phone,
     * phone rejected by MCUtils.isMobileNO, shiqu still showing its placeholder, empty detail
     * address. No trimming is done, so a field holding only spaces passes the empty checks.
     */
    private void Save() {
        String name2 = name.getText().toString();
        String phone2 = phone.getText().toString();
        String SQ = shiqu.getText().toString();
        String address2 = address.getText().toString();


        if ("".equals(name2)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if ("".equals(phone2)) {
            ToastUtil.showToast("请输入电话号码");
            return;
        }
        if (!MCUtils.isMobileNO(phone2)) {
            ToastUtil.showToast("电话号码不正确");
            return;
        }
        // shiqu moves off this placeholder text only when onAddressSelected writes a picked region
        // into it.
        if ("请选择".equals(SQ)) {
            ToastUtil.showToast("请选择省市区");
            return;
        }
        if ("".equals(address2)) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("name", name2);
        // Assumes a logged-in user, since the token is read from Utils.getLoginUser() directly.
        map.put("token", Utils.getLoginUser().token);
        map.put("phone", phone2);
        // The server flag uses "1" for default and "2" for not default.
        if (moren.isChecked()) {
            map.put("is_default", "1");
        } else {
            map.put("is_default", "2");
        }
        map.put("address", address2);
        // The joined region text from shiqu, for example "P-C-D", goes under the "city" key.
        map.put("city", SQ);

        // Both requests send the same fields; editing only adds the bean's id and targets the edit
        // endpoint.
        if (bean != null) {
            map.put("id", bean.id+"");
            HttpCom.POST(handler, "http://api.example/app.php/UserAddress/edit", map,false);
        } else {
            HttpCom.POST(handler, "http://api.example/app.php/UserAddress/add", map,false);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // When DNSSaveAddress returns false the screen stays open, so the user's input
                    // is kept for another try.
                    if (HttpUtils.DNSSaveAddress(msg.obj.toString())) {
                        finish();
                    }
                    break;

                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

            }
        }
    };

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        String SQ = (province == null ? "" : province.name)
                + (city == null ? "" : "-" + city.name)
                + (county == null ? "" : "-" + county.name)
                + (street == null ? "" : "-" + street.name);

        shiqu.setText(SQ);

        // dialog is non-null here because this listener is only registered on a dialog created in
        // onClick.
        dialog.dismiss();
    }
}
