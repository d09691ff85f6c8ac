/*
 * Shows a paged list of point records fetched from the server with type "1", with a SpringView for
 * pull-to-refresh and load-more. onCreateView binds the views, and initdata wires up the adapter
 * and listener and then loads the first page. A refresh resets the page counter and its reply goes
 * to handler, which replaces the list or shows the empty layout. A load-more advances the counter
 * and its reply goes to mHandler, which appends. Both paths share jifenlist, limit and loginUser,
 * so a load-more relies on loginUser having been set by an earlier refresh.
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
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.JiFenHQAdapter;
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

public class JiFenHuoquFragment extends Fragment {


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
     * Page number sent as "p". It starts at 1, is reset to 1 on refresh, is raised before each
     * load-more and is lowered again if that request fails, so after pages 1 and 2 have loaded it
     * is 2.
     */
    private int limit = 1;
    private JiFenHQAdapter jiFenHQAdapter;
    /**
     * Records shown by the adapter. A refresh clears and refills it, a load-more appends to it,
     * and the whole list is passed to setList each time.
     */
    List<JiFenBean> jifenlist = new ArrayList<>();



    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jifen_huoqu, null);
        // Binding has to come before initdata, which uses jfListview and jfSpringview straight
        // away.
        ButterKnife.bind(this, view);
        initdata();
        return view;
    }

    private void initdata() {
        jiFenHQAdapter = new JiFenHQAdapter(getActivity());
        jfListview.setAdapter(jiFenHQAdapter);
        jfSpringview.setType(SpringView.Type.FOLLOW);
        jfSpringview.setListener(onFreshListener);
        jfSpringview.setHeader(new SimpleHeader(getActivity()));
        jfSpringview.setFooter(new SimpleFooter(getActivity()));
        // Requests page 1 at once, so the list fills without the user having to pull.
        initAndReflsh();
    }


    private void initAndReflsh() {
        limit = 1;
        // loginUser is read only here, and onLoadMord reuses this value for its token.
        loginUser = Utils.getLoginUser();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("p", "" + limit);
        postParams.put("token", loginUser.token);
        postParams.put("type", "1");
        // Page-1 replies go to handler rather than mHandler, which is how the reply is known to
        // replace the list instead of appending to it.
        HttpCom.POST(handler, "https://game-portal.example/app.php/Point/get_user_data", postParams, false);
    }

    private void onLoadMord() {
        // The page advances before the request is sent, and mHandler rolls it back if a failure
        // message arrives.
        limit += 1;
        Map<String, String> postParams = new HashMap<>();
        postParams.put("p", "" + limit);
        postParams.put("token", loginUser.token);
        postParams.put("type", "1");
        HttpCom.POST(mHandler, "https://game-portal.example/app.php/Point/get_user_data", postParams, false);
    }

    /**
     * Maps the SpringView pull-down to a full reload from page 1 and the pull-up to the next page.
     */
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
            // Stops the footer animation before looking at the outcome, so it ends on success and
            // failure alike.
            jfSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<JiFenBean> huoQuBeen1 = HttpUtils.DNSJfHq(msg.obj.toString());
                    // A non-null result is appended and the whole list is handed to the adapter
                    // again; a null result shows the end-of-list toast instead.
                    if (huoQuBeen1 != null ) {
                        jifenlist.addAll(huoQuBeen1);
                        jiFenHQAdapter.setList(jifenlist);
                    } else {
                        ToastUtil.showToast("已经到底了");
                    }
                    break;
                case 2:
                    // Undoes the increment from onLoadMord so the next pull-up asks for the same
                    // page again; a failed request for page 3 puts limit back to 2.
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
                    List<JiFenBean> jfbn = HttpUtils.DNSJfHq(msg.obj.toString());
                    // Only a non-null, non-empty page 1 replaces the list and shows it; otherwise
                    // the list is hidden and the error layout shows the no-records text.
                    if (jfbn != null && jfbn.size() > 0) {
                        jifenlist.clear();
                        jifenlist.addAll(jfbn);
                        jiFenHQAdapter.setList(jifenlist);
                        jfSpringview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        jfSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无记录");
                    }
                    break;
                case 2:
                    // On a failed refresh the current list and view visibility are left as they
                    // were.
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }
        }
    };


}
