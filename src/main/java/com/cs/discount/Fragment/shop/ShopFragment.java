/*
 * Shows a pull-to-refresh grid of point-shop items and the logged-in user's points, and opens item
 * details, the exchange screen or the exchange records on tap. onCreateView binds views, installs
 * the adapter and refresh listener, then requests page 1. Refresh requests go through initdata to
 * vhandler, and load-more requests go through onLoadMord to mhandler. Both handlers append parsed
 * items to the shared informationBeen list and hand that list to the adapter, while limit tracks
 * the last page fetched. Each onResume reloads the points label through handler.
 */
package com.cs.discount.Fragment.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.ShopBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.DHPTBActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyDHJLActivity;
import com.cs.discount.activity.four.ShopDetActivity;
import com.cs.discount.adapter.ShopAdapter;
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

/**
 * fg  商城
 */

public class ShopFragment extends Fragment {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.duihuanptb)
    TextView duihuanptb;
    @BindView(R.id.dhjl)
    RelativeLayout dhjl;
    @BindView(R.id.data)
    GridView data;
    @BindView(R.id.springview)
    SpringView springview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle loginActivity) {
        View view = inflater.inflate(R.layout.fragment_shop, null);
        // Binding must run right after inflation, because every later line here dereferences the
        // bound fields.
        ButterKnife.bind(this, view);
        Utils.initActionBarPosition(getActivity(), tou1);
        data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's current list rather than informationBeen, so the position
                // indexes what the grid shows; the item id is passed as a string extra.
                ArrayList<ShopBean> list = shopAdapter.getList();
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position).id + "");
                intent.setClass(getActivity(), ShopDetActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // The adapter must exist before the first reply arrives, since both response handlers call
        // shopAdapter.setList.
        initSpringViewStyle();
        initdata(1);
        return view;
    }

    private ShopAdapter shopAdapter;
    /**
     * Page number of the last load-more request; reset to 1 whenever the first page is reloaded.
     */
    public int limit=1;
    /**
     * Accumulates items across pages; both response handlers append to it and pass it to the
     * adapter.
     */
    ArrayList<ShopBean> informationBeen = new ArrayList<ShopBean>();

    /**
     * Resets paging and empties the list before posting, so the reply repopulates from scratch;
     * the page argument only chooses which page is requested.
     */
    private void initdata(int page) {
        limit=1;
        informationBeen.clear();
        Map<String, String> map = new HashMap<>();
        map.put("p", page + "");
        HttpCom.POST(vhandler, "http://api.example/app.php/PointShop/get_lists", map, false);
    }

    private void initSpringViewStyle() {
        shopAdapter = new ShopAdapter(getActivity());
        data.setAdapter(shopAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata(1);
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh or load-more animation for every reply, failures included.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<ShopBean> list = HttpUtils.DNSShopList(msg.obj.toString());
                    if (list != null) {
                        informationBeen.addAll(list);
                        shopAdapter.setList(informationBeen);
                    } else {
                        // With no parsed items the emptied list is still pushed, so a refresh that
                        // yields nothing leaves the grid empty.
                        shopAdapter.setList(informationBeen);
                    }
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<ShopBean> list = HttpUtils.DNSShopList(msg.obj.toString());
                    // A null parse is treated as no further pages and shown as a toast.
                    if (list != null) {
                        informationBeen.addAll(list);
                        shopAdapter.setList(informationBeen);
                    } else ToastUtil.showToast("已经到底了~");
                    break;
                // A failed request rolls limit back, so the next load-more asks for the same page:
                // at limit 3, onLoadMord requests 4, failure returns limit to 3, and the retry
                // requests 4 again.
                case 2:
                    limit--;
                    break;
            }
        }
    };


    @OnClick({R.id.duihuanptb, R.id.dhjl})
    public void onClick(View view) {
        // Both entries need a login; without one the user is sent to LoginActivity instead.
        UserInfo loginUser = Utils.getLoginUser();
        switch (view.getId()) {
            case R.id.duihuanptb:
                if (loginUser == null) startActivity(new Intent(getActivity(), LoginActivity.class));
                else startActivity(new Intent(getActivity(), DHPTBActivity.class));
                break;
            case R.id.dhjl:
                if (loginUser == null) startActivity(new Intent(getActivity(), LoginActivity.class));
                else startActivity(new Intent(getActivity(), MyDHJLActivity.class));
                break;
        }
    }

    private void onLoadMord() {
        // Advances limit before posting, so the request names the page after the last one loaded.
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        HttpCom.POST(mhandler, "http://api.example/app.php/PointShop/get_lists", map, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Points are refetched on every resume; with no logged-in user the label shows 0 without a
        // request.
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            HttpCom.POST(handler, "https://api.example/app.php/user/get_user_info", map, false);
        } else jifen.setText("0");
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserInfo userInfo = HttpUtils.DNSUser(msg.obj.toString());
                    // A reply that does not parse as a user falls back to 0 rather than keeping
                    // the old value.
                    if (userInfo != null) jifen.setText(userInfo.jifen);
                    else jifen.setText("0");
                    break;
            }
        }

        ;
    };
}
