/*
 * Builds the home screen: a banner carousel, three game lists and a row of shortcut buttons inside
 * a scroll view whose title bar fades in as the user scrolls. onCreateView inflates the layout,
 * binds views and listeners, and then fires four POST requests through HttpCom, each answered on
 * its own Handler. Each handler parses the JSON with Gson, turns it into AppInfo rows or banner
 * image URLs, and refreshes the matching adapter or banner. Click listeners read the lists those
 * handlers stored to open detail, search, download, ranking and other activities. onResume and
 * onPause attach and detach the download-count observer and the adapters' hooks, and EventBus
 * refresh events re-run the three list requests.
 */
package com.cs.discount.Fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.GlideImageLoader;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.GameHotBean;
import com.cs.bean.GameJingPinBean;
import com.cs.bean.GameNewBean;
import com.cs.bean.RefreshEventBean;
import com.cs.bean.TopTuBean;
import com.cs.discount.R;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.ChongActivity;
import com.cs.discount.activity.four.ClassificationActivit;
import com.cs.discount.activity.four.DiscountZoneActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyShareActivity;
import com.cs.discount.activity.four.RankingActivity;
import com.cs.discount.activity.four.SearchActivity;
import com.cs.discount.activity.four.StartServerActivity;
import com.cs.discount.activity.four.WebGuanWangActivity;
import com.cs.discount.adapter.HomeGameAdapter;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadnumObserver;
import com.cs.discount.view.NotifyingScrollView;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.MCUtils;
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

/**
 * 首页
 */
public class Home extends Fragment implements DownloadnumObserver {

