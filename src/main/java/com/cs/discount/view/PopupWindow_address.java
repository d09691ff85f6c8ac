/*
 * Shows a bottom popup that confirms an order for one good. It dims the host activity, shows the
 * quantity and the jf text, lets the user pick a delivery address, and posts a purchase request.
 * The first constructor asks the server for the default address, and the reply comes back through
 * handler, which fills addressBean and the address rows. The second constructor takes an address
 * already chosen as bean and skips that request. DuiHuan uses bean first and then addressBean, and
 * its reply goes to vhandler, which closes the popup through the overridden dismiss that restores
 * the activity's opacity.
 */
package com.cs.discount.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.AddressBean;
import com.cs.bean.EventBusAddressBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.ShouHuoActivity;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

//选择地址
public class PopupWindow_address extends PopupWindow {

    /**
     * Host activity: its window alpha is dimmed in the constructors and restored in dismiss, and
     * it launches the address screen.
     */
    private final Activity act;
    private View mMenuView;

    /**
     * addressWu and addressYou are shown one at a time: the first when no address is known, the
     * second with the name, phone and address filled in.
     */
    @BindView(R.id.address_wu)
    RelativeLayout addressWu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_you)
    RelativeLayout addressYou;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * The top edge of wai is the boundary for the touch-to-close check, so touches above it close
     * the popup.
     */
    @BindView(R.id.wai)
    LinearLayout wai;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jifen)
    TextView jifen;
    /**
     * Refreshed from Utils.getLoginUser() before each request, and its token goes into every
     * request map.
     */
    private UserInfo loginUser;
    /**
     * Sent as good_id. shu is sent as num and jf is shown as is in the jifen label; for example
     * shu 2 gives num "2" and the label "x2".
     */
    private final String id;
    private final int shu;
    private final String jf;
    /**
     * Default address parsed from the server reply. It stays null until handler parses one, so
     * redeeming before then with no bean shows a toast instead of posting.
     */
    private AddressBean addressBean;
    /**
     * Address passed to the second constructor. When it is non-null, DuiHuan uses it instead of
     * addressBean.
     */
    private EventBusAddressBean bean;

    public PopupWindow_address(Activity act, String id, int shu, String jf) {
        super(act);
        this.act = act;
        this.id = id;
        this.shu = shu;
        this.jf = jf;
        // Halves the activity window's opacity while the popup shows; dismiss sets it back to 1.0.
        WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        act.getWindow().setAttributes(attributes);
        // The request is sent before the views are bound. handler already exists here because
        // field initializers run before the constructor body.
        getAddress();

        //给布局设置内容
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_popu_address, null);
        // Fills every @BindView field and wires the click ids, so the views must not be touched
        // before this line.
        ButterKnife.bind(this, mMenuView);
        shuliang.setText("x" + shu);
        jifen.setText(jf);

        setContentView(mMenuView);
        //设置窗口宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口属性
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // A fully transparent background, so only the layout's own drawing shows.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击内容区域上方时关闭弹窗
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The boundary is read on each event, so it follows layout changes. For example,
                // with the top of wai at 300, an up at y 120 closes the popup and an up at y 450
                // leaves it open.
                int height = mMenuView.findViewById(R.id.wai).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every action so the down event is claimed and the matching up
                // reaches this listener.
                return true;
            }
        });


    }

    /**
     * Same setup as the other constructor, but it takes an already chosen address and sends no
     * default-address request, so addressBean stays null.
     */
    public PopupWindow_address(Activity act, String id, int shu, String jf, EventBusAddressBean bean) {
        super(act);
        this.act = act;
        this.id = id;
        this.shu = shu;
        this.bean = bean;
        this.jf = jf;
        WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        act.getWindow().setAttributes(attributes);

        //给布局设置内容
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_popu_address, null);
        ButterKnife.bind(this, mMenuView);
        shuliang.setText("x" + shu);
        jifen.setText(jf);

        setContentView(mMenuView);
        //设置窗口宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口属性
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //点击内容区域上方时关闭弹窗
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.wai).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // The address rows are filled from bean here, because handler never receives a reply for
        // this instance.
        if (bean != null) {
            addressWu.setVisibility(View.GONE);
            addressYou.setVisibility(View.VISIBLE);
            name.setText(bean.name);
            phone.setText(bean.phone);
            address.setText(bean.shiqu + bean.address);
        } else {
            addressWu.setVisibility(View.VISIBLE);
            addressYou.setVisibility(View.GONE);
        }

    }

    @Override
    public void dismiss() {
        // Restores opacity after the window goes away. Cancel, the touch check and both outcomes
        // of a what-1 purchase reply all come through here.
        super.dismiss();
        WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        act.getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.address_wu, R.id.address_you, R.id.cancel, R.id.duihuan})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both address rows open the same screen with type 1, and the popup stays open behind
            // it.
            case R.id.address_wu://添加地址
                Intent intent = new Intent(act, ShouHuoActivity.class);
                intent.putExtra("type", 1);
                act.startActivity(intent);
                break;
            case R.id.address_you://切换地址
                Intent intenta = new Intent(act, ShouHuoActivity.class);
                intenta.putExtra("type", 1);
                act.startActivity(intenta);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.duihuan:
                DuiHuan();
                break;
        }
    }

    //兑换
    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the reply body; any other code re-enables the redeem button so the
            // user can try again.
            switch (msg.what) {
                case 1:
                    String obj = msg.obj.toString();
                    // The popup closes whether the parse gives true or false; only true shows the
                    // success toast.
                    boolean dnsBuyshop = HttpUtils.DNSBuyshop(obj);
                    if (dnsBuyshop) {
                        ToastUtil.showToast("兑换成功");
                        dismiss();
                    } else {
                        dismiss();
                    }
                    break;
                default:
                    duihuan.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Takes the address id from bean if present, else from addressBean, else stops with a toast.
     * The button is disabled before posting so a second tap cannot send a duplicate order while
     * the request is pending.
     */
    private void DuiHuan() {
        if (bean == null) {
            if (addressBean != null) {
                HashMap<String, String> map = new HashMap<>();
                loginUser = Utils.getLoginUser();
                map.put("good_id", id);
                map.put("token", loginUser.token);
                map.put("num", "" + shu);
                map.put("address_id", "" + addressBean.id);
                duihuan.setEnabled(false);
                HttpCom.POST(vhandler, "https://shop.example/app.php/PointShop/buy", map, false);
            } else {
                ToastUtil.showToast("请添加收货地址");
            }
        } else {
            HashMap<String, String> map = new HashMap<>();
            loginUser = Utils.getLoginUser();
            map.put("good_id", id);
            map.put("token", loginUser.token);
            map.put("num", "" + shu);
            // This branch uses bean.AddressId, while the other branch uses addressBean.id.
            map.put("address_id", "" + bean.AddressId);
            duihuan.setEnabled(false);
            HttpCom.POST(vhandler, "https://shop.example/app.php/PointShop/buy", map, false);
        }
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled; any other reply code leaves the address rows unchanged.
            switch (msg.what) {
                case 1:
                    String obj = msg.obj.toString();
                    // Each reply overwrites addressBean. A null parse result shows addressWu so
                    // the user is prompted to add an address.
                    addressBean = HttpUtils.DNSDefAddress(obj);
                    if (addressBean != null) {
                        addressWu.setVisibility(View.GONE);
                        addressYou.setVisibility(View.VISIBLE);
                        name.setText(addressBean.name);
                        phone.setText(addressBean.phone);
                        // The shown address is shiqu followed directly by address, with no
                        // separator.
                        address.setText(addressBean.shiqu + addressBean.address);

                    } else {
                        addressWu.setVisibility(View.VISIBLE);
                        addressYou.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    //查询默认地址
    public void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        loginUser = Utils.getLoginUser();
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://shop.example/app.php/UserAddress/get_default", map, false);
    }
}
