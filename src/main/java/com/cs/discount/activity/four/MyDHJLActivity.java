/*
 * Shows the user's point-shop purchase records in a pull-to-refresh list, filtered by a type
 * chosen from a dropdown popup, together with a total of points spent. initAndReflsh sets the page
 * to 1 and posts two requests. The record page goes to handler, which replaces list or shows
 * llError when it is empty. The spent-points query goes to bhandler, which writes the total into
 * jifen. Load-more raises limit and posts to mHandler, which appends; the popup's buttons call
 * ShuaiXuan, which sets type and reloads through handler. Both record handlers also write their
 * parsed total into jifen, so whichever reply arrives last decides the number shown.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.JiFenBean;
import com.cs.bean.JiFenBeanNew;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.MyDHJLListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.PopupWindow_ShaiXuan;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换记录
 */
public class MyDHJLActivity extends BaseFragmentActivity {
    /**
     * The views below are assigned by MyDHJLActivity_ViewBinding during ButterKnife.bind in
     * initView.
     */
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.jl_listview)
    ListView jlListview;
    @BindView(R.id.jl_springview)
    SpringView jlSpringview;
    /**
     * Shown in place of jlSpringview when the first page of records is empty.
     */
    @BindView(R.id.llError)
    LinearLayout llError;
    /**
     * Tapping it opens the filter popup.
     */
    @BindView(R.id.shuaixuan)
    ImageView shuaixuan;

    private MyDHJLListAdapter myDHJLListAdapter;
    /**
     * Page number sent as "p". It is set to 1 by refresh and by each filter, and raised by
     * load-more.
     */
    private int limit = 1;
    /**
     * Shared by handler, which replaces its contents, and mHandler, which appends to them.
     */
    public List<JiFenBean> list = new ArrayList<>();
    private UserInfo loginUser;
    /**
     * A new popup is created on each filter tap; itemsOnClick dismisses the current one.
     */
    private PopupWindow_ShaiXuan menuWindow;
    /**
     * Kept across refreshes and load-mores, so after filter 2 is chosen a pull-down still asks for
     * type 2; menuStytle reads it to highlight the active button.
     */
    public int type = 1;//1全部 2商品 3平台币

    @Override
    public void initView() {
        setContentView(R.layout.activity_mydhjl);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        initdata();
    }

    private void initdata() {
        // The adapter is set before initAndReflsh so the first reply has somewhere to go.
        myDHJLListAdapter = new MyDHJLListAdapter(this);
        jlListview.setAdapter(myDHJLListAdapter);
        jlSpringview.setType(SpringView.Type.FOLLOW);
        jlSpringview.setListener(onFreshListener);
        jlSpringview.setHeader(new SimpleHeader(this));
        jlSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();

        jlListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list held by the adapter, and the cast recovers the record
                // type.
                JiFenBean jfb = (JiFenBean) myDHJLListAdapter.getList().get(position);
                // The literal is compared first, so a null type does not throw and such a record
                // still opens details; records of type "3" open nothing.
                if (!"3".equals(jfb.type)) {
                    Intent intent = new Intent(MyDHJLActivity.this, DHXQActivity.class);
                    // Concatenating with "" sends the id as a string extra.
                    intent.putExtra("id", "" + jfb.id);
                    startActivity(intent);
                }

            }
        });
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Raises the page before posting, and sends the current type so the next page matches the
     * active filter.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(mHandler, "http://game.example/app.php/PointShop/get_user_buy_record", map, false);
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the animation on every outcome.
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    JiFenBeanNew jfbn = HttpUtils.DNSJfSy(msg.obj.toString());
                    List<JiFenBean> jfbl = jfbn.getList();
                    String nd3 = jfbn.getTotal();
                    jifen.setText("" + nd3);
                    // An empty or null page on load-more means no more records; list is left
                    // untouched and a toast says so.
                    if (jfbl != null && jfbl.size() > 0) {
                        list.addAll(jfbl);
                        myDHJLListAdapter.setList(list);
                    } else {
                        ToastUtil.showToast("已加载全部～");
                    }
                    break;
                case 2:
                    // The failed page is undone, so the next load-more asks for the same page
                    // again.
                    limit--;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the animation for refresh and filter replies alike.
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    JiFenBeanNew jfbn = HttpUtils.DNSJfSy(msg.obj.toString());
                    List<JiFenBean> jfbl = jfbn.getList();
                    String nd3 = jfbn.getTotal();
                    jifen.setText("" + nd3);
                    // Only a non-empty first page shows the list; otherwise the list view is
                    // swapped for llError.
                    if (jfbl != null && jfbl.size() > 0) {
                        jlSpringview.setVisibility(View.VISIBLE);
                        llError.setVisibility(View.GONE);
                        // list is cleared only when new rows arrived; an empty reply hides the
                        // list view and leaves list as it was.
                        list.clear();
                        list.addAll(jfbl);
                        myDHJLListAdapter.setList(list);
                    } else {
                        jlSpringview.setVisibility(View.GONE);
                        llError.setVisibility(View.VISIBLE);
                    }
                    break;
                // No page rollback here, because refresh and filter requests set limit to 1 before
                // posting.
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Each popup button runs its filter (1, 2 or 3) and then closes the popup; taps on any other
     * view do nothing.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.quanbu:
                    ShuaiXuan(1);
                    menuWindow.dismiss();
                    break;
                case R.id.shop:
                    ShuaiXuan(2);
                    menuWindow.dismiss();
                    break;
                case R.id.ptb:
                    ShuaiXuan(3);
                    menuWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Handles both bound views; the binding passes the tapped view, so its id decides the branch.
     */
    @OnClick({R.id.back, R.id.shuaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shuaixuan:
                // The popup is anchored below tou.
                menuWindow = new PopupWindow_ShaiXuan(MyDHJLActivity.this, itemsOnClick);
                //显示窗口
                menuWindow.showAsDropDown(tou);
                // Runs after the popup is shown, so its buttons reflect the filter that is already
                // active.
                menuStytle(type);
                break;
        }
    }

    /**
     * The button for nd gets the xuanzhong background and the "#19b1ea" text color, and the other
     * two get xuanzhong_w and "#FF838B8B". Any value outside 1–3 changes nothing.
     */
    private void menuStytle(int nd) {
        switch (nd) {
            case 1:
                menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong);
                menuWindow.quanbu.setTextColor(Color.parseColor("#19b1ea"));
                menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.ptb.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.shop.setTextColor(Color.parseColor("#FF838B8B"));
                break;
            case 2:
                menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.quanbu.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.ptb.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong);
                menuWindow.shop.setTextColor(Color.parseColor("#19b1ea"));
                break;
            case 3:
                menuWindow.quanbu.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.quanbu.setTextColor(Color.parseColor("#FF838B8B"));
                menuWindow.ptb.setBackgroundResource(R.drawable.xuanzhong);
                menuWindow.ptb.setTextColor(Color.parseColor("#19b1ea"));
                menuWindow.shop.setBackgroundResource(R.drawable.xuanzhong_w);
                menuWindow.shop.setTextColor(Color.parseColor("#FF838B8B"));
                break;

        }
    }

    /**
     * Sets type and resets limit to 1, then reloads through handler so the list is replaced. The
     * map carries only the token and type; an nd outside 1–3 posts without a type and leaves type
     * unchanged.
     */
    public void ShuaiXuan(int nd) {

        Map<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        switch (nd) {
            case 1:
                limit = 1;
                type = 1;
                map.put("type", "1");
                break;
            case 2:
                map.put("type", "2");
                limit = 1;
                type = 2;
                break;

            case 3:
                map.put("type", "3");
                limit = 1;
                type = 3;
                break;

        }

        // The reply goes to handler rather than mHandler, so a new filter replaces the rows
        // instead of adding to them.
        HttpCom.POST(handler, "http://game.example/app.php/PointShop/get_user_buy_record", map, false);

    }

    private void initAndReflsh() {
        // A pull-down always starts again from page 1 with the current type.
        limit = 1;
        // The user is read again here, and later load-mores and filters reuse its token.
        loginUser = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("type", "" + type);
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "http://game.example/app.php/PointShop/get_user_buy_record", map, false);

        // A separate request for the total points spent; its reply is handled by bhandler.
        Map<String, String> map1 = new HashMap<>();
        map1.put("token", loginUser.token);
        HttpCom.POST(bhandler, "http://game.example/app.php/Point/get_user_spend_point", map1, false);
    }

    //消耗积分
    @SuppressLint("HandlerLeak")
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This reply also ends the pull animation, whichever of the two refresh replies
            // arrives first.
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    Log.e("总消费积分json",msg.obj.toString());
                    // On code 200 the "data" text is shown in jifen; other codes are logged
                    // through ErrorCodeUtils. A malformed body is printed and leaves jifen
                    // unchanged.
                    try {
                        JSONObject obj = new JSONObject(msg.obj.toString());
                        int code = obj.getInt("code");
                        if (code == 200) {
                            // getString turns a JSON null into the text "null", which is shown as
                            // 0 here.
                            if("null".equals(obj.getString("data"))){
                                jifen.setText("0");
                            }else{
                                jifen.setText(obj.getString("data").toString());
                            }
                        } else {
                            Log.e("消费积分返回码", ErrorCodeUtils.getErrorCode(code));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // A failed request leaves the total shown as it was.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

}
