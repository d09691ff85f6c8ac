/*
 * Shows one point-shop product and lets the user pick a quantity and redeem it with points.
 * onCreate posts the product id from the launching intent, and handler parses the reply into
 * shopBean, fills the views, then calls getUserFen. Its userFenHandler stores the user's points in
 * keyongfen and turns the redeem button on or off by comparing them with suoxufen. jian and jia
 * change the quantity and redo that comparison, and duihuan opens a dialog for virtual goods or an
 * address popup for physical ones. EventBus, registered in onResume and released in onDestroy,
 * delivers a chosen address that rebuilds the popup.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cs.Tools.Utils;
import com.cs.bean.EventBusAddressBean;
import com.cs.bean.ShopDetBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.manager.TitleManger;
import com.cs.discount.view.DuihuanDialog;
import com.cs.discount.view.PopupWindow_address;
import com.mc.developmentkit.utils.ToastUtil;
import com.mchsdk.paysdk.bean.MCHServiceModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.xutils.x;

public class ShopDetActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.shu)
    TextView shu;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.shopjifen)
    TextView shopjifen;
    @BindView(R.id.keyongjifen)
    TextView keyongjifen;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.duihuan)
    TextView duihuan;
    @BindView(R.id.shop_det)
    TextView shopDet;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.shangcheng)
    TextView shangcheng;
    /**
     * Product id from the intent extra "id"; it is sent with the product request and passed to the
     * redeem dialog and the address popup.
     */
    private String stringExtra;
    /**
     * The user's available points, set by userFenHandler; 0 until that reply arrives.
     */
    private int keyongfen;
    /**
     * Points needed for the current quantity: one unit's price when the product loads, then count
     * times price after jian or jia.
     */
    private int suoxufen;
    private TitleManger insetance;
    /**
     * Stays null until the product reply parses, which is why onClick checks it before any
     * quantity or redeem action.
     */
    protected ShopDetBean shopBean;
    @BindView(R.id.zi_duihuan)
    TextView ziDuihuan;
    private String Title;
    /**
     * Quantity and price text saved when the address popup is first opened, so getEventBus can
     * rebuild it for the same order.
     */
    private Integer zhi;
    private String jf;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    private PopupWindow_address popupWindow_address;
    /**
     * Set once an address event arrives; from then on onResume no longer asks the popup to reload
     * its address, so the chosen one is kept.
     */
    private boolean haveEventBus = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String obj = msg.obj.toString();
                    // If DNSshopdet returns null, no view changes and user points are not
                    // requested.
                    shopBean = HttpUtils.DNSshopdet(obj);
                    if (shopBean != null) {
                        shuliang.setText("库存：" + shopBean.shuliang);
                        // An out-of-stock item gets a grey, disabled button here, and its count is
                        // forced to 0 below.
                        if ("0".equals(shopBean.shuliang)) {
                            duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
                            duihuan.setEnabled(false);
                        }
                        shopjifen.setText(shopBean.jifen);
                        Title = shopBean.name;
                        title.setText(Title);
                        shopDet.setText(shopBean.xiangqing);
                        // shopBean.jifen must be a decimal integer string, or valueOf throws
                        // NumberFormatException.
                        suoxufen = Integer.valueOf(shopBean.jifen);
                        Glide.with(x.app()).load(shopBean.icon).error(R.mipmap.tutu).into(icon);
                        if ("0".equals(shopBean.shuliang)) {
                            shu.setText("0");
                        }
                        // xushi 2 is the virtual-item case (see duihuan): it shows the usage text
                        // instead of the physical redemption steps.
                        if (shopBean.xushi == 2) {
                            tvDet.setText("使用说明");
                            llPhysical.setVisibility(View.GONE);
                            llVirtual.setVisibility(View.VISIBLE);
                            tvUsageIntroduction.setText(shopBean.introduction);
                        } else {
                            tvDet.setText("兑换流程");
                            llPhysical.setVisibility(View.VISIBLE);
                            llVirtual.setVisibility(View.GONE);
                        }
                        // Requested only after suoxufen holds the real price, so the affordability
                        // check compares against it.
                        getUserFen();
                    }
                    break;
                case 2:
                    Utils.TS("网络异常");
                    break;
            }
        }
    };
    @BindView(R.id.tv_det)
    TextView tvDet;
    @BindView(R.id.ll_physical)
    LinearLayout llPhysical;
    @BindView(R.id.tv_usage_introduction)
    TextView tvUsageIntroduction;
    @BindView(R.id.ll_virtual)
    LinearLayout llVirtual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        Intent intent = getIntent();
        stringExtra = intent.getStringExtra("id");
        insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setBack();
        guize.setText(HttpCom.guize);

        HashMap<String, String> map = new HashMap<>();
        map.put("id", stringExtra);
        HttpCom.POST(handler, "http://api.example/app.php/PointShop/get_data", map, false);
        kefu.setText(Utils.getQqNum());
   }

    @Override
    @OnClick({R.id.jian, R.id.jia, R.id.duihuan, R.id.denglu, R.id.zhuce, R.id.kefu, R.id.shangcheng, R.id.zi_duihuan})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.jian:
                if (shopBean != null) {
                    jian();
                }
                break;
            case R.id.jia:
                if (shopBean != null) {
                    jia();
                }
                break;
            case R.id.duihuan:
                if (shopBean != null) {
                    duihuan();
                }
                break;
            case R.id.denglu:
                if (Utils.getLoginUser() != null) {
                   ToastUtil.showToast("您已经登陆过了");
                } else {
                    intent=new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.zhuce:
                if (Utils.getLoginUser() != null) {
                    ToastUtil.showToast("退出登录后注册");
                } else {
                    intent=new Intent(this,RegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.kefu:
                if (TextUtils.isEmpty(Utils.getQqNum())) {
                    ToastUtil.showToast("qq号为空");
                }else {
                    MCHServiceModel.getInstance().contactService(this, Utils.getQqNum());
                }
                break;
            case R.id.shangcheng:
                finish();
                break;
            case R.id.zi_duihuan:
                scrollview.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }


    /**
     * Lowers the quantity by one, reading the current count back from the shu view. A count of 1
     * never drops: reaching 0 only shows the at-least-one toast. A count of 0 (out of stock) does
     * nothing. Example: count 3, price 50 and 120 available give count 2, total 100 and an enabled
     * button. With 90 available, the button reads insufficient points and is disabled.
     */
    public void jian() {
        String shuliang = shu.getText().toString();
        String jifen = shopBean.jifen;
        Integer shu = Integer.valueOf(shuliang);
        Integer jf = Integer.valueOf(jifen);

        if (shu > 0) {
            shu--;
            if (shu == 0) {
               Utils.TS("至少兑换一件");
            } else {
                shopjifen.setText("" + shu * jf);
                this.shu.setText("" + shu);
                suoxufen = shu * jf;

                if (suoxufen <= keyongfen) {
                    duihuan.setText("立即兑换");
                    duihuan.setEnabled(true);
                    duihuan.setBackgroundResource(R.drawable.btn_queren);
                } else {
                    duihuan.setText("积分不足");
                    duihuan.setEnabled(false);
                    duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
                }

            }
        }
    }

    /**
     * Raises the quantity within the stock, one per exchange for virtual items, and a cap of 99.
     * When the count already equals the stock value, it only shows a toast and leaves the count as
     * it is, but the total and button are still rewritten. For a virtual item a count of 2 returns
     * before any view changes, and so does a count of 100. Example: count 1, stock 5 and price 50
     * give count 2 and total 100.
     */
    public void jia() {
        String shuliang = shu.getText().toString();
        String jifen = shopjifen.getText().toString();
        Integer shu = Integer.valueOf(shuliang);
        Integer jf = Integer.valueOf(this.shopBean.jifen);

        if ("0".equals(shopBean.shuliang)) {
            ToastUtil.showToast("库存不足");
            return;
        }

        if (shuliang.equals(shopBean.shuliang)) {
            ToastUtil.showToast("没有更多库存了~");
        } else {
            shu++;
        }

        if (shopBean != null && shopBean.xushi == 2 && shu >= 2) {
            ToastUtil.showToast("虚拟物品一次兑换一个");
            return;
        }
        if (shu == 100) {
            Utils.TS("每次最多兑换99件");
        } else {
            shopjifen.setText("" + shu * jf);
            this.shu.setText("" + shu);
            suoxufen = shu * jf;

            if (suoxufen <= keyongfen) {
                duihuan.setText("立即兑换");
                duihuan.setEnabled(true);
                duihuan.setBackgroundResource(R.drawable.btn_queren);
            } else {
                duihuan.setText("积分不足");
                duihuan.setEnabled(false);
                duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
            }
        }

    }

    /**
     * Needs a logged-in user and non-zero stock. xushi 2 opens DuihuanDialog with id, count, total
     * and title. xushi 1 opens the address popup at the bottom of the sxc view. Any other value
     * does nothing.
     */
    public void duihuan() {
        if (Utils.getLoginUser() == null) {
            Utils.TS("请先登录后兑换");
            return;
        }

        if (this.shopBean != null){
            switch (this.shopBean.xushi){
                // These braces keep shu and jf local to this case, so case 1 assigns the fields
                // zhi and jf that getEventBus reuses.
                case 2: {//虚拟物品
                    if ("0".equals(shopBean.shuliang)) {
                        ToastUtil.showToast("库存不足");
                        return;
                    }
                    Integer shu = Integer.valueOf(this.shu.getText().toString());
                    String jf = shopjifen.getText().toString();
                    DuihuanDialog dialog = new DuihuanDialog(this, R.style.MillionDialogStyle, stringExtra, shu, jf, Title);
                    dialog.show();
                    break;
                }
                case 1:
                    if ("0".equals(shopBean.shuliang)) {
                        ToastUtil.showToast("库存不足");
                        return;
                    }
                    zhi = Integer.valueOf(this.shu.getText().toString());
                    jf = shopjifen.getText().toString();
                    popupWindow_address = new PopupWindow_address(this, stringExtra, zhi, jf);
                    popupWindow_address.showAtLocation((View) findViewById(R.id.sxc), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                default:
                    return;
            }
        }

    }


    /**
     * Posts the logged-in user's token to fetch their info. With no user, it shows zero points and
     * disables redeeming with a login prompt. It also runs on every onResume, so points refresh
     * when, for example, LoginActivity closes.
     */
    private void getUserFen() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            HttpCom.POST(userFenHandler, "https://api.example/app.php/user/get_user_info", map, false);
        } else {
            keyongjifen.setText("可用积分：0");
            duihuan.setText("请先登录");
            duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
            duihuan.setEnabled(false);
        }
    }

    /**
     * Only what 1 is handled; any other result leaves the points and button as they were.
     */
    @SuppressLint("HandlerLeak")
    Handler userFenHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo user = HttpUtils.DNSUser(msg.obj.toString());
                    if (user != null) {
                        keyongjifen.setText("可用积分：" + user.jifen);
                        keyongfen = Integer.valueOf(user.jifen);
                    } else {
                        keyongjifen.setText("可用积分：0");
                        keyongfen = 0;
                    }

                    // If this reply arrives before the product, suoxufen is still 0 and shopBean
                    // is null, so neither branch runs. The button then waits for handler to call
                    // getUserFen again.
                    if (suoxufen > keyongfen) {
                        duihuan.setText("积分不足");
                        duihuan.setEnabled(false);
                        duihuan.setBackgroundResource(R.drawable.btn_queren_hui);
                    } else if (shopBean != null && !"0".equals(shopBean.shuliang)) {
                        duihuan.setText("立即兑换");
                        duihuan.setEnabled(true);
                        duihuan.setBackgroundResource(R.drawable.btn_queren);
                    }
                    break;
            }
        }
    };

    /**
     * what 1 carries a chosen address: the open popup is dismissed and rebuilt with the saved zhi
     * and jf plus the event. Those fields are set only in duihuan's physical-item branch.
     */
    @Subscribe
    public void getEventBus(EventBusAddressBean event) {
        if (event.what == 1) {
            haveEventBus = true;
            if (popupWindow_address != null) {
                popupWindow_address.dismiss();
            }
            popupWindow_address = new PopupWindow_address(this, stringExtra, zhi, jf, event);
            popupWindow_address.showAtLocation((View) findViewById(R.id.sxc), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserFen();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!haveEventBus) {
            if (popupWindow_address != null) {
                popupWindow_address.getAddress();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Html.ImageGetter that looks up a drawable by name under the org.xutils package and bounds it
     * to its intrinsic size.
     */
    private static class ResouroceImageGetter implements Html.ImageGetter {
        private final Context context;

        public ResouroceImageGetter(Context context) {
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            int id = this.context.getResources().getIdentifier(source, "drawable", "org.xutils");
            Drawable d = ContextCompat.getDrawable(x.app(), id);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    }
}