    /**
     * Log tag constant; the handlers below log with their own literal tags rather than this field.
     */
    private final String TAG = "HomeFragment";
    private ListView listView_Hot, listView_Boutique, listView_New;// 热门游戏/精品推荐/最新游戏
    private ImageView imageView_MyInfo, yaoqing; //头像/邀请好友
    private ImageView zhekou; // 折扣专区
    private HomeGameAdapter homeGameAdapter_hot, homeGameAdapter_jp, homeGameAdapter_new;
    /**
     * Static, so it points at the badge of the most recently bound view, and it is shared by every
     * instance of this fragment. It is shown with the count in onResume and onDownloadnumChanged,
     * and hidden at zero.
     */
    public static TextView downloading_count;//下载条数
    /**
     * Each of these three lists is replaced as a whole when its handler gets a successful
     * response, and the same list is handed to the adapter. Item click positions therefore index
     * straight into it.
     */
    private List<AppInfo> listGameInfos_hot;//热门游戏内容
    private List<AppInfo> listGameInfos_jp;//精品推荐内容
    private List<AppInfo> listGameInfos_new;//最新游戏内容
    private RelativeLayout top_bar, title;        //标题
    private ImageView title_download;                // 标题下载
    private TextView textView_Seach;                // 标题搜索
    private View rootView;                            // fragment载体布局
    private RelativeLayout relativeLayout_hot, relativeLayout_new, relativeLayout_boutique;//更多
    private LinearLayout linnearLayout_chongzhi, linnearLayout_kaifu, linnearLayout_ph, linnearLayout_fenlei; //充值 开服 排行 分类
    /**
     * Kept as a field because the banner click listener reads titles and URLs from it at click
     * time, not when the listener is created.
     */
    private TopTuBean topTuBean;        //轮播图集
    private Banner banner;
    private ImageView tou1;
    /**
     * Starts fully transparent, and the scroll listener raises its alpha from 0 up to 255.
     */
    private Drawable actionBarbackgroundDrawable;//标题背景颜色
    private NotifyingScrollView scrollView;    //滑动

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreation, so the layout is inflated only the
        // first time.
        if (rootView == null) {
            rootView = inflater
                    .inflate(R.layout.fragment_home, null);
        }
        // A reused rootView may still be attached to the container from a previous pass, and
        // Android refuses to add a view that already has a parent. Detaching it first lets the
        // fragment manager attach it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        tou1 = (ImageView) rootView.findViewById(R.id.tou1);
        // Positions the top placeholder view through the shared helper, before the rest of the
        // views are bound.
        Utils.initActionBarPosition(getActivity(), tou1);
        // Views, adapters and listeners are bound, and all four requests are sent, on every
        // onCreateView call, even when rootView was reused. Fresh adapters replace the old ones
        // each time.
        initViews(rootView);
        initLunBo(); //轮播图
        // The argument is the "recommend" code sent to the server, and it also picks the handler
        // that receives the reply: 1 goes to jpHandler, 2 to hotHandler and 3 to newHandler.
        initList(1);   // 精品推荐游戏
        initList(2);   // 最热门游戏
        initList(3);   //最新游戏
        return rootView;
    }

    /**
     * 初始化控件
     *
     * @param view fragment视图
     */
    private void initViews(View view) {
        listView_Hot = (ListView) view.findViewById(R.id.listView_hot);
        listView_New = (ListView) view.findViewById(R.id.listView_New);
        listView_Boutique = (ListView) view.findViewById(R.id.listView_jingpin);
        // Each section gets its own adapter instance, so the three lists never share rows.
        homeGameAdapter_hot = new HomeGameAdapter(getActivity());
        listView_Hot.setAdapter(homeGameAdapter_hot);
        homeGameAdapter_new = new HomeGameAdapter(getActivity());
        listView_New.setAdapter(homeGameAdapter_new);
        homeGameAdapter_jp = new HomeGameAdapter(getActivity());
        listView_Boutique.setAdapter(homeGameAdapter_jp);
        // Heights are fixed here, while the adapters are still new and hold no data from a
        // response. Each handler measures again with MCUtils.calculateListViewHeight once its rows
        // arrive.
        Utils.setListViewHeightBasedOnChildren(listView_Hot);   //解决listview嵌套
        Utils.setListViewHeightBasedOnChildren(listView_New);
        Utils.setListViewHeightBasedOnChildren(listView_Boutique);

        scrollView = (NotifyingScrollView) view.findViewById(R.id.scrollView_home);
        title = (RelativeLayout) view.findViewById(R.id.title);
        top_bar = (RelativeLayout) view.findViewById(R.id.top_bar);
        // Alpha 0 makes the title bar start out see-through over the banner.
        actionBarbackgroundDrawable = ContextCompat.getDrawable(x.app(), R.color.zi_lan);
        actionBarbackgroundDrawable.setAlpha(0);
        title.setBackgroundDrawable(actionBarbackgroundDrawable);//设置title的背景
        downloading_count = (TextView) view.findViewById(R.id.downloading_count);//下载条数
        banner = (Banner) view.findViewById(R.id.banner); //banner图片
        imageView_MyInfo = (ImageView) view.findViewById(R.id.my_info);
        yaoqing = (ImageView) view.findViewById(R.id.yaoqing);
        zhekou = (ImageView) view.findViewById(R.id.zhekou);
        textView_Seach = (TextView) view.findViewById(R.id.search_text);//搜索
        title_download = (ImageView) view.findViewById(R.id.title_download);//下载
        linnearLayout_chongzhi = (LinearLayout) view.findViewById(R.id.chongzhi);//充值
        linnearLayout_fenlei = (LinearLayout) view.findViewById(R.id.center_fenlei);//分类
        linnearLayout_ph = (LinearLayout) view.findViewById(R.id.center_pai_hang);//排行
        linnearLayout_kaifu = (LinearLayout) view.findViewById(R.id.center_kai_fu);//开服
        relativeLayout_hot = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_hot);
        relativeLayout_new = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_jinpin);
        relativeLayout_boutique = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_yuijian);

        listView_Boutique.setOnItemClickListener(onItemClickListener_jp);//精品推荐的id
        listView_New.setOnItemClickListener(onItemClickListener_new);//最新的id
        listView_Hot.setOnItemClickListener(onItemClickListener_hot);  //热门id
        relativeLayout_boutique.setOnClickListener(onClickListener);
        relativeLayout_new.setOnClickListener(onClickListener);
        relativeLayout_hot.setOnClickListener(onClickListener);  //热门
        yaoqing.setOnClickListener(onClickListener);  //邀请好友
        zhekou.setOnClickListener(onClickListener);  //折扣专区

        /**解决listView和ScrollView抢占焦点问题**/
        listView_Hot.setFocusable(false);
        listView_Boutique.setFocusable(false);
        listView_New.setFocusable(false);

        scrollView.setOnScrollChangedListener(onScrollChangedListener);
        imageView_MyInfo.setOnClickListener(onClickListener);//跳转个人中心
        title_download.setOnClickListener(onClickListener); //跳转下载
        textView_Seach.setOnClickListener(onClickListener); //跳转搜素
        linnearLayout_chongzhi.setOnClickListener(onClickListener); //跳转充值
        linnearLayout_fenlei.setOnClickListener(onClickListener); //跳转分类
        linnearLayout_ph.setOnClickListener(onClickListener); //跳转排行
        linnearLayout_kaifu.setOnClickListener(onClickListener); //跳转开服
    }

    /**
     * 滑动监听器
     */
    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {

        @Override
        public void OnScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
            // The fade distance is the height of top_bar. Alpha grows with the scroll offset until
            // the offset reaches that height.
            int height = top_bar.getHeight();
            // Clamps y into 0..height. Overscroll below 0 counts as 0, and anything past the bar
            // counts as the full height.
            int scrollY = Math.min(Math.max(y, 0), height);
            // Worked example: with height 200 and y 50, the ratio is 0.25 and alpha is (int) 63.75
            // = 63. With y at 200 or more, alpha is 255. If height is 0, the ratio is 0f/0f = NaN,
            // which casts to 0, so the bar stays transparent.
            int alpha = (int) (((float) scrollY / (float) height) * 255);
            actionBarbackgroundDrawable.setAlpha(alpha);
        }
    };

    /**
     * 各种点击跳转
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // This intent is prepared for RankingActivity before the switch, but only the three
            // "more" branches use it, each adding its own "type". The other branches build their
            // own intents.
            Intent intent = new Intent();
            intent.setClass(getActivity(), RankingActivity.class);

            switch (v.getId()) {
                case R.id.my_info:
                    ((MainActivity) getActivity()).rb_mcenter.setChecked(true);
                    break;
                case R.id.search_text:
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                    break;
                case R.id.title_download:
                    startActivity(new Intent(getActivity(), DownloadActivity.class));
                    break;
                case R.id.chongzhi:
                    // Recharge needs a logged-in user, so when Utils.getLoginUser() returns null
                    // the login screen opens instead.
                    if (Utils.getLoginUser() == null) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ChongActivity.class));
                    }
                    break;
                case R.id.relativeLayout_to_hot:
                    // The "type" value uses the same 1/2/3 codes that initList sends as
                    // "recommend", so the ranking screen can open on the matching list.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    break;
                case R.id.relativeLayout_to_jinpin:
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case R.id.relativeLayout_to_yuijian:
                    intent.putExtra("type", 3);
                    startActivity(intent);
                    break;
                case R.id.yaoqing:
                    startActivity(new Intent(getActivity(), MyShareActivity.class));
                    break;
                case R.id.zhekou:
                    startActivity(new Intent(getActivity(), DiscountZoneActivity.class));
                    break;
                case R.id.center_pai_hang:
                    startActivity(new Intent(getActivity(), RankingActivity.class));
                    break;
                case R.id.center_kai_fu:
                    startActivity(new Intent(getActivity(), StartServerActivity.class));
                    break;
                case R.id.center_fenlei:
                    startActivity(new Intent(getActivity(), ClassificationActivit.class));
                    break;
            }
        }
    };

    /**
     * 热门游戏获取
     **/
    @SuppressLint("HandlerLeak")
    Handler hotHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1 is handled, as a response body in msg.obj. Any other what value leaves
            // the list unchanged.
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("HomeFragment热门游戏列表返回数据：", msg.obj.toString());
                        // Any exception while parsing or mapping, such as malformed JSON or a
                        // failed Integer.valueOf, jumps to the catch block. The list is assigned
                        // only after the loop, so a failure leaves the previous rows and adapter
                        // untouched.
                        GameHotBean gameHotBean = new Gson().fromJson(msg.obj.toString(), GameHotBean.class);
                        List<AppInfo> list_hot = new ArrayList<AppInfo>();
                        // 200 is the success code. Any other code is turned into a message by
                        // ErrorCodeUtils and shown as a short toast.
                        if (gameHotBean.getCode() == 200) {
                            for (int i = 0; i < gameHotBean.getData().size(); i++) {
                                // Copies each server item field by field into an AppInfo. The
                                // rating is cast to float, and the id and download count go
                                // through Integer.valueOf.
                                AppInfo c = new AppInfo();
                                c.id = Integer.valueOf(gameHotBean.getData().get(i).getId());
                                c.name = gameHotBean.getData().get(i).getGame_name();
                                c.rating = (float) gameHotBean.getData().get(i).getGame_score();
                                c.size = gameHotBean.getData().get(i).getGame_size();
                                c.DownNum = Integer.valueOf(gameHotBean.getData().get(i).getDow_num());
                                c.packname = gameHotBean.getData().get(i).getPack_name();
                                c.iconurl = gameHotBean.getData().get(i).getIcon();
                                c.fanli = gameHotBean.getData().get(i).getRatio();
                                c.features = gameHotBean.getData().get(i).getFeatures();
                                c.canDownload = gameHotBean.getData().get(i).getXia_status();
                                list_hot.add(c);
                            }
                            // The new list is stored and passed to the adapter together, keeping
                            // click positions and displayed rows in step.
                            listGameInfos_hot = list_hot;
                            homeGameAdapter_hot.setData(listGameInfos_hot);
                            homeGameAdapter_hot.notifyDataSetChanged();
                            // Re-measures the list after its rows change so that, nested in the
                            // scroll view, it shows all of them.
                            MCUtils.calculateListViewHeight(listView_Hot);
                        } else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(gameHotBean.getCode()));
                        }
                    } catch (Exception e) {
                        Log.e("HomeFragment热门游戏数据异常：", e.toString());
                    }
                    break;
                case 2:
                    // Does nothing for what 2, unlike the banner handler, which shows a toast for
                    // it.
                    break;

            }
        }
    };

    /**
     * 精品推荐游戏
     **/
    @SuppressLint("HandlerLeak")
    Handler jpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("HomeFragment精品推荐列表返回数据：", msg.obj.toString());
                        // Same flow as the hot list: parse, check code 200, map into AppInfo, then
                        // swap the adapter data and re-measure listView_Boutique.
                        GameJingPinBean gameJingPinBean = new Gson().fromJson(msg.obj.toString(), GameJingPinBean.class);
                        List<AppInfo> list_jp = new ArrayList<AppInfo>();
                        if (gameJingPinBean.getCode() == 200) {
                            for (int i = 0; i < gameJingPinBean.getData().size(); i++) {
                                AppInfo c = new AppInfo();
                                c.id = Integer.valueOf(gameJingPinBean.getData().get(i).getId());
                                c.name = gameJingPinBean.getData().get(i).getGame_name();
                                c.rating = (float) gameJingPinBean.getData().get(i).getGame_score();
                                c.size = gameJingPinBean.getData().get(i).getGame_size();
                                c.DownNum = Integer.valueOf(gameJingPinBean.getData().get(i).getDow_num());
                                c.packname = gameJingPinBean.getData().get(i).getPack_name();
                                c.iconurl = gameJingPinBean.getData().get(i).getIcon();
                                c.fanli = gameJingPinBean.getData().get(i).getRatio();
                                c.features = gameJingPinBean.getData().get(i).getFeatures();
                                c.canDownload = gameJingPinBean.getData().get(i).getXia_status();
                                list_jp.add(c);
                            }
                            listGameInfos_jp = list_jp;
                            homeGameAdapter_jp.setData(listGameInfos_jp);
                            homeGameAdapter_jp.notifyDataSetChanged();
                            MCUtils.calculateListViewHeight(listView_Boutique);
                        } else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(gameJingPinBean.getCode()));
                        }
                    } catch (Exception e) {
                        Log.e("HomeFragment精品推荐数据异常：", e.toString());
                    }
                    break;
            }
        }
    };

    /**
     * 最新游戏
     **/
    @SuppressLint("HandlerLeak")
    Handler newHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("HomeFragment最新游戏列表返回数据：", msg.obj.toString());
                        // Same flow again for the newest list, ending with listView_New being
                        // re-measured.
                        GameNewBean gameNewBean = new Gson().fromJson(msg.obj.toString(), GameNewBean.class);
                        List<AppInfo> list_new = new ArrayList<AppInfo>();
                        if (gameNewBean.getCode() == 200) {
                            for (int i = 0; i < gameNewBean.getData().size(); i++) {
                                AppInfo c = new AppInfo();
                                c.id = Integer.valueOf(gameNewBean.getData().get(i).getId());
                                c.name = gameNewBean.getData().get(i).getGame_name();
                                c.rating = (float) gameNewBean.getData().get(i).getGame_score();
                                c.size = gameNewBean.getData().get(i).getGame_size();
                                c.DownNum = Integer.valueOf(gameNewBean.getData().get(i).getDow_num());
                                c.packname = gameNewBean.getData().get(i).getPack_name();
                                c.iconurl = gameNewBean.getData().get(i).getIcon();
                                c.fanli = gameNewBean.getData().get(i).getRatio();
                                c.features = gameNewBean.getData().get(i).getFeatures();
                                c.canDownload = gameNewBean.getData().get(i).getXia_status();
                                list_new.add(c);
                            }
                            listGameInfos_new = list_new;
                            homeGameAdapter_new.setData(listGameInfos_new);
                            homeGameAdapter_new.notifyDataSetChanged();
                            MCUtils.calculateListViewHeight(listView_New);
                        } else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(gameNewBean.getCode()));
                        }
                    } catch (Exception e) {
                        Log.e("HomeFragment最新游戏数据异常：", e.toString());
                    }
                    break;
            }
        }
    };

    /**
     * 轮播图
     **/
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Calls the base handler first, then dispatches on what: 1 carries the slider JSON,
            // and 2 shows a toast saying the network failed.
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("HomeFragment请求轮播图返回的数据", msg.obj.toString());
                        // Stored in the field, not a local, because the banner click listener
                        // reads from it later.
                        topTuBean = new Gson().fromJson(msg.obj.toString(), TopTuBean.class);
                        if (topTuBean.getCode() == 200) {
                            ArrayList<String> top_list = new ArrayList<>();
                            // Image URLs are collected in the same order as topTuBean's data, so a
                            // banner position maps to the same entry for its title and URL.
                            for (int i = 0; i < topTuBean.getData().size(); i++) {
                                top_list.add(topTuBean.getData().get(i).getData());
                            }
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Opens the tapped slide in the in-app web activity, passing
                                    // its title as "name" and its link as "url".
                                    Intent intent = new Intent(getActivity(), WebGuanWangActivity.class);
                                    intent.putExtra("name", topTuBean.getData().get(position).getTitle());
                                    intent.putExtra("url", topTuBean.getData().get(position).getUrl());
                                    getActivity().startActivity(intent);
                                }
                            });
                            // The image loader and images must be set before start(). start()
                            // begins showing the carousel using them.
                            banner.setImageLoader(new GlideImageLoader());
                            banner.setImages(top_list);
                            banner.start();
                        } else {
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(topTuBean.getCode()));
                        }
                    } catch (Exception e) {
                        Log.e("HomeFragment轮播图返回的数据异常", e.toString());
                    }
                    break;
                case 2:
                    // Shown for what 2, which is the only path here that tells the user a request
                    // failed.
                    ToastUtil.showToast("网络异常");
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * 精品推荐游戏id
     **/
    AdapterView.OnItemClickListener onItemClickListener_jp = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent();
            // The id is appended to an empty string so it travels as a String extra, which
            // GameDetActivity reads under "id". The position indexes the same list the adapter
            // displays.
            intent.putExtra("id", "" + listGameInfos_jp.get(position).id);
            intent.setClass(getActivity(), GameDetActivity.class);
            startActivity(intent);

        }


    };

    /**
     * 最新id
     **/
    AdapterView.OnItemClickListener onItemClickListener_new = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            // Same String id extra as the other sections, taken from the newest-games list.
            intent.putExtra("id", "" + listGameInfos_new.get(position).id);
            intent.setClass(getActivity(), GameDetActivity.class);
            startActivity(intent);
        }


    };


    /**
     * 热门id
     **/
    AdapterView.OnItemClickListener onItemClickListener_hot = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent intent = new Intent();
            // Same String id extra as the other sections, taken from the hot-games list.
            intent.putExtra("id", "" + listGameInfos_hot.get(position).id);
            intent.setClass(getActivity(), GameDetActivity.class);
            startActivity(intent);
        }


    };

    /**
     * 请求轮播图
     **/
    private void initLunBo() {
        // The slider request sends no parameters, and its reply goes to the handler field.
        Map map = new HashMap();
        HttpCom.POST(handler, "http://game.example/app.php/Adv/get_slider", map, false);
    }

    /**
     * 请求列表数据
     **/
    private void initList(int type) {
        // Every call builds a new parameter map, so repeated refreshes never carry over old
        // values.
        Map map = new HashMap();
        map.put("recommend", "" + type);//1为精品推荐2为热门游戏3为最新游戏
        map.put("version", "1");
        // The account parameter is sent only when someone is logged in. Anonymous users get the
        // same request without it.
        if (Utils.getLoginUser() != null)
            map.put("account", Utils.getLoginUser().account);
        // All three sections share one endpoint and differ only in "recommend" and in which
        // handler gets the reply. A type outside 1 to 3 builds the map but sends nothing.
        switch (type) {
            case 1:
                HttpCom.POST(jpHandler, "http://game.example/app.php/game/get_game_rank_lists", map, false);
                break;
            case 2:
                HttpCom.POST(hotHandler, "http://game.example/app.php/game/get_game_rank_lists", map, false);
                break;
            case 3:
                HttpCom.POST(newHandler, "http://game.example/app.php/game/get_game_rank_lists", map, false);
                break;
        }
    }

    /**
     * 收到刷新事件时刷新列表数据
     **/
    @Subscribe
    public void refreshList(RefreshEventBean refreshEventBean) {
        // Events with what 1 or 2 both reload all three lists, and any other value is ignored. The
        // banner is not requested again.
        switch (refreshEventBean.what) {
            case 1:
                initList(1);
                initList(2);
                initList(3);
                break;
            case 2:
                initList(1);
                initList(2);
                initList(3);
                break;
        }
    }

    /**
     * 回来刷新页面
     **/
    @Override
    public void onResume() {
        // EventBus rejects registering the same subscriber twice, and onResume runs many times, so
        // registration is checked first. Unregistering happens only in onDestroy, so refresh
        // events still arrive while the fragment is paused.
        if (!EventBus.getDefault().isRegistered(Home.this)) {
            EventBus.getDefault().register(this);
        }
        // Paired with deletenumObserver in onPause, so count changes reach this fragment only
        // while it is resumed.
        DownloadManager.getInstance().addnumObserver(this);
        // Reads the current count directly because changes made while paused were not observed. At
        // 0 the badge is hidden and cleared, otherwise it shows the number.
        int num = DownloadManager.getInstance().getNum();
        if (num == 0) {
            downloading_count.setVisibility(View.GONE);
            downloading_count.setText("");
        } else {
            downloading_count.setVisibility(View.VISIBLE);
            downloading_count.setText(num + "");
        }
        // The adapters are created in onCreateView, before the first onResume. The null checks
        // guard calls made before any view exists. Each adapter's start and State calls here are
        // balanced by delete in onPause.
        if (homeGameAdapter_hot != null) {
            homeGameAdapter_hot.start();
            homeGameAdapter_hot.State();
        }
        if (homeGameAdapter_new != null) {
            homeGameAdapter_new.start();
            homeGameAdapter_new.State();
        }
        if (homeGameAdapter_jp != null) {
            homeGameAdapter_jp.start();
            homeGameAdapter_jp.State();
        }
        super.onResume();
    }

    /**
     * 暂停
     **/
    @Override
    public void onPause() {
        // Undoes exactly what onResume attached: the download-count observer and each adapter's
        // hooks.
        DownloadManager.getInstance().deletenumObserver(this);
        if (homeGameAdapter_jp != null) {
            homeGameAdapter_jp.delete();
        }
        if (homeGameAdapter_new != null) {
            homeGameAdapter_new.delete();
        }
        if (homeGameAdapter_hot != null) {
            homeGameAdapter_hot.delete();
        }
        super.onPause();
    }

    /**
     * 注销EventBus
     **/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters if onResume ever registered this fragment, since unregistering an
        // unknown subscriber is not needed.
        if (EventBus.getDefault().isRegistered(Home.this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDownloadnumChanged(int count) {
        // Called by DownloadManager while this fragment is an observer. A count of 0 only hides
        // the badge, and its old text stays until the next non-zero count or onResume clears it.
        if (count == 0) {
            downloading_count.setVisibility(View.GONE);
        } else {
            downloading_count.setVisibility(View.VISIBLE);
            downloading_count.setText(count + "");
        }
    }

}
