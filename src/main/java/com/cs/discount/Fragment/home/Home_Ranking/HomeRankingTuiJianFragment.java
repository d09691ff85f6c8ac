/*
 * Shows a recommended game ranking. It fetches a ranked list over HTTP, puts the first three
 * entries into podium slots with their own download buttons, and hands the rest to a list adapter.
 * The response arrives on rackingHandler, which rebuilds listData and appInfo1..3. getApp merges
 * each entry with the row stored in the local database, so the buttons reflect download state. A
 * button tap goes through Down, which either requests a download URL answered on chandler, guarded
 * by the suo flag, or forwards to DownloadManager. DownloadManager callbacks and EventBus refresh
 * events then drive RefreshStatus and re-fetching.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.RackingGameBean;
import com.cs.bean.RefreshEventBean;
import com.cs.discount.R;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.RankingActivity;
import com.cs.discount.adapter.HomeRankingAdapter;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;
import com.cs.discount.view.CustomViewPager;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class HomeRankingTuiJianFragment extends Fragment implements DownloadObserver {

    /**
     * Pager supplied from outside through setVp; when present, onCreateView registers the inflated
     * view with it at position 1.
     */
    private CustomViewPager vp;

    private String TAG = "HomeRankingTuiJianFragment";

    @BindView(R.id.ll_racking_top)
    LinearLayout llRackingTop;
    @BindView(R.id.list_ranking)
    ListView listRanking;
    @BindView(R.id.error_layout)
    TextView errorLayout;
    @BindView(R.id.btn_more_ranking)
    LinearLayout btnMoreRanking;
    @BindView(R.id.rl_ranking_top1)
    RelativeLayout rlRankingTop1;
    @BindView(R.id.rl_ranking_top2)
    RelativeLayout rlRankingTop2;
    @BindView(R.id.rl_ranking_top3)
    RelativeLayout rlRankingTop3;
    @BindView(R.id.img_top1_gamaicon)
    ImageView imgTop1Gamaicon;


    @BindView(R.id.tv_top1_gamename)
    TextView tvTop1Gamename;
    @BindView(R.id.img_top2_gamaicon)
    ImageView imgTop2Gamaicon;
    @BindView(R.id.tv_top2_gamename)
    TextView tvTop2Gamename;
    @BindView(R.id.img_top3_gamaicon)
    ImageView imgTop3Gamaicon;

    @BindView(R.id.tv_top3_gamename)
    TextView tvTop3Gamename;

    @BindView(R.id.btn_top1_down)
    TextView btnTop1Down;

    @BindView(R.id.btn_top2_down)
    TextView btnTop2Down;
    @BindView(R.id.btn_top3_down)
    TextView btnTop3Down;

    /**
     * Obtained lazily from DbUtils on the first getApp call and reused afterwards.
     */
    private DbManager db;

    @BindView(R.id.huangguan_1)
    ImageView huangguan1;

    @BindView(R.id.huangguan_2)
    ImageView huangguan2;

    @BindView(R.id.huangguan_3)
    ImageView huangguan3;

    /**
     * Created in onCreateView with a second argument of 1; it only ever receives the entries after
     * the first three, which is why list clicks offset the position by 3.
     */
    private HomeRankingAdapter rackingAdapter;

    /**
     * Must be called before onCreateView for the view to be registered with the pager; calling it
     * later does not touch a view that already exists.
     */
    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newhome_ranking, null);
        // Binding must happen before the response arrives, because rackingHandler writes straight
        // into the bound views.
        ButterKnife.bind(this, view);
        // The adapter must exist before any response, since rackingHandler calls setListData on it
        // unconditionally.
        rackingAdapter = new HomeRankingAdapter(getActivity(), 1);
        if (vp != null) {
            vp.setObjectForPosition(view, 1);
        }
        // A fresh request is sent every time the view is created, not only on first display.
        getGames();
        return view;
    }

    /**
     * Tracks setUserVisibleHint and gates refreshList, so hidden pages ignore refresh events.
     */
    private boolean isShowing;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            //显示
            isShowing = true;
        } else {
            //隐藏
            isShowing = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Podium area clicks open the detail screen for the stored slot entry; download button clicks
     * go through getApp and Down; the more button opens the full ranking.
     */
    @OnClick({R.id.btn_top1_down, R.id.btn_top2_down, R.id.btn_top3_down, R.id.btn_more_ranking, R.id.rl_ranking_top1, R.id.rl_ranking_top2, R.id.rl_ranking_top3})
    public void onClick(View view) {
        switch (view.getId()) {
            // An empty slot, for example slot 2 when the list had one entry, leaves appInfo null
            // so the click does nothing.
            case R.id.rl_ranking_top1:
                if (appInfo1 != null) {
                    Intent gameDetIntent = new Intent(getActivity(), GameDetActivity.class);
                    gameDetIntent.putExtra("id", "" + appInfo1.id);
                    getActivity().startActivity(gameDetIntent);
                }
                break;
            case R.id.rl_ranking_top2:
                if (appInfo2 != null) {
                    Intent gameDetIntent = new Intent(getActivity(), GameDetActivity.class);
                    gameDetIntent.putExtra("id", "" + appInfo2.id);
                    getActivity().startActivity(gameDetIntent);
                }
                break;
            case R.id.rl_ranking_top3:
                if (appInfo3 != null) {
                    Intent gameDetIntent = new Intent(getActivity(), GameDetActivity.class);
                    gameDetIntent.putExtra("id", "" + appInfo3.id);
                    getActivity().startActivity(gameDetIntent);
                }
                break;
            case R.id.btn_top1_down:
                // pos is recorded only while no URL request is pending, so a tap during a pending
                // request cannot change which slot chandler will start when the URL arrives.
                AppInfo appInfo01 = getApp(0);
                if (suo) pos = 0;
                Down(appInfo01);
                break;
            case R.id.btn_top2_down:
                AppInfo appInfo2 = getApp(1);
                if (suo) pos = 1;
                Down(appInfo2);
                break;
            case R.id.btn_top3_down:
                AppInfo appInfo3 = getApp(2);
                if (suo) pos = 2;
                Down(appInfo3);
                break;
            case R.id.btn_more_ranking:
                Intent rankingIntent = new Intent(getActivity(), RankingActivity.class);
                // Type 1 is passed to the ranking screen, matching the type given to this page's
                // adapter.
                rankingIntent.putExtra("type", 1);
                startActivity(rankingIntent);
                break;
        }
    }


    /**
     * Re-fetches the ranking only when the page is visible and the event's what is non-zero; an
     * event with what 0 is ignored.
     */
    @Subscribe
    public void refreshList(RefreshEventBean refreshEventBean) {
        if (isShowing) {
            if (refreshEventBean.what != 0) {
                getGames();
            }
        }

    }

    private void getGames() {
        // The account is added only for a logged-in user; otherwise the request carries just the
        // recommend and version fields.
        Map<String, String> params = new HashMap<>();
        params.put("recommend", "1");
        params.put("version", "1");
        if(Utils.getLoginUser() != null) {
            params.put("account", Utils.getLoginUser().account);
        }
        // The result comes back on rackingHandler: what 1 carries the response body in obj, and
        // what 2 is treated as failure.
        HttpCom.POST(rackingHandler, "http://game.example/app.php/game/get_game_rank_lists", params, false);
    }

    @SuppressLint("HandlerLeak")
    Handler rackingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG + "推荐游戏列表返回数据：", msg.obj.toString());
                        RackingGameBean rackingGameBean = new Gson().fromJson(msg.obj.toString(), RackingGameBean.class);
                        // Created on the first response and reused afterwards; it is cleared only
                        // on a successful non-empty response, so an error response keeps the
                        // previous entries.
                        if (listData == null) listData = new ArrayList<>();
                        // A code other than 200, or an empty data list, hides the ranking, shows
                        // the error view and toasts the server message.
                        if (rackingGameBean.getCode() == 200 && rackingGameBean.getData().size() > 0) {
                            //遍历实体
                            listData.clear();
                            listRanking.setVisibility(View.VISIBLE);
                            llRackingTop.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            for (int i = 0; i < rackingGameBean.getData().size(); i++) {
                                AppInfo appInfo = new AppInfo();
                                // Integer.valueOf throws on a non-numeric id or download count,
                                // and that lands in the catch below, which shows the error view.
                                appInfo.id = Integer.valueOf(rackingGameBean.getData().get(i).getId());
                                appInfo.name = rackingGameBean.getData().get(i).getGame_name();
                                appInfo.rating = (float) rackingGameBean.getData().get(i).getGame_score();
                                appInfo.size = rackingGameBean.getData().get(i).getGame_size();
                                appInfo.DownNum = Integer.valueOf(rackingGameBean.getData().get(i).getDow_num());
                                appInfo.packname = rackingGameBean.getData().get(i).getPack_name();
                                appInfo.iconurl = rackingGameBean.getData().get(i).getIcon();
                                appInfo.fanli = rackingGameBean.getData().get(i).getRatio();
                                appInfo.features = rackingGameBean.getData().get(i).getFeatures();
                                appInfo.canDownload = rackingGameBean.getData().get(i).getXia_status();
                                appInfo.type = rackingGameBean.getData().get(i).getGame_type_name();
                                listData.add(appInfo);
                            }
                            //给top进行设置赋值
                            appInfo1 = appInfo2 = appInfo3 = null;
                            // With three or fewer entries everything fits on the podium, so the
                            // list gets an empty data set and its height is recomputed to match.
                            if (listData.size() <= 3) {
                                rackingAdapter.setListData(new ArrayList<AppInfo>());
                                listRanking.setAdapter(rackingAdapter);
                                Utils.setListViewHeightBasedOnChildren(listRanking);
                            }
                            // The number of filled slots follows the entry count. For example,
                            // with 2 entries slot 3 is INVISIBLE, so it keeps its space, and
                            // appInfo3 stays null, so its clicks do nothing.
                            switch (listData.size()) {
                                case 1:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.INVISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);
                                    appInfo1 = listData.get(0);
                                    // RefreshStatus runs after the slot assignment because
                                    // ZhuangTai finds the button by comparing against appInfo1..3.
                                    RefreshStatus(getApp(0));
                                    Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    break;
                                case 2:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.VISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);
                                    appInfo1 = listData.get(0);
                                    appInfo2 = listData.get(1);
                                    RefreshStatus(getApp(0));
                                    RefreshStatus(getApp(1));
                                    Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    Glide.with(x.app()).load(listData.get(1).iconurl).error(R.mipmap.default_icon).into(imgTop2Gamaicon);
                                    tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                    break;
                                case 3:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.VISIBLE);
                                    rlRankingTop3.setVisibility(View.VISIBLE);
                                    appInfo1 = listData.get(0);
                                    appInfo2 = listData.get(1);
                                    appInfo3 = listData.get(2);
                                    RefreshStatus(getApp(0));
                                    RefreshStatus(getApp(1));
                                    RefreshStatus(getApp(2));
                                    Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                    tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                    Glide.with(x.app()).load(listData.get(1).iconurl).error(R.mipmap.default_icon).into(imgTop2Gamaicon);
                                    tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                    Glide.with(x.app()).load(listData.get(2).iconurl).error(R.mipmap.default_icon).into(imgTop3Gamaicon);
                                    tvTop3Gamename.setText(Utils.getJieQu(listData.get(2).name));
                                    break;
                                // Only sizes above 3 get here; a size of 0 never does, because the
                                // size check above sends it to the error branch.
                                default:
                                    if (listData.size() > 3) {
                                        rlRankingTop1.setVisibility(View.VISIBLE);
                                        rlRankingTop2.setVisibility(View.VISIBLE);
                                        rlRankingTop3.setVisibility(View.VISIBLE);
                                        //进行头部赋值
                                        Glide.with(x.app()).load(listData.get(0).iconurl).error(R.mipmap.default_icon).into(imgTop1Gamaicon);
                                        tvTop1Gamename.setText(Utils.getJieQu(listData.get(0).name));
                                        Glide.with(x.app()).load(listData.get(1).iconurl).error(R.mipmap.default_icon).into(imgTop2Gamaicon);
                                        tvTop2Gamename.setText(Utils.getJieQu(listData.get(1).name));
                                        Glide.with(x.app()).load(listData.get(2).iconurl).error(R.mipmap.default_icon).into(imgTop3Gamaicon);
                                        tvTop3Gamename.setText(Utils.getJieQu(listData.get(2).name));
                                        appInfo1 = listData.get(0);
                                        appInfo2 = listData.get(1);
                                        appInfo3 = listData.get(2);
                                        RefreshStatus(getApp(0));
                                        RefreshStatus(getApp(1));
                                        RefreshStatus(getApp(2));
                                        // The list is copied and its first three entries dropped.
                                        // For example, 10 entries leave 7 for the list, which are
                                        // listData indices 3 through 9.
                                        List<AppInfo> newList = new ArrayList<>();
                                        newList.addAll(listData);
                                        for (int i = 0; i < 3; i++) {
                                            newList.remove(0);
                                        }
                                        //进行列表的数据更新
                                        rackingAdapter.setListData(newList);
                                        listRanking.setAdapter(rackingAdapter);
                                        Utils.setListViewHeightBasedOnChildren(listRanking);
                                    }
                                    break;
                            }
                            listRanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Row positions are offset by 3 because the adapter holds
                                    // listData without the podium entries; row 0 maps to listData
                                    // index 3.
                                    AppInfo appInfo = listData.get(position + 3);
                                    Intent gameDetIntent = new Intent(getActivity(), GameDetActivity.class);
                                    gameDetIntent.putExtra("id", "" + appInfo.id);
                                    getActivity().startActivity(gameDetIntent);
                                }
                            });
                        } else {
                            listRanking.setVisibility(View.GONE);
                            llRackingTop.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            ToastUtils.showShortToast(rackingGameBean.getMsg());
                        }
                    } catch (Exception e) {
                        listRanking.setVisibility(View.GONE);
                        llRackingTop.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        Log.e(TAG + "推荐游戏数据异常：", e.toString());
                    }
                    break;
                // Request failure: the ranking is hidden and the error view shown, while listData
                // and the slots keep their earlier values.
                case 2:
                    listRanking.setVisibility(View.GONE);
                    llRackingTop.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };

    /**
     * Returns the database row with the same id, with its icon URL replaced by the server's, so
     * saved download state such as btnStatus and progress is kept. If no row exists, it returns
     * the server entry itself. On a DbException it returns null.
     */
    public AppInfo getApp(int i) {
        try {
            AppInfo appInfo = listData.get(i);
            AppInfo info;
            if (db == null) {
                db = DbUtils.getDB();
            }
            info = db.findById(AppInfo.class, appInfo.id);
            if (info != null) {
                // The stored row may hold an older icon, so the icon from the current response
                // wins.
                info.iconurl = appInfo.iconurl;
                return info;
            } else {
                return appInfo;
            }
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("数据库appInfo异常", e.toString());
            return null;
        }
    }

    /**
     * Dispatches on btnStatus, using the same codes that RefreshStatus turns into labels. Statuses
     * 0 and 4 request a download URL first. Status 1 has no case, so tapping while waiting does
     * nothing.
     */
    public void Down(AppInfo info) {
        switch (info.btnStatus) {
            case 0:
                // suo true means no URL request is pending; it stays false until chandler handles
                // the reply, so repeated taps send only one request.
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, info.id);
                }
                break;
            case 2:
                PuseDownLoad(info);
                break;
            case 3:
                InStall(info);
                break;
            case 6: // 暂停
                StartDownLoad(info);
                break;
            case 4:
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, info.id);
                }
                break;
            case 5:
                Open(info);
                break;
        }
    }

    //开始下载
    public void StartDownLoad(AppInfo info) {
        // StartDownLoad, PuseDownLoad, InStall and Open each forward the entry to the shared
        // DownloadManager instance, whose state changes come back through onDownloadStateChanged.
        DownloadManager.getInstance().down(info);
    }

    //暂停下载
    public void PuseDownLoad(AppInfo info) {
        DownloadManager.getInstance().pause(info);
    }

    //安装
    public void InStall(AppInfo info) {
        DownloadManager.getInstance().install(info);
    }

    //打开
    public void Open(AppInfo info) {
        DownloadManager.getInstance().open(info);
    }

    /**
     * Maps btnStatus 0 through 6 to a button label and passes it to ZhuangTai; any other status
     * leaves the buttons unchanged, and any exception, including a null info, is only logged.
     */
    public void RefreshStatus(AppInfo info) {
        try {
            switch (info.btnStatus) {
                case 0: {
                    ZhuangTai(info, "下载游戏");
                    break;
                }
                case 2:
                    // Percentage rounded half up by adding 0.5 before the int cast. For example,
                    // progress 512 of zsize 1024 gives 50.0 + 0.5 = 50.5, which becomes 50, and
                    // 1023 of 1024 gives 99.9 + 0.5, which becomes 100. If zsize is 0, the float
                    // division gives Infinity or NaN, which cast to Integer.MAX_VALUE or 0.
                    int progress = (int) (info.progress * 100.f / info.zsize + 0.5f);
                    ZhuangTai(info, progress + "%");
                    break;
                case 5: {
                    ZhuangTai(info, "打开");
                    break;
                }
                case 1: {
                   ZhuangTai(info, "等待");
                    break;
                }
                case 6:
                    ZhuangTai(info, "继续");
                    break;
                case 4:
                    ZhuangTai(info, "重试");
                    break;
                case 3:
                    ZhuangTai(info, "安装");
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG + "获取状态异常", e.toString());
        }
    }

    /**
     * Updates each podium button whose slot holds the same id as info, so an update for a game
     * that is not on the podium changes nothing. A canDownload value of 0 disables the button with
     * the not-downloadable background; any other value enables it with that slot's own background.
     * The label is set in both cases.
     */
    public void ZhuangTai(AppInfo info, String str) {
        if (appInfo1 != null) {
            if (info.id == appInfo1.id) {
                // Reads the flag from listData at the slot's index; this is the same entry as
                // appInfo1, since the slots are filled from indices 0 to 2.
                if (listData.get(0).canDownload == 0) {
                    btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop1Down.setEnabled(false);
                } else {
                    btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top1_down_bg);
                    btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop1Down.setEnabled(true);
                }
                btnTop1Down.setText(str);
            }
        }

        if (appInfo2 != null) {
            if (info.id == appInfo2.id) {
                if (listData.get(1).canDownload == 0) {
                    btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop2Down.setEnabled(false);
                } else {
                    btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top2_down_bg);
                    btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop2Down.setEnabled(true);
                }
                btnTop2Down.setText(str);
            }
        }

        if (appInfo3 != null) {
            if (info.id == appInfo3.id) {
                if (listData.get(2).canDownload == 0) {
                    btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop3Down.setEnabled(false);
                } else {
                    btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top3_down_bg);
                    btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop3Down.setEnabled(true);
                }
                btnTop3Down.setText(str);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so the isRegistered check keeps the
        // EventBus from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registration happens here but removal only happens in onDestroy, so download callbacks
        // and refresh events still arrive while the fragment is paused.
        DownloadManager.getInstance().addObserver(this);
        // 下载管理器刷新
        if (rackingAdapter != null) {
            // Lets the adapter pick up state changes for the list rows; the guard covers a resume
            // before onCreateView has created it.
            rackingAdapter.start();
            rackingAdapter.State();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 下载管理器
        DownloadManager.getInstance().deleteObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        // Every download state change from the manager is routed to the podium buttons, and
        // ZhuangTai ignores ids that are not on the podium.
        RefreshStatus(info);
    }

    /**
     * Podium index from 0 to 2 of the game whose download URL was last requested; chandler reads
     * it when the URL arrives.
     */
    private int pos;
    /**
     * The podium entries from the latest successful response, or null when that response had fewer
     * entries than the slot number.
     */
    private AppInfo appInfo1;
    private AppInfo appInfo2;
    private AppInfo appInfo3;
    /**
     * The full ranking in server order; indices 0 to 2 are the podium and the rest match the
     * adapter rows shifted by 3.
     */
    private List<AppInfo> listData;
    /**
     * Starts as true, meaning a URL request may be sent.
     */
    private boolean suo = true;

    @SuppressLint("HandlerLeak")
    Handler chandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // HttpUtils.DNSdownUrl derives the URL from the response body; a null or empty
                    // result starts no download, but the lock is still released below.
                    String downurl = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (downurl != null && !"".equals(downurl)) {
                        // Uses the slot recorded at tap time and re-reads the merged entry, so the
                        // download starts with the latest stored state plus the new URL.
                        AppInfo appInfo = getApp(pos);
                        appInfo.url = downurl;
                        StartDownLoad(appInfo);
                    }
                    // Released on both success and an empty URL, so the next tap can request
                    // again.
                    suo = true;
                    break;
                case 2:
                    ToastUtil.showToast("网络异常，获取下载链接失败");
                    // 释放锁，以便重新获取下载链接
                    suo = true;
                    break;
            }
        }
    };
}
