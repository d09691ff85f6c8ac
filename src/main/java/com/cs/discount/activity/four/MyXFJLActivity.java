/*
 * Shows the logged-in user's spend records as a paged list loaded from the server. initView binds
 * the views and calls initdata, which attaches the adapter, configures the pull-to-refresh widget
 * and requests page 1. The refresh listener resets or advances the shared page counter limit and
 * posts the request again. handler receives the replies on the main thread, appends parsed records
 * to the shared list and switches between the list and the error view.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.bean.XFJLBean;
import com.cs.discount.R;
import com.cs.discount.adapter.MyXFJLListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消费记录
 */
public class MyXFJLActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.jl_listview)
    ListView jlListview;
    @BindView(R.id.jl_springview)
    SpringView jlSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.sdf)
    LinearLayout sdf;
    /**
     * Read once in initdata; its token goes with every page request, so initdata must run before
     * either refresh callback can fire.
     */
    private UserInfo loginUser;
    private MyXFJLListAdapter myXFJLListAdapter;
    /**
     * Page number sent as parameter p: starts at 1, is reset to 1 by pull-down refresh and is
     * incremented by load-more.
     */
    private int limit = 1;


    @Override
    public void initView() {
        setContentView(R.layout.activity_myxfjl);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        initdata();
    }

    private void initdata() {
        myXFJLListAdapter = new MyXFJLListAdapter(this);
        jlListview.setAdapter(myXFJLListAdapter);
        loginUser = Utils.getLoginUser();
        jlSpringview.setType(SpringView.Type.FOLLOW);
        jlSpringview.setListener(onFreshListener);
        jlSpringview.setHeader(new SimpleHeader(this));
        jlSpringview.setFooter(new SimpleFooter(this));
        Map<String, String> map = new HashMap<>();
        // First request on entry; handler treats what 1 as a response body to parse and what 2 as
        // a failed request.
        map.put("p", limit + "");
        map.put("token", loginUser.token);
        HttpCom.POST(handler, "https://app-server.example/app.php/user/get_user_spend", map, false);
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Refresh starts over: back to page 1, and the shared list is emptied and pushed to
            // the adapter so old rows disappear before the new page is appended.
            limit = 1;
            list.clear();
            myXFJLListAdapter.setList(list);
            Map<String, String> map = new HashMap<>();
            map.put("p", limit + "");
            map.put("token", loginUser.token);
            HttpCom.POST(handler, "https://app-server.example/app.php/user/get_user_spend", map, false);
        }
        @Override
        public void onLoadmore() {
            // Asks for the next page; if that request fails, case 2 in handler steps limit back,
            // e.g. 3 becomes 4 and then 3 again, so the same page is asked for next time.
            limit++;
            Map<String, String> map = new HashMap<>();
            map.put("p", limit + "");
            map.put("token", loginUser.token);
            HttpCom.POST(handler, "https://app-server.example/app.php/user/get_user_spend", map, false);
        }
    };
    /**
     * Holds every page received since the last refresh; the adapter is always handed this same
     * list instance.
     */
    private ArrayList<XFJLBean> list = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Header and footer are stopped before the message kind is checked, so the loading
            // indicator ends on both success and failure.
            jlSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<XFJLBean> list1 = HttpUtils.DNSXfjl(msg.obj.toString());
                    // A null or empty parse result is treated as no more data.
                    if (list1 != null && list1.size() > 0) {
                        jlSpringview.setVisibility(View.VISIBLE);
                        llError.setVisibility(View.GONE);
                        list.addAll(list1);
                        myXFJLListAdapter.setList(list);
                    } else {
                        // The error view replaces the list only when nothing at all has been
                        // loaded; an empty later page leaves the existing rows on screen.
                        if (list.size() == 0) {
                            jlSpringview.setVisibility(View.GONE);
                            llError.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    // Keeps limit at least 1, so a failed first-page request still leaves the
                    // counter at page 1.
                    if (limit > 1) {
                        limit--;
                    }
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
