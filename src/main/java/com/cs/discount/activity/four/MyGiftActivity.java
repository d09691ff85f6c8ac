/*
 * Shows the signed-in user's gift records in a pull-to-refresh list, fetched page by page with
 * POST requests. initView and a pull-down call initdata, which resets the page to 1 and posts to
 * handler. A pull-up calls onLoadMord, which raises the page and posts to mhandler. handler
 * replaces the shown rows or shows the empty message, while mhandler appends to informationBeen.
 * Without a logged-in user no request is made, and the spring animation is just stopped.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.MyGiftListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.CustomSwipeListView;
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

public class MyGiftActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView_my_gift)
    CustomSwipeListView listViewMyGift;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    private MyGiftListAdapter myGiftListAdapter;

    /**
     * Page number sent as the "p" parameter; it starts at 1, initdata resets it and onLoadMord
     * raises it.
     */
    private int limit = 1;
    /**
     * Reread on every refresh; onLoadMord uses whatever value the last initdata left here.
     */
    private UserInfo loginUser;
    /**
     * Rows gathered across pages; mhandler passes this same list to the adapter, so later pages
     * extend earlier ones.
     */
    List<GiftInfo> informationBeen = new ArrayList<>();

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata();
        }
        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Called before the switch so the refresh or load animation ends whatever the response
            // was.
            springview.onFinishFreshAndLoad(); //刷新结束 , 显示更新时间
            switch (msg.what) {
                case 1:
                    // msg.obj holds the response text; a null parse is treated as the user having
                    // no gift records.
                    List<GiftInfo> lis = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (lis != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        // Clearing before adding restarts the gathered pages, so a refresh after
                        // loading page 3 keeps only page 1's rows.
                        informationBeen.clear();
                        informationBeen.addAll(lis);
                        myGiftListAdapter.setList(lis);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        springview.setVisibility(View.GONE);
                        errorText.setText("您还没有领取过礼包哦");
                    }
                    break;
                // what 2 shows the same empty message as a failed parse, and leaves the adapter
                // unchanged.
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    errorText.setText("您还没有领取过礼包哦");
                    break;
            }
        }
    };
    /**
     * Handles load-more requests. A null parse means there is no further page, so only a toast is
     * shown and the views stay as they are. Any what other than 1 stops the spring view and steps
     * the page number back.
     */
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad(); //刷新结束 , 显示更新时间
            switch (msg.what) {
                case 1:
                    List<GiftInfo> lis = HttpUtils.DNSGiftJL(msg.obj.toString());
                    if (lis != null) {
                        informationBeen.addAll(lis);
                        myGiftListAdapter.setList(informationBeen);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                default:
                    // Undoes the increment from onLoadMord so the next pull-up asks for the same
                    // page again. For example, if page 2 fails, limit goes back to 1 and the retry
                    // requests page 2.
                    limit--;
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_mygift);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        title.setText("我的礼包");
        back.setVisibility(View.VISIBLE);
        myGiftListAdapter = new MyGiftListAdapter(MyGiftActivity.this);
        listViewMyGift.setAdapter(myGiftListAdapter);

        //刷新
        springview.setType(SpringView.Type.FOLLOW);
        // Without this listener, pulls would not start any fetch after the first one in initView.
        springview.setListener(onFreshListener);
        //设置header 和 footer
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));

        // The first fetch runs only after the adapter and spring view are set up, so handler has
        // an adapter to fill.
        initdata();
    }
    private void initdata() {
        loginUser = Utils.getLoginUser();
        // Reset before the login check, so a refresh always starts again from page 1.
        limit = 1;
        if (loginUser != null) {
            Map<String, String> params = new HashMap<>();
            params.put("token", loginUser.token);
            params.put("p", "" + limit);
            // The reply goes to handler rather than mhandler, which is what makes this load
            // replace the list instead of appending to it.
            HttpCom.POST(handler, "https://portal.example/app.php/Gift/get_my_gift_record", params, false);
        } else {
            // No handler call will come to stop the animation, so it is stopped here.
            springview.onFinishFreshAndLoad();
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * Shows the empty message only for an empty list; a non-empty list changes nothing on screen.
     */
    public void genxin(List list) {
        if(list.size() == 0){
            errorLayout.setVisibility(View.VISIBLE);
            springview.setVisibility(View.GONE);
            errorText.setText("您还没有领取过礼包哦");
        }

    }

    private void onLoadMord() {
        // Incremented before the request, so successive pull-ups ask for pages 2, 3 and so on;
        // mhandler steps back when a page fails.
        limit++;
        if (loginUser != null) {
            Map<String, String> params = new HashMap<>();
            params.put("token", loginUser.token);
            params.put("p", "" + limit);
            HttpCom.POST(mhandler, "https://portal.example/app.php/Gift/get_my_gift_record", params, false);
        } else {
            springview.onFinishFreshAndLoad();
        }
    }
}
