/*
 * Runs the app's home screen: onCreateView inflates and binds the layout and places a child
 * fragment, and click handlers either switch the information and ranking pagers' tabs or open
 * other screens, some of them only after login. Banner, hot-game and gift data are requested
 * through HttpCom.POST, and each JSON reply arrives on its own Handler, which parses it with Gson,
 * checks for code 200 and then fills its widget or shows an error. Pull-to-refresh requests the
 * hot games and gifts again and posts an event. An EventBus subscription, live from the first
 * resume until destroy, reloads hot games on events 1 and 2. Tabs and pagers stay in step both
 * ways: a tab click moves the pager, and a page change redraws the tab underline.
 */
package com.cs.discount.Fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.GlideImageLoader;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.GameHotBean;
import com.cs.bean.HomeGiftBean;
import com.cs.bean.JumpPagerEventBean;
import com.cs.bean.RefreshEventBean;
import com.cs.bean.TopTuBean;
import com.cs.discount.Fragment.home.Home_Information.HomeInformationPagerAdapter;
import com.cs.discount.Fragment.home.Home_Ranking.HomeRankingPagerAdapter;
import com.cs.discount.R;
import com.cs.discount.activity.four.ChongActivity;
import com.cs.discount.activity.four.ClassificationActivit;
import com.cs.discount.activity.four.DiscountZoneActivity;
import com.cs.discount.activity.four.GiftListActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyShareActivity;
import com.cs.discount.activity.four.RankingActivity;
import com.cs.discount.activity.four.SearchActivity;
import com.cs.discount.activity.four.StartServerActivity;
import com.cs.discount.activity.four.WebGuanWangActivity;
import com.cs.discount.adapter.HomeGiftGridViewAdapter;
import com.cs.discount.adapter.HomeHotGameRecyclerAdapter;
import com.cs.discount.oldFragment.YFragment2;
import com.cs.discount.view.CustomViewPager;
import com.cs.discount.view.NotifyingScrollView;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class HomeNew extends Fragment {

    /**
     * Prefix put before every Log.e label in this class, so all its log lines share one tag start.
     */
    private final String TAG = "HomeFragment";
    private FragmentManager mChildFragmentManager;
    /**
     * Title-bar background whose alpha, from 0 to 255, follows the scroll offset; initView must
     * create it before the scroll listener is attached, because the listener writes to it.
     */
    private Drawable actionBarbackgroundDrawable;

    /**
     * Each BindView field is filled by ButterKnife.bind in onCreateView and stays null until then.
     */
    @BindView(R.id.btn_information_gonggao)
    LinearLayout btnInformationGonggao;
    @BindView(R.id.line_information_gonggao)
    View lineInformationGonggao;
    @BindView(R.id.btn_information_zixun)
    LinearLayout btnInformationZixun;
    @BindView(R.id.line_information_zixun)
    View lineInformationZixun;
    @BindView(R.id.btn_information_huodong)
    LinearLayout btnInformationHuodong;
    @BindView(R.id.line_information_huodong)
    View lineInformationHuodong;
    @BindView(R.id.vp_information)
    CustomViewPager vpInformation;
    /**
     * Built by setInformation with the child fragment manager and given the pager itself, so its
     * pages are child fragments of this one.
     */
    private HomeInformationPagerAdapter informationPagerAdapter;

    @BindView(R.id.btn_ranking_zuixin)
    LinearLayout btnRankingZuixin;
    @BindView(R.id.line_ranking_zuixin)
    View lineRankingZuixin;
    @BindView(R.id.btn_ranking_tuijian)
    LinearLayout btnRankingTuijian;
    @BindView(R.id.line_ranking_tuijian)
    View lineRankingTuijian;
    @BindView(R.id.btn_ranking_remen)
    LinearLayout btnRankingRemen;
    @BindView(R.id.line_ranking_remen)
    View lineRankingRemen;
    @BindView(R.id.btn_ranking_xiazai)
    LinearLayout btnRankingXiazai;
    @BindView(R.id.line_ranking_xiazai)
    View lineRankingXiazai;
    @BindView(R.id.vp_ranking)
    CustomViewPager vpRanking;
    /**
     * Built by setRacking the same way as the information adapter, for the four ranking pages.
     */
    private HomeRankingPagerAdapter rankingPagerAdapter;

    @BindView(R.id.title)
    RelativeLayout title;//标题栏
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.logo1)
    RelativeLayout logo1;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.title_download)
    ImageView titleDownload;

    @BindView(R.id.downloading_count)
    TextView downloadingCount;
    @BindView(R.id.my_info)
    ImageView myInfo;//消息
    @BindView(R.id.search_text)
    TextView searchText;//搜索

    @BindView(R.id.view_search)
    RelativeLayout viewSearch;//点击搜索
    @BindView(R.id.banner)
    Banner banner;//顶图
    @BindView(R.id.menu_bar_kaifu)
    LinearLayout menuBarKaifu;
    @BindView(R.id.menu_bar_fenlei)
    LinearLayout menuBarFenlei;
    @BindView(R.id.menu_bar_zhekou)
    LinearLayout menuBarZhekou;
    @BindView(R.id.menu_bar_chongzhi)
    LinearLayout menuBarChongzhi;
    @BindView(R.id.menu_bar_yaoqing)
    LinearLayout menuBarYaoqing;
    @BindView(R.id.scrollView)
    NotifyingScrollView scrollView;
    @BindView(R.id.img_gift)
    ImageView imgGift;//首页大广告（礼包等）
    @BindView(R.id.btn_more_gift)
    TextView btnMoreGift;
    @BindView(R.id.gridview_gift)
    GridView gridviewGift;//礼包
    @BindView(R.id.home_list_hotgame)
    RecyclerView homeListHotgame;//热门游戏
    @BindView(R.id.btn_more_gift_1)
    LinearLayout btnMoreGift1;
    @BindView(R.id.tv_bar_btn_more_hotgame)
    TextView tvBarBtnMorehotgame;
    @BindView(R.id.error_layout)
    TextView errorLayout;//加载失败，请滑动重试

    @BindView(R.id.group_information)
    LinearLayout groupInformation;
    @BindView(R.id.group_ranking)
    LinearLayout groupRanking;
    @BindView(R.id.img_menu_bar_kaifu)
    ImageView imgMenuBarKaifu;
    @BindView(R.id.img_menu_bar_fenlei)
    ImageView imgMenuBarFenlei;
    @BindView(R.id.img_menu_bar_zhekou)
    ImageView imgMenuBarZhekou;
    @BindView(R.id.img_menu_bar_chongzhi)
    ImageView imgMenuBarChongzhi;
    @BindView(R.id.img_menu_bar_yaoqing)
    ImageView imgMenuBarYaoqing;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * One instance is reused by every jump post; its pager field is set to 1 just before each
     * post.
     */
    private JumpPagerEventBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root view's layout_* parameters; the container
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home_new, null);
        ButterKnife.bind(this, view);
        Utils.initActionBarPosition(getActivity(), tou1);
        // Runs on every view creation, so the child fragment is put in place again each time the
        // view is rebuilt.
        toggle();
        bean = new JumpPagerEventBean();
        return view;
    }

    /**
     * Makes the title bar transparent, links its opacity to scrolling, sets up pull-to-refresh and
     * builds both pagers; it must run after ButterKnife.bind, since it uses bound views.
     */
    private void initView() {
        actionBarbackgroundDrawable = ContextCompat.getDrawable(x.app(), R.color.zi_lan);
        // Alpha 0 makes the bar fully transparent while the page is at the top.
        actionBarbackgroundDrawable.setAlpha(0);
        title.setBackgroundDrawable(actionBarbackgroundDrawable);
        scrollView.setOnScrollChangedListener(onScrollChangedListener);

        springView.setHeader(new DefaultHeader(getActivity()));
        // With FOLLOW the header moves down together with the content while it is pulled.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(onFreshListener);
        setInformation();
        setRacking();
    }

    private void toggle() {
        mChildFragmentManager = getChildFragmentManager();
        final Fragment fragment = mChildFragmentManager.findFragmentByTag("fragment_more");
        FragmentTransaction ft = mChildFragmentManager.beginTransaction();
        // A child kept from an earlier view is replaced by a fresh one, which reads the current
        // login; the back stack gets its one entry only the first time.
        ft.replace(R.id.add_old_ui_fr, new YFragment2(), "fragment_more");
        if (fragment == null) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    private void setInformation() {
        /*
         * 资讯
         * */
        informationPagerAdapter = new HomeInformationPagerAdapter(getChildFragmentManager(), vpInformation);
        vpInformation.setAdapter(informationPagerAdapter);
        vpInformation.addOnPageChangeListener(onPagerChangerListener);
    }

    /**
     * Types 1 to 3 stand for the three tabs, shown in that order, and map to pages 0 to 2: the
     * chosen tab's underline is made visible, the other two become INVISIBLE so they keep their
     * space, and the pager moves to the page.
     */
    private void setInformationBarType(int type) {
        switch (type) {
            case 1:
                lineInformationGonggao.setVisibility(View.VISIBLE);
                lineInformationZixun.setVisibility(View.INVISIBLE);
                lineInformationHuodong.setVisibility(View.INVISIBLE);
                // Moving the pager fires onPageSelected, which calls back here with the same type;
                // the loop ends there because ViewPager does not fire selection again for the page
                // it is already on.
                vpInformation.setCurrentItem(0);
                break;
            case 2:
                lineInformationGonggao.setVisibility(View.INVISIBLE);
                lineInformationZixun.setVisibility(View.VISIBLE);
                lineInformationHuodong.setVisibility(View.INVISIBLE);
                vpInformation.setCurrentItem(1);
                break;
            case 3:
                lineInformationGonggao.setVisibility(View.INVISIBLE);
                lineInformationZixun.setVisibility(View.INVISIBLE);
                lineInformationHuodong.setVisibility(View.VISIBLE);
                vpInformation.setCurrentItem(2);
                break;
            // Any type outside 1 to 3 changes nothing.
            default:
                break;
        }
    }

    private void setRacking() {
         /*
         * 排行
         * */
        rankingPagerAdapter = new HomeRankingPagerAdapter(getChildFragmentManager(), vpRanking);
        vpRanking.setAdapter(rankingPagerAdapter);
        // The listener is added before the move to page 1, so that change passes through
        // onPageSelected and underlines the second tab (type 2) on first display.
        vpRanking.addOnPageChangeListener(onRackingPagerChangerListener);
        vpRanking.setCurrentItem(1);
    }

    /**
     * Same scheme as setInformationBarType with four tabs: type 1 to 4 shows that tab's underline,
     * hides the rest and selects page type minus 1; any other type does nothing.
     */
    private void setRankingBarType(int type) {
        switch (type) {
            case 1:
                lineRankingZuixin.setVisibility(View.VISIBLE);
                lineRankingTuijian.setVisibility(View.INVISIBLE);
                lineRankingRemen.setVisibility(View.INVISIBLE);
                lineRankingXiazai.setVisibility(View.INVISIBLE);
                vpRanking.setCurrentItem(0);
                break;
            case 2:
                lineRankingZuixin.setVisibility(View.INVISIBLE);
                lineRankingTuijian.setVisibility(View.VISIBLE);
                lineRankingRemen.setVisibility(View.INVISIBLE);
                lineRankingXiazai.setVisibility(View.INVISIBLE);
                vpRanking.setCurrentItem(1);
                break;
            case 3:
                lineRankingZuixin.setVisibility(View.INVISIBLE);
                lineRankingTuijian.setVisibility(View.INVISIBLE);
                lineRankingRemen.setVisibility(View.VISIBLE);
                lineRankingXiazai.setVisibility(View.INVISIBLE);
                vpRanking.setCurrentItem(2);
                break;
            case 4:
                lineRankingZuixin.setVisibility(View.INVISIBLE);
                lineRankingTuijian.setVisibility(View.INVISIBLE);
                lineRankingRemen.setVisibility(View.INVISIBLE);
                lineRankingXiazai.setVisibility(View.VISIBLE);
                vpRanking.setCurrentItem(3);
                break;
            default:
                break;
        }
    }


    /**
     * Pull-to-refresh callback: it broadcasts a refresh, requests hot games and the gift block
     * again, and closes the header.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            RefreshEventBean bean = new RefreshEventBean();
            // This class's own refreshList acts only on 1 and 2, so what 3 reaches other
            // subscribers but does not trigger a second hot-game request here.
            bean.what = 3;
            EventBus.getDefault().post(bean);
            getHotGame();
            getGiftImg();
            // The header is closed at once, without waiting for the replies, which come later
            // through hotHandler and giftimgHandler.
            springView.onFinishFreshAndLoad();
        }

        @Override
        public void onLoadmore() {
        }
    };

    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {
        @Override
        public void OnScrollChanged(ScrollView who, int l, int scrollY, int oldl, int oldScrollY) {
            // The top bar's height is the scroll distance over which the title bar fades in.
            final int headerHeight = topBar.getHeight();
            // scrollY is clamped to 0..headerHeight before dividing: with a height of 200, scrollY
            // 50 gives 0.25, scrollY 300 gives 1.0 and a negative overscroll gives 0. A height of
            // 0 gives 0/0, which is NaN as a float.
            final float ratio = (float) Math.min(Math.max(scrollY, 0), headerHeight) / headerHeight;
            // 0.25 × 255 = 63.75, which the int cast truncates to 63; a NaN ratio casts to 0, so
            // the bar stays transparent.
            final int newAlpha = (int) (ratio * 255);
            actionBarbackgroundDrawable.setAlpha(newAlpha);
        }
    };

    /*
    * 资讯切换
    * */
    ViewPager.OnPageChangeListener onPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pages are zero-based and bar types are one-based, so page 1 becomes type 2; the
            // callback then tells the custom pager which page is now showing.
            setInformationBarType(position + 1);
            vpInformation.resetHeight(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /*
    * 排行切换
    * */
    ViewPager.OnPageChangeListener onRackingPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page n becomes ranking type n + 1, which redraws the underline, and the pager is
            // told which page is now showing.
            setRankingBarType(position + 1);
            vpRanking.resetHeight(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * EventBus delivers RefreshEventBean posts here while the fragment is registered; the what
     * values 1 and 2 both reload the hot-game list, and every other value is ignored.
     */
    @Subscribe
    public void refreshList(RefreshEventBean bean) {
        switch (bean.what) {
            case 1:
                getHotGame();
                break;
            case 2:
                getHotGame();
                break;
        }
    }

    /**
     * One handler serves every listed view id; the switch picks the action by id, and a listed id
     * with no case does nothing.
     */
    @OnClick({R.id.btn_information_gonggao, R.id.btn_information_zixun, R.id.btn_information_huodong, R.id.btn_more_gift, R.id.btn_more_gift_1, R.id.btn_ranking_zuixin, R.id.btn_ranking_tuijian, R.id.menu_bar_kaifu, R.id.menu_bar_fenlei, R.id.menu_bar_zhekou, R.id.menu_bar_chongzhi, R.id.menu_bar_yaoqing, R.id.btn_ranking_remen, R.id.btn_ranking_xiazai, R.id.tv_bar_btn_more_hotgame, R.id.view_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_information_gonggao://切换公告
                setInformationBarType(1);
                break;
            case R.id.btn_information_zixun://切换资讯
                setInformationBarType(2);
                break;
            case R.id.btn_information_huodong://切换活动
                setInformationBarType(3);
                break;
            case R.id.btn_ranking_zuixin://切换最新
                setRankingBarType(1);
                break;
            case R.id.btn_ranking_tuijian://切换推荐
                setRankingBarType(2);
                break;
            case R.id.btn_ranking_remen://切换最热
                setRankingBarType(3);
                break;
            case R.id.btn_ranking_xiazai://下载量
                setRankingBarType(4);
                break;
            case R.id.btn_more_gift://跳转到礼包
            case R.id.btn_more_gift_1://跳转到礼包
                // Both "more gifts" buttons post the shared jump event with pager 1 and leave it
                // to the subscribers to change the page.
                bean.pager = 1;
                EventBus.getDefault().post(bean);
                break;
            case R.id.menu_bar_kaifu://开服表
                getActivity().startActivity(new Intent(getActivity(), StartServerActivity.class));
                break;
            case R.id.menu_bar_fenlei://分类
                getActivity().startActivity(new Intent(getActivity(), ClassificationActivit.class));
                break;
            case R.id.menu_bar_zhekou://折扣专区
                // Discount zone, recharge and invite all check for a logged-in user first; without
                // one, the login screen opens in place of the wanted one.
                if (Utils.getLoginUser() == null) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), DiscountZoneActivity.class));
                }
                break;
            case R.id.menu_bar_chongzhi://充值中心
                if (Utils.getLoginUser() == null) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), ChongActivity.class));
                }
                break;
            case R.id.menu_bar_yaoqing://邀请好友
                if (Utils.getLoginUser() == null) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), MyShareActivity.class));
                }
                break;
            case R.id.tv_bar_btn_more_hotgame://查看更多热门游戏
                Intent intent = new Intent(getActivity(), RankingActivity.class);
                // The ranking screen gets type 2 as an int extra.
                intent.putExtra("type", 2);
                getActivity().startActivity(intent);
                break;
            case R.id.view_search:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    /**
     * Last parsed banner reply; each reply replaces it, and the banner click listener reads this
     * field when clicked, not when it was set.
     */
    private TopTuBean topTuBean;

    @SuppressLint("HandlerLeak")
    Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // A null msg.obj or malformed JSON throws here, and the catch below only
                        // logs it, leaving the banner as it was.
                        Log.e(TAG + "请求轮播图返回的数据", msg.obj.toString());
                        Gson gson = new Gson();
                        topTuBean = gson.fromJson(msg.obj.toString(), TopTuBean.class);

                        if (topTuBean.getCode() == 200) {
                            List<String> mList = new ArrayList<>();
                            // Takes each slide's image string in server order, so banner position
                            // i matches topTuBean data index i in the click listener.
                            for (int i = 0; i < topTuBean.getData().size(); i++) {
                                mList.add(topTuBean.getData().get(i).getData());
                            }
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // A slide with an empty or null URL shows a toast; otherwise
                                    // the web screen opens with the slide's title and URL.
                                    if (!TextUtils.isEmpty(topTuBean.getData().get(position).getUrl())) {
                                        Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                        intent.putExtra("name", topTuBean.getData().get(position).getTitle());
                                        intent.putExtra("url", topTuBean.getData().get(position).getUrl());
                                        getActivity().startActivity(intent);
                                    } else {
                                        ToastUtil.showToast("url链接为空");
                                    }
                                }
                            });
                            // The image loader and images must be set before start, which begins
                            // showing the slides.
                            banner.setImageLoader(new GlideImageLoader());
                            banner.setImages(mList);
                            banner.start();
                        } else {
                            // A non-200 code is turned into a message by ErrorCodeUtils and shown
                            // as a short toast.
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(topTuBean.getCode()));
                        }
                    } catch (Exception ex) {
                        Log.e(TAG + "轮播图返回的数据异常", ex.toString());
                    }
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler hotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://热门游戏返回
                    try {
                        Log.e(TAG + "热门游戏列表返回数据：", msg.obj.toString());
                        Gson gson = new Gson();
                        GameHotBean hotBean = gson.fromJson(msg.obj.toString(), GameHotBean.class);
                        // The list is replaced before the code check, so after a failed reply it
                        // is an empty list that no adapter receives.
                        listGameInfos_hot = new ArrayList<>();
                        if (hotBean.getCode() == 200) {
                            errorLayout.setVisibility(View.GONE);
                            homeListHotgame.setVisibility(View.VISIBLE);
                            for (int i = 0; i < hotBean.getData().size(); i++) {
                                AppInfo appInfo = new AppInfo();
                                // Integer.valueOf throws on an id or download count that is not
                                // numeric; the catch below then shows the error text in place of
                                // the whole list.
                                appInfo.id = Integer.valueOf(hotBean.getData().get(i).getId());
                                appInfo.name = hotBean.getData().get(i).getGame_name();
                                // The score is cast to float to fit AppInfo.rating.
                                appInfo.rating = (float) hotBean.getData().get(i).getGame_score();
                                appInfo.size = hotBean.getData().get(i).getGame_size();
                                appInfo.DownNum = Integer.valueOf(hotBean.getData().get(i).getDow_num());
                                appInfo.packname = hotBean.getData().get(i).getPack_name();
                                appInfo.iconurl = hotBean.getData().get(i).getIcon();
                                appInfo.fanli = hotBean.getData().get(i).getRatio();
                                appInfo.features = hotBean.getData().get(i).getFeatures();
                                appInfo.canDownload = hotBean.getData().get(i).getXia_status();
                                listGameInfos_hot.add(appInfo);
                            }

                            // Every successful reply builds a new adapter and layout manager; a
                            // GridLayoutManager with span 1 and HORIZONTAL lays the games out in
                            // one sideways row.
                            homeHotGameRecyclerAdapter = new HomeHotGameRecyclerAdapter(getActivity());
                            homeListHotgame.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
                            homeListHotgame.setAdapter(homeHotGameRecyclerAdapter);
                            // With nested scrolling off, the list does not join nested scrolling
                            // with the enclosing scroll view.
                            homeListHotgame.setNestedScrollingEnabled(false);

                            // Data is handed over after setAdapter, so the adapter receives the
                            // finished list of converted games.
                            homeHotGameRecyclerAdapter.setData(listGameInfos_hot);
                        } else {
                            errorLayout.setVisibility(View.VISIBLE);
                            homeListHotgame.setVisibility(View.GONE);
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(hotBean.getCode()));
                        }
                    } catch (Exception ex) {
                        errorLayout.setVisibility(View.VISIBLE);
                        homeListHotgame.setVisibility(View.GONE);
                        Log.e(TAG + "热门游戏数据异常：", ex.toString());
                    }
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    homeListHotgame.setVisibility(View.GONE);
                    break;
            }
        }
    };

    private HomeHotGameRecyclerAdapter homeHotGameRecyclerAdapter;
    private List<AppInfo> listGameInfos_hot;

    @SuppressLint("HandlerLeak")
    Handler giftimgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://礼包图返回
                    try {
                        Log.e(TAG + "获取礼包数据返回数据：", msg.obj.toString());
                        Gson gson = new Gson();
                        final HomeGiftBean giftBean = gson.fromJson(msg.obj.toString(), HomeGiftBean.class);
                        if (giftBean.getCode() == 200) {
                            // With an empty gift list the grid keeps whatever adapter it had
                            // before; the advert image below is still loaded.
                            if (giftBean.getData().getGift().size() > 0) {
                                homeGiftGridViewAdapter = new HomeGiftGridViewAdapter(getActivity());
                                homeGiftGridViewAdapter.setData(giftBean);
                                gridviewGift.setAdapter(homeGiftGridViewAdapter);
                                // The grid's height is set after the adapter is attached;
                                // Utils.setGridViewHeight receives the filled grid.
                                Utils.setGridViewHeight(gridviewGift);
                            }
                            // If the advert image fails to load, the default banner drawable is
                            // shown.
                            Glide.with(getActivity()).load(giftBean.getData().getAdv_img()).error(R.mipmap.defualt_banner_bg).into(imgGift);
                            imgGift.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The advert click needs both belong_game and adv_url to be
                                    // non-empty, but only belong_game decides where it goes: "0"
                                    // posts the jump to the gift page, and any other value opens
                                    // that game's gift list with belong_game as the id.
                                    if (!TextUtils.isEmpty(giftBean.getData().getBelong_game()) && !TextUtils.isEmpty(giftBean.getData().getAdv_url())) {
                                        if (giftBean.getData().getBelong_game().equals("0")) {
                                            //直接跳去游戏礼包
                                            bean.pager = 1;
                                            EventBus.getDefault().post(bean);
                                        } else {//跳到单个游戏礼包
                                            Intent intent = new Intent(getActivity(), GiftListActivity.class);
                                            // Appending "" turns the id into a String extra.
                                            intent.putExtra("id", giftBean.getData().getBelong_game() + "");
                                            intent.putExtra("name", Utils.getJieQu(giftBean.getData().getTitle()));
                                            getActivity().startActivity(intent);
                                        }
                                    } else {
                                        ToastUtil.showToast("url链接为空");
                                    }
                                }
                            });
                            // Grid position i opens the gift list of gift entry i, so the grid's
                            // item order must match the gift list order in the adapter.
                            gridviewGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(getActivity(), GiftListActivity.class);
                                    intent.putExtra("id", giftBean.getData().getGift().get(position).getGame_id() + "");
                                    intent.putExtra("name", giftBean.getData().getGift().get(position).getGame_name());
                                    getActivity().startActivity(intent);
                                }
                            });
                        } else {
                            // A non-200 reply shows the server's own msg text, not an
                            // ErrorCodeUtils message.
                            ToastUtil.showToast(giftBean.getMsg());
                        }
                    } catch (Exception ex) {
                        Log.e(TAG + "获取礼包数据异常：", ex.toString());
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Resume can happen many times, so the check keeps the fragment from being registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the subscription through pause and stop, so events
        // still arrive while the fragment is in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*
    * 获得轮播图
    * */
    private void getBanner() {
        // The banner request sends no parameters; the reply goes to bannerHandler.
        Map<String, String> maps = new HashMap<>();
        HttpCom.POST(bannerHandler, "http://api.example/app.php/Adv/get_slider", maps, false);
    }

    /*
    * 获得热门游戏列表
    * */
    private void getHotGame() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("recommend", "2");
        paramsMap.put("version", "1");
        // The account is sent only when a user is logged in; otherwise the request carries just
        // recommend and version.
        if (Utils.getLoginUser() != null) {
            paramsMap.put("account", Utils.getLoginUser().account);
        }
        // The reply goes to hotHandler, which rebuilds the hot-game row.
        HttpCom.POST(hotHandler, "http://api.example/app.php/game/get_game_rank_lists", paramsMap, false);
    }

    /*
    * 获得首页礼包图
    * */
    private void getGiftImg() {
        Map<String, String> httpParams = new HashMap<String, String>();
        // The gift request sends only the version; its reply goes to giftimgHandler.
        httpParams.put("version", "1");
        HttpCom.POST(giftimgHandler, "http://api.example/app.php/gift/index_gift", httpParams, false);
    }

    /**
     * Replaced on each gift reply that has at least one gift and kept as it is otherwise.
     */
    private HomeGiftGridViewAdapter homeGiftGridViewAdapter;

}
