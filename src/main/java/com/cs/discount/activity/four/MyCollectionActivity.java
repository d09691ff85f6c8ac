/*
 * Shows the logged-in user's favourite games in a pull-to-refresh list with paging. A refresh on
 * the spring view resets the page counter to 1, and load-more increments it. initdata posts the
 * token and page, routing page 1 to handler, which replaces gameInfos, and later pages to
 * vhandler, which appends to it. Both handlers first end the spring view's animation. Tapping a
 * row opens GameDetActivity with the tapped game's id.
 */
package com.cs.discount.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.MyCollectionListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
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

public class MyCollectionActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myshoulist)
    ListView myshoulist;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.springview)
    SpringView springview;
    private MyCollectionListAdapter myCollectionListAdapter;
    /**
     * Current page number, starting at 1. Load-more raises it before sending and vhandler lowers
     * it again on a network failure, so a retry asks for the same page.
     */
    private int limit = 1;
    /**
     * Shared by both handlers and handed to the adapter; page 1 clears it, later pages grow it.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            limit = 1;
            initdata(limit);
        }

        @Override
        public void onLoadmore() {
            // E.g. after pages 1 and 2 have loaded, limit is 2, so the next pull asks for p=3.
            limit = limit + 1;
            initdata(limit);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycollection);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的收藏");
        back.setVisibility(View.VISIBLE);
        myCollectionListAdapter = new MyCollectionListAdapter(this);
        myshoulist.setAdapter(myCollectionListAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        myshoulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's list directly, and the id is sent as a string
                // extra.
                List gameInfoList = myCollectionListAdapter.getList();
                Intent intent = new Intent(MyCollectionActivity.this, GameDetActivity.class);
                intent.putExtra("id",((AppInfo) gameInfoList.get(position)).id+"");
                startActivity(intent);
            }
        });
        // Loads page 1 through handler before the user pulls.
        initdata(limit);
    }

    /**
     * Page 1 goes to handler, which replaces the list. Later pages go to vhandler, which appends.
     * With no logged-in user, nothing is sent and the spring view is told to finish.
     */
    public void initdata(int x) {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            Map<String, String> params = new HashMap<>();
            params.put("token", loginUser.token);
            params.put("p", x + "");
            if (x > 1) {
                HttpCom.POST(vhandler, "https://api.example/app.php/Game/my_collect_game", params, false);
            } else {
                HttpCom.POST(handler, "https://api.example/app.php/Game/my_collect_game", params, false);
            }
        } else {
            springview.onFinishFreshAndLoad();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Called before parsing so the animation stops whatever the outcome.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> games = HttpUtils.DNSSC(msg.obj.toString());
                    // A null parse result is shown as the empty-state message with the list
                    // hidden, not as an error.
                    if (games != null) {
                        myshoulist.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before adding makes a refresh replace the old rows instead of
                        // duplicating them.
                        gameInfos.clear();
                        gameInfos.addAll(games);
                        myCollectionListAdapter.setList(gameInfos);
                    } else {
                        myshoulist.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("还没有收藏游戏");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<AppInfo> games = HttpUtils.DNSSC(msg.obj.toString());
                    // Null here is taken as the end of the list: a toast says so and gameInfos is
                    // left unchanged.
                    if (games != null) {
                        gameInfos.addAll(games);
                        myCollectionListAdapter.setList(gameInfos);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Undoes onLoadmore's increment so the next pull requests the failed page
                    // again; e.g. limit 3 becomes 2 and the retry sends p=3.
                    limit = limit - 1;
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Bound to the back view with no parameter, so the binding calls it without passing the view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
