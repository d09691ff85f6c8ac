/*
 * Shows a paged list of point records fetched with type "2", built like the type "1" list but
 * parsing replies with DNSJfSy, whose result wraps the record list. onCreateView binds the views,
 * and initdata sets up the adapter and SpringView and then loads page 1. A refresh resets limit
 * and its reply goes to handler, which replaces jifenlist or shows the empty layout. A load-more
 * raises limit and its reply goes to mHandler, which appends. onLoadMord reuses the loginUser set
 * by the last refresh.
 */
package com.cs.discount.Fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.bean.JiFenBean;
import com.cs.bean.JiFenBeanNew;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.JiFenSYAdapter;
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

public class JiFenShiYongFragment extends Fragment {


    @BindView(R.id.jf_listview)
    ListView jfListview;
    @BindView(R.id.jf_springview)
    SpringView jfSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private UserInfo loginUser;
    /**
     * Page number sent as "p". It is reset to 1 on refresh, raised before each load-more and
     * lowered again when that request fails.
     */
    private int limit = 1;
    private JiFenSYAdapter jiFenHQAdapter;
    /**
     * Records shown by the adapter. A refresh clears and refills it, and a load-more appends to
     * it.
     */
    List<JiFenBean> jifenlist = new ArrayList<>();

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as the type "1" fragment, so that layout must contain all four
        // bound view ids.
        View view = inflater.inflate(R.layout.fragment_jifen_huoqu, null);
        ButterKnife.bind(this, view);
        initdata();
        return view;
    }

    private void initdata() {
        jiFenHQAdapter = new JiFenSYAdapter(getActivity());
        jfListview.setAdapter(jiFenHQAdapter);
        jfSpringview.setType(SpringView.Type.FOLLOW);
        jfSpringview.setListener(onFreshListener);
        jfSpringview.setHeader(new SimpleHeader(getActivity()));
        jfSpringview.setFooter(new SimpleFooter(getActivity()));
        initAndReflsh();
    }


    private void initAndReflsh() {
        limit = 1;
        // Only refresh reads the logged-in user; its token is reused by onLoadMord.
        loginUser = Utils.getLoginUser();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("p", "" + limit);
        postParams.put("token", loginUser.token);
        // Type "2" picks this list's records from the same endpoint the type "1" list uses.
        postParams.put("type", "2");
        HttpCom.POST(handler, "https://game-portal.example/app.php/Point/get_user_data", postParams, false);
    }

    private void onLoadMord() {
        // Raised before the request; mHandler lowers it again if the request fails.
        limit += 1;
        Map<String, String> postParams = new HashMap<>();
        postParams.put("p", "" + limit);
        postParams.put("token", loginUser.token);
        postParams.put("type", "2");
        HttpCom.POST(mHandler, "https://game-portal.example/app.php/Point/get_user_data", postParams, false);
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


    // Handles the result of loading the next page
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the load-more animation before handling the result, whatever that result is.
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    JiFenBeanNew huoQuBeen = HttpUtils.DNSJfSy(msg.obj.toString());
                    // getList on the parsed wrapper gives this page's records, and only a
                    // non-null, non-empty list is appended.
                    List<JiFenBean> huoQuBeen1 = huoQuBeen.getList();
                    huoQuBeen.getTotal();
                    if (huoQuBeen1 != null && huoQuBeen1.size() > 0) {
                        jifenlist.addAll(huoQuBeen1);
                        jiFenHQAdapter.setList(jifenlist);
                    } else {
                        ToastUtil.showToast("已经到底了");
                    }
                    break;
                case 2:
                    // Puts the page back so the next pull-up retries it; a failed page 2 returns
                    // limit to 1.
                    limit -= 1;
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };

    // Handles the result of a refresh (first page)
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    // For a refresh only the record list is taken from the parsed wrapper.
                    List<JiFenBean> huoQuBeen = HttpUtils.DNSJfSy(msg.obj.toString()).getList();
                    // Records present: show the list and replace its contents. Null or empty: hide
                    // the list and show the no-records text in the error layout.
                    if (huoQuBeen != null && huoQuBeen.size() > 0) {
                        jfSpringview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        jifenlist.clear();
                        jifenlist.addAll(huoQuBeen);
                        jiFenHQAdapter.setList(jifenlist);
                    } else {
                        jfSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无记录");
                    }
                    break;
                case 2:
                    // On a failed refresh the existing list and layout visibility are left
                    // untouched.
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };
}
