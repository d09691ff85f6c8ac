/*
 * Shows the home page's activities tab: a banner and an article list fetched with category 3 and
 * page 1. It follows the same flow as the announcement tab. onCreateView binds the views, wires
 * the "more" button to a JumpPagerEventBean, registers its view with the pager and requests data.
 * The handler parses the reply and fills the banner and list. isShowing, kept by
 * setUserVisibleHint, lets refreshList reload only while this tab is current.
 */
package com.cs.discount.Fragment.home.Home_Information;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cs.Tools.GlideRoundTransform;
import com.cs.Tools.Utils;
import com.cs.bean.HomeInformationBean;
import com.cs.bean.JumpPagerEventBean;
import com.cs.bean.RefreshEventBean;
import com.cs.discount.R;
import com.cs.discount.activity.four.WebGuanWangActivity;
import com.cs.discount.adapter.HomeInformationAdapter;
import com.cs.discount.view.CustomViewPager;
import com.google.gson.Gson;
import com.mchsdk.paysdk.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

/**
 * 简介：首页-新闻模块-活动
 */
public class HomeInformationHuoDongFragment extends Fragment {

    @BindView(R.id.img_print)
    ImageView imgPrint;
    @BindView(R.id.list_information)
    ListView listInformation;
    @BindView(R.id.tv_more_information)
    TextView tvMoreInformation;
    @BindView(R.id.btn_more_information)
    LinearLayout btnMoreInformation;
    /**
     * Supplied by HomeInformationPagerAdapter.getItem; used only to register the root view.
     */
    private CustomViewPager vp;
    // 标记界面是否在显示状态
    private boolean isShowing;
    /**
     * Root view kept for the pager registration in onCreateView.
     */
    private View view;
    /**
     * A fresh adapter is built for each non-empty reply instead of updating the old one.
     */
    private HomeInformationAdapter homeInformationAdapter;

    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_newhome_information, container, false);
        ButterKnife.bind(this, view);

        tvMoreInformation.setText("更多活动");
        // 更多活动
        btnMoreInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPagerEventBean bean = new JumpPagerEventBean();
                // Posts pager 3 with childPager 3; what those numbers select is decided by the
                // EventBus subscribers of JumpPagerEventBean.
                bean.pager = 3;
                bean.childPager = 3;
                EventBus.getDefault().post(bean);
            }
        });
        // Registers this page's view with the pager under index 2, the adapter's position for this
        // fragment. Without setVp, as after a restore, it is skipped.
        if (vp != null) {
            vp.setObjectForPosition(view, 2);
        }
        // Called on each onCreateView, so rebuilding the view triggers a new request.
        getGongGao();
        return view;
    }

    /**
     * The pager sets this to true only for the displayed page. The flag defaults to false and is
     * the sole condition refreshList checks besides what.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {// 判断界面是否在显示状态
        if (isVisibleToUser) {
            isShowing = true;
        } else {
            isShowing = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    // 接收刷新事件
    @Subscribe
    public void refreshList(RefreshEventBean bean) {
        // Because every subscribed tab receives the same RefreshEventBean, this check makes only
        // the visible one reload. For example, what 3 on a hidden tab does nothing.
        if (isShowing) {
            if (bean.what == 3) {
                getGongGao();
            }
        }
    }

    // 获取活动
    private void getGongGao() {
        final Map<String, String> map = new HashMap<>();
        // Always requests page "1"; earlier or later pages are not fetched here.
        map.put("p", "1");
        map.put("category", "3");
        HttpCom.POST(handler, "http://api.example/app.php/Article/get_article_lists", map, false);
    }

    // 获取活动结果
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Messages whose what is not 1 are dropped silently.
            if (msg.what == 1) {
                // Parse errors or null nested data end in this catch, which only logs, so the
                // screen keeps its previous content.
                try {
                    Log.e("首页获取火爆活动", msg.obj.toString());

                    final HomeInformationBean informationBean = new Gson().fromJson(msg.obj.toString(), HomeInformationBean.class);
                    // Anything but code 200 toasts the server's msg and leaves the views
                    // untouched.
                    if (informationBean.getCode() == 200) {

                        // 设置广告
                        Glide.with(x.app()).load(informationBean.getData().getAdv_img())
                                .transform(new GlideRoundTransform(x.app()))
                                .error(R.mipmap.defualt_banner_bg)
                                .into(imgPrint);
                        // 点击广告页
                        imgPrint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click reads the captured informationBean. An empty or null
                                // URL gives a toast, otherwise WebGuanWangActivity opens with the
                                // ad's title and URL.
                                if (TextUtils.isEmpty(informationBean.getData().getAdv_url())) {
                                    ToastUtil.show(getActivity(), "url链接为空");
                                } else {
                                    // 跳转广告页
                                    Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                    intent.putExtra("name", informationBean.getData().getAdv_title());
                                    intent.putExtra("url", informationBean.getData().getAdv_url());
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                            // With zero items the old adapter and click listener stay attached, so
                            // stale rows remain.
                            if (informationBean.getData().getData().size() > 0) {
                                homeInformationAdapter = new HomeInformationAdapter(getActivity(), 3);
                                homeInformationAdapter.setData(informationBean);
                                listInformation.setAdapter(homeInformationAdapter);
                                // Must follow setAdapter so it measures the rows of the adapter
                                // just set.
                                Utils.setListViewHeightBasedOnChildren(listInformation);
                                listInformation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                        // The clicked position indexes the reply list directly;
                                        // row 1 maps to get(0).
                                        intent.putExtra("name", informationBean.getData().getData().get(position).getTitle());
                                        intent.putExtra("url", informationBean.getData().getData().get(position).getUrl());
                                        getActivity().startActivity(intent);
                                    }

                                });
                            }

                    } else {
                        ToastUtil.show(getActivity(), informationBean.getMsg());
                    }

                } catch (Exception e) {
                    Log.e("首页获取火爆活动异常", e.toString());
                }

            }
        }
    };

    // 订阅事件
    @Override
    public void onResume() {
        super.onResume();
        // Skips registering again on repeated resumes; the subscription lasts until onDestroy, so
        // events may arrive while paused and isShowing filters them.
        if (!EventBus.getDefault().isRegistered(HomeInformationHuoDongFragment.this)) {
            EventBus.getDefault().register(HomeInformationHuoDongFragment.this);
        }
    }

    // 取消订阅事件
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so onDestroy works even if registration never happened.
        if (EventBus.getDefault().isRegistered(HomeInformationHuoDongFragment.this)) {
            EventBus.getDefault().unregister(HomeInformationHuoDongFragment.this);
        }
    }
}
