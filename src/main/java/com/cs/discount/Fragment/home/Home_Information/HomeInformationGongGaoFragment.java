/*
 * Shows the home page's announcement tab: a banner image plus a list of articles, fetched with a
 * POST of page 1 and category 2. onCreateView binds the views, makes the "more" button post a
 * JumpPagerEventBean, registers the root view with the pager and starts the first request. The
 * handler parses the reply and fills the banner and the list. setUserVisibleHint keeps isShowing
 * current, and refreshList checks it, so a RefreshEventBean reloads only the visible tab. EventBus
 * delivery runs from onResume until onDestroy.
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
 * 简介：首页-新闻公告模块
 */
public class HomeInformationGongGaoFragment extends Fragment {

    @BindView(R.id.img_print)
    ImageView imgPrint;
    @BindView(R.id.list_information)
    ListView listInformation;
    @BindView(R.id.tv_more_information)
    TextView tvMoreInformation;
    @BindView(R.id.btn_more_information)
    LinearLayout btnMoreInformation;
    /**
     * Set by HomeInformationPagerAdapter.getItem before the view is created; read only in
     * onCreateView.
     */
    private CustomViewPager vp;
    // 标记界面是否在显示状态
    private boolean isShowing;
    /**
     * Root view from onCreateView, kept so it can be handed to the pager.
     */
    private View view;
    /**
     * Replaced by a new adapter on each non-empty reply rather than updated in place.
     */
    private HomeInformationAdapter homeInformationAdapter;
    private int height;

    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("", "首页-新闻模块-新闻公告Fragment");
        view = inflater.inflate(R.layout.fragment_newhome_information, container, false);
        ButterKnife.bind(this, view);

        tvMoreInformation.setText("更多公告");
        // 更多公告
        btnMoreInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries pager 3 and childPager 2; the EventBus subscribers to
                // JumpPagerEventBean decide what those values switch to.
                JumpPagerEventBean bean = new JumpPagerEventBean();
                bean.pager = 3;
                bean.childPager = 2;
                EventBus.getDefault().post(bean);
            }
        });
        // Registers this page's root view with the pager under index 0, the same position the
        // adapter serves this fragment at. Without setVp, as after a restore, it is skipped.
        if (vp != null) {
            vp.setObjectForPosition(view, 0);
        }
        // Runs on every view creation, so a page whose view was destroyed and rebuilt fetches
        // again.
        getGongGao();
        return view;
    }

    /**
     * FragmentPagerAdapter calls this with true for the current page and false for the others.
     * isShowing starts false, so a fragment never marked visible ignores every refresh event.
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
        // Example: an event with what 3 reloads this list only while this tab is current; what 2,
        // or any event that arrives while another tab is shown, is dropped.
        if (isShowing) {
            if (bean.what == 3) {
                getGongGao();
            }
        }
    }

    // 获取公告
    private void getGongGao() {
        // Only page "1" is ever requested here, so the list never grows past the first page.
        final Map<String, String> map = new HashMap<>();
        map.put("p", "1");
        map.put("category", "2");
        HttpCom.POST(handler, "http://api.example/app.php/Article/get_article_lists", map, false);
    }

    // 获取公告结果
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only messages with what 1 are parsed; any other what is ignored without feedback to
            // the user.
            if (msg.what == 1) {
                // Any exception, from bad JSON or from a null getData(), is caught and only
                // logged, leaving the banner and list as they were.
                try {
                    Log.e("首页获取公告", msg.obj.toString());

                    final HomeInformationBean informationBean = new Gson().fromJson(msg.obj.toString(), HomeInformationBean.class);
                    // Code 200 fills the banner and list; any other code shows the server's msg
                    // text as a toast.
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
                                // The listener keeps the informationBean it was created with, so a
                                // later refresh installs a new listener with the new URL. An empty
                                // or null adv_url shows a toast instead of opening a page.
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

                            // An empty article list skips this block, so the previous adapter and
                            // item listener stay and the old rows remain visible.
                            if (informationBean.getData().getData().size() > 0) {
                                homeInformationAdapter = new HomeInformationAdapter(getActivity(), 1);
                                homeInformationAdapter.setData(informationBean);
                                listInformation.setAdapter(homeInformationAdapter);
                                // Runs after setAdapter so that it works on the new adapter's
                                // rows.
                                Utils.setListViewHeightBasedOnChildren(listInformation);
                                height = view.getLayoutParams().height;
                                listInformation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                        // position is used directly as the index into the reply's
                                        // list, e.g. tapping the third row opens the title and url
                                        // at get(2).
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
                    Log.e("首页获取公告异常", e.toString());
                }

            }
        }
    };

    // 订阅事件
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the page, while unregistering waits for onDestroy, so
        // the check stops a second registration. Events can therefore arrive while the page is
        // paused, and isShowing filters them.
        if (!EventBus.getDefault().isRegistered(HomeInformationGongGaoFragment.this)) {
            EventBus.getDefault().register(HomeInformationGongGaoFragment.this);
        }
    }

    // 取消订阅事件
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard lets onDestroy run even if onResume never registered the fragment.
        if (EventBus.getDefault().isRegistered(HomeInformationGongGaoFragment.this)) {
            EventBus.getDefault().unregister(HomeInformationGongGaoFragment.this);
        }
    }
}
