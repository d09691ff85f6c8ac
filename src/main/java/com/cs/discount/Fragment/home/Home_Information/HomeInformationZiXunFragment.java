/*
 * Shows the home screen's news block: a banner image, a short news list and a "more" button, all
 * filled from one article-list request. onCreateView builds the views, registers the root with the
 * shared pager when one was supplied, and starts the request through getGongGao; the reply arrives
 * on the handler, which parses it and wires the click targets. EventBus links the block to the
 * rest of the screen: the more button posts a page-jump event, and refreshList re-requests data on
 * a refresh event while the page is visible. setVp must be called before onCreateView for the
 * pager registration to happen.
 */
package com.cs.discount.Fragment.home.Home_Information;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public class HomeInformationZiXunFragment extends Fragment {
    @BindView(R.id.img_print)
    ImageView imgPrint;
    @BindView(R.id.list_information)
    ListView listInformation;
    @BindView(R.id.tv_more_information)
    TextView tvMoreInformation;
    @BindView(R.id.btn_more_information)
    LinearLayout btnMoreInformation;
    private View view;
    /**
     * Pager that hosts this fragment; null unless setVp was called, in which case onCreateView
     * skips the registration.
     */
    private CustomViewPager vp;
    private HomeInformationAdapter homeInformationAdapter;

    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    /**
     * Tracks the last value given to setUserVisibleHint, so refreshList reloads only while this
     * page is the one the user sees.
     */
    private boolean isShowing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_newhome_information, container, false);
        ButterKnife.bind(this, view);
        // The adapter is created once per view, but setAdapter is only called from the handler
        // after a non-empty list arrives.
        homeInformationAdapter = new HomeInformationAdapter(getActivity(), 2);
        Utils.setListViewHeightBasedOnChildren(listInformation);
        tvMoreInformation.setText("更多资讯");
        btnMoreInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPagerEventBean jumpPagerEventBean = new JumpPagerEventBean();
                jumpPagerEventBean.pager = 3;
                jumpPagerEventBean.childPager = 1;
                EventBus.getDefault().post(jumpPagerEventBean);
            }
        });
        // Registers this root view under position 1 so the custom pager can find it; skipped when
        // no pager was supplied.
        if (vp != null) {
            vp.setObjectForPosition(view, 1);
        }
        getGongGao();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isShowing = true;
        } else {
            isShowing = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Reloads only for refresh events whose what equals 3, and only while visible; every other
     * event is ignored.
     */
    @Subscribe
    public void refreshList(RefreshEventBean refreshEventBean) {
        if (isShowing) {
            if (refreshEventBean.what == 3) {
                getGongGao();
            }
        }

    }

    /**
     * Requests page 1 of category 1 articles; the response is not returned here but delivered
     * later to handler as a Message.
     */
    private void getGongGao() {
        Map<String, String> parmsMap = new HashMap<>();
        parmsMap.put("p", 1 + "");
        parmsMap.put("category", "1");
        HttpCom.POST(handler, "http://games.example/app.php/Article/get_article_lists", parmsMap, false);

    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is parsed; any other message is dropped without feedback.
            if (msg.what == 1) {
                try {
                    Log.e("首页获取游戏资讯活动", msg.obj.toString());
                    // informationBean is final so the click listeners below can read the same
                    // parsed reply after this method returns.
                    final HomeInformationBean informationBean = new Gson().fromJson(msg.obj.toString(), HomeInformationBean.class);
                    // A code of 200 means success; for any other code the server's msg text is
                    // shown as a toast.
                    if (informationBean.getCode() == 200) {
                        // Loads the banner with rounded corners, falling back to the default
                        // banner drawable if loading fails.
                        Glide.with(x.app()).load(informationBean.getData().getAdv_img()).transform(new GlideRoundTransform(x.app())).error(R.mipmap.defualt_banner_bg).into(imgPrint);
                        imgPrint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty or null banner url shows a toast instead of opening the
                                // web page.
                                if (TextUtils.isEmpty(informationBean.getData().getAdv_url())) {
                                    ToastUtil.show(getActivity(), "url链接为空");
                                } else {
                                    Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                    intent.putExtra("name", informationBean.getData().getAdv_title());
                                    intent.putExtra("url", informationBean.getData().getAdv_url());
                                    getActivity().startActivity(intent);
                                }
                            }
                        });
                        // With an empty article list the adapter, the height and the item click
                        // listener are left as they were.
                        if (informationBean.getData().getData().size() > 0) {
                            homeInformationAdapter.setData(informationBean);
                            listInformation.setAdapter(homeInformationAdapter);
                            // Height is recomputed after the adapter is set, so the list is sized
                            // to all of its rows.
                            Utils.setListViewHeightBasedOnChildren(listInformation);
                            listInformation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                    // position indexes the same list given to the adapter, so row
                                    // n opens article n's title and url.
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
                    Log.e("首页获取游戏资讯异常", e.toString());
                }

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check prevents registering twice when the fragment resumes again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so the bus holds no reference to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
