/*
 * Shows a server-ranked game list: the first three entries go into dedicated top slots with an
 * icon, a name and a download button, and the rest go into a ListView. getGames posts the request,
 * and rackingHandler parses the reply into listData, fills the top slots and feeds the remaining
 * entries to the adapter. A download-button click goes through onClick and Down, which acts on the
 * entry's btnStatus: it either requests a download link, whose reply reaches chandler and starts
 * the download for the slot saved in pos, or hands the entry to DownloadManager. As a
 * DownloadObserver the fragment gets state changes back through onDownloadStateChanged,
 * RefreshStatus and ZhuangTai, which relabel the matching top button. EventBus and observer
 * registration happen in onResume and are undone in onDestroy.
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

/**
 * 热门榜页面
 */
public class HomeRankingReMenFragment extends Fragment implements DownloadObserver {

    @BindView(R.id.huangguan_1)
    ImageView huangguan1;
    @BindView(R.id.img_top1_gamaicon)
    ImageView imgTop1Gamaicon;
    @BindView(R.id.tv_top1_gamename)
    TextView tvTop1Gamename;
    @BindView(R.id.btn_top1_down)
    TextView btnTop1Down;
    @BindView(R.id.huangguan_2)
    ImageView huangguan2;
    @BindView(R.id.img_top2_gamaicon)
    ImageView imgTop2Gamaicon;
    @BindView(R.id.tv_top2_gamename)
    TextView tvTop2Gamename;
    @BindView(R.id.btn_top2_down)
    TextView btnTop2Down;
    @BindView(R.id.huangguan_3)
    ImageView huangguan3;

    @BindView(R.id.ll_racking_top)
    LinearLayout llRackingTop;

    @BindView(R.id.tv_top3_gamename)
    TextView tvTop3Gamename;
    @BindView(R.id.btn_top3_down)
    TextView btnTop3Down;
    @BindView(R.id.btn_more_ranking)
    LinearLayout btnMoreRanking;
    @BindView(R.id.list_ranking)
    ListView listRanking;

    @BindView(R.id.img_top3_gamaicon)
    ImageView imgTop3Gamaicon;

    @BindView(R.id.rl_ranking_top3)
    RelativeLayout rlRankingTop3;
    @BindView(R.id.rl_ranking_top1)
    RelativeLayout rlRankingTop1;
    @BindView(R.id.rl_ranking_top2)
    RelativeLayout rlRankingTop2;
    @BindView(R.id.error_layout)
    TextView errorLayout;

    private String TAG = "HomeRankingReMenFragment";
    /**
     * Obtained lazily on the first getApp call and reused after that.
     */
    private DbManager db;
    /**
     * appInfo1 to appInfo3 hold listData entries 0 to 2 after a successful load, or null when the
     * list has fewer entries. onClick and ZhuangTai use them to match slots by id.
     */
    private AppInfo appInfo1;
    private AppInfo appInfo2;
    private AppInfo appInfo3;
    private HomeRankingAdapter rackingAdapter;
    /**
     * Full parsed ranking, where index i is rank i+1. It is created on the first reply and reused;
     * only a successful, non-empty reply clears and refills it.
     */
    private List<AppInfo> listData;
    /**
     * True while no download-link request is pending. Down clears it before calling
     * Utils.getDownLoadUrl and chandler sets it back, so repeated clicks send at most one request
     * at a time.
     */
    private boolean suo = true;
    /**
     * Only used if it is set before onCreateView runs; the inflated view is then registered with
     * it at position 2.
     */
    private CustomViewPager vp;
    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newhome_ranking, null);
        ButterKnife.bind(this, view);
        // Created before getGames so the adapter exists when rackingHandler fills it.
        rackingAdapter = new HomeRankingAdapter(getActivity(),1);
        if (vp != null) {
            vp.setObjectForPosition(view,2);
        }
        // Runs on every view creation, so the ranking reloads each time the view is rebuilt.
        getGames();
        return view;
    }
    /**
     * Mirrors the latest visibility hint; refreshList reloads only while this is true.
     */
    private boolean isShowing;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isShowing = true;
        } else {
            isShowing = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @SuppressLint("HandlerLeak")
    Handler chandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://拿到下载链接，开始下载
                    // A null or empty result from HttpUtils.DNSdownUrl starts nothing and shows no
                    // message; it only releases the lock.
                    String s = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (s != null && !"".equals(s)) {
                        // The entry is re-read at the saved slot index rather than taken from the
                        // click, because the request is asynchronous and only pos survives until
                        // the reply arrives.
                        AppInfo app = getApp(pos);
                        app.url = s;
                        StartDownLoad(app);
                    }
                    suo = true;
                    break;
                case 2://获取下载链接失败
                    ToastUtil.showToast("网络异常，获取下载链接失败");
                    suo = true;
                    break;
            }
        }
    };

    /**
     * Slot index (0 to 2) of the pending link request. onClick writes it only while suo is true,
     * so a click during a pending request cannot redirect that request's result to another slot.
     */
    private int pos;
    @OnClick({R.id.btn_top1_down, R.id.btn_top2_down, R.id.btn_top3_down,R.id.btn_more_ranking,R.id.rl_ranking_top1,R.id.rl_ranking_top2,R.id.rl_ranking_top3})
    public void onClick(View view) {
        AppInfo app = null;
        switch (view.getId()) {
            case R.id.btn_top1_down:
                app = getApp(0);
                if (suo) pos = 0;
                // Down is reached even when suo is false; for states 0 and 4 it then does nothing,
                // while pause, resume, install and open still work.
                Down(app);
                break;
            case R.id.btn_top2_down:
                app = getApp(1);
                if (suo) pos = 1;
                Down(app);
                break;
            case R.id.btn_top3_down:
                app = getApp(2);
                if (suo) pos = 2;
                Down(app);
                break;
            case R.id.rl_ranking_top1:
                if (appInfo1!=null){
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", "" + appInfo1.id);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_ranking_top2:
                if (appInfo2!=null){
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", "" + appInfo2.id);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_ranking_top3:
                if (appInfo3!=null){
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", "" + appInfo3.id);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_more_ranking:
                //全部热门榜
                Intent intent = new Intent(getActivity(), RankingActivity.class);
                // RankingActivity receives type 2 for this full ranking.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }
    @Subscribe
    public void refreshList(RefreshEventBean eventBean){
        if (isShowing){
            if (eventBean.what!=0){
                getGames();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    Handler rackingHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    try {
                        Log.e(TAG+"热门榜游戏列表返回数据：",msg.obj.toString());
                        RackingGameBean bean = new Gson().fromJson(msg.obj.toString(), RackingGameBean.class);
                        if (listData == null) listData = new ArrayList<>();
                        // A code other than 200 or an empty data list falls into the else branch;
                        // a null data list throws and is handled by the catch.
                        if (bean.getCode()==200&&bean.getData().size()>0){
                            listData.clear();
                            listRanking.setVisibility(View.VISIBLE);
                            llRackingTop.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            for (int i=0;i<bean.getData().size();i++){
                                AppInfo appInfo = new AppInfo();
                                // Id and download count arrive as strings; a non-numeric value
                                // throws NumberFormatException, which the catch turns into the
                                // error view.
                                appInfo.id = Integer.valueOf(bean.getData().get(i).getId());
                                appInfo.name = bean.getData().get(i).getGame_name();
                                appInfo.rating = (float) bean.getData().get(i).getGame_score();
                                appInfo.size = bean.getData().get(i).getGame_size();
                                appInfo.DownNum = Integer.valueOf(bean.getData().get(i).getDow_num());
                                appInfo.packname = bean.getData().get(i).getPack_name();
                                appInfo.iconurl = bean.getData().get(i).getIcon();
                                appInfo.fanli = bean.getData().get(i).getRatio();
                                appInfo.features = bean.getData().get(i).getFeatures();
                                appInfo.canDownload = bean.getData().get(i).getXia_status();
                                appInfo.type = bean.getData().get(i).getGame_type_name();
                                listData.add(appInfo);
                            }
                            //listData改变渲染三甲
                            if (listData.size() <= 3) {
                                // With three or fewer entries every entry sits in a top slot, so
                                // the list gets an empty adapter, and its height is recomputed so
                                // it collapses instead of keeping rows from an earlier load.
                                rackingAdapter.setListData(new ArrayList<AppInfo>());
                                listRanking.setAdapter(rackingAdapter);
                                Utils.setListViewHeightBasedOnChildren(listRanking);
                            }
                            // Clears the slots first so ZhuangTai and the row handlers cannot
                            // match entries left over from a previous load when the new list is
                            // shorter.
                            appInfo1 = appInfo2 = appInfo3 = null;
                            // Cases 1 to 3 show that many slots. INVISIBLE hides the unused slots
                            // but keeps their space, so the shown ones stay in place. Size 0
                            // cannot reach here because of the size check above, so default covers
                            // only more than three.
                            switch (listData.size()){
                                case 1:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.INVISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);
                                    appInfo1 = listData.get(0);
                                    // getApp may return the stored database record, so the button
                                    // label reflects any saved download state instead of the
                                    // list's defaults.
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
                                default:
                                    //生成三甲,列表
                                    if (listData.size()>3){
                                        rlRankingTop1.setVisibility(View.VISIBLE);
                                        rlRankingTop2.setVisibility(View.VISIBLE);
                                        rlRankingTop3.setVisibility(View.VISIBLE);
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
                                        //列表去掉前三名
                                        List<AppInfo> newList = new ArrayList<>();
                                        newList.addAll(listData);
                                        for (int i=0;i<3;i++){
                                            newList.remove(0);
                                        }
                                        rackingAdapter.setListData(newList);
                                        listRanking.setAdapter(rackingAdapter);
                                        Utils.setListViewHeightBasedOnChildren(listRanking);
                                    }
                                    break;
                            }
                            // Set again on every successful load; it reads listData at click time,
                            // so it always sees the latest data.
                            listRanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The adapter starts at the fourth-ranked entry, so row
                                    // position 0 maps to listData index 3, position 1 to index 4,
                                    // and so on.
                                    AppInfo app = listData.get(position+3);
                                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                                    intent.putExtra("id", "" + app.id);
                                    getActivity().startActivity(intent);
                                }
                            });
                        }else {
                            listRanking.setVisibility(View.GONE);
                            llRackingTop.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            // Shows the server's own message text for a non-200 code or an empty
                            // list.
                            ToastUtils.showShortToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        // Catches parse errors, number conversion errors and view errors from the
                        // whole success path.
                        listRanking.setVisibility(View.GONE);
                        llRackingTop.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        Log.e(TAG+"热门榜游戏数据异常：",e.toString());
                    }
                    break;
                case 2:
                    listRanking.setVisibility(View.GONE);
                    llRackingTop.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * 热门榜 游戏列表
     */
    private void getGames(){
        // Sends recommend "2" and version "1", plus the account only when a user is logged in. The
        // reply arrives later on rackingHandler.
        Map<String, String> map = new HashMap<>();
        map.put("recommend", "2");
        map.put("version", "1");
        if (Utils.getLoginUser() != null) {
            map.put("account", Utils.getLoginUser().account);
        }
        HttpCom.POST(rackingHandler, "http://games.example/app.php/game/get_game_rank_lists", map, false);
    }

    // 优先取数据库中保存的记录，没有则用列表数据
    public AppInfo getApp(int i) {
        try {
            AppInfo a = listData.get(i);
            // DbUtils.getDB is fetched once and kept in db for later calls.
            if (db == null) {
                db = DbUtils.getDB();
            }
            AppInfo newa = db.findById(AppInfo.class, a.id);
            if (newa != null) {
                newa.iconurl = a.iconurl;
                a = newa;
            }
            return a;
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("数据库appInfo异常",e.toString());
            return null;
        }
    }

    /**
     * Acts on btnStatus: 0 (new) and 4 (failed) request a fresh link behind the suo lock, 2
     * pauses, 6 resumes, 3 installs and 5 opens. Status 1 (waiting) and any other value are
     * ignored.
     */
    public void Down(AppInfo a) {
        switch (a.btnStatus) {
            case 0:// 初始化。下载
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, a.id);
                }
                break;
            case 2://下载中。更改成暂停
                PuseDownLoad(a);
                break;
            case 6:// 下载暂停。更改成继续下载
                StartDownLoad(a);
                break;
            case 4://下载失败  重新获取链接下载
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, a.id);
                }
                break;
            case 3://下载完成    更改成安装
                InStall(a);
                break;
            case 5://安装完成   更改成打开
                Open(a);
                break;
        }
    }

    /**
     * 开始下载
     */
    public void StartDownLoad(AppInfo a) {
        // Each of these four helpers passes the entry straight to the DownloadManager singleton;
        // the resulting state change returns through onDownloadStateChanged.
        DownloadManager.getInstance().down(a);
    }

    /**
     * 暂停下载
     */
    public void PuseDownLoad(AppInfo a) {
        DownloadManager.getInstance().pause(a);
    }

    /**
     * 安装
     */
    public void InStall(AppInfo a) {
        DownloadManager.getInstance().install(a);
    }

    /**
     * 打开
     */
    public void Open(AppInfo a) {
        DownloadManager.getInstance().open(a);
    }

    @Override
    public void onDownloadStateChanged(DownloadManager dm, AppInfo a) {
        RefreshStatus(a);
    }

    /**
     * Turns btnStatus into a button label and passes it to ZhuangTai. Any exception, including a
     * null entry from getApp, is logged and the button is left as it was.
     */
    public void RefreshStatus(AppInfo a) {
        try {

            switch (a.btnStatus) {
                case 0:// 初始化
                    ZhuangTai(a, "下载游戏");
                    break;
                case 1:// 等待
                    ZhuangTai(a, "等待");
                    break;
                case 2:
                    // Rounds the percentage to the nearest whole number. For example, progress 335
                    // of zsize 1000 gives 33.5 + 0.5 = 34.0, shown as "34%", while 333 gives 33.8,
                    // shown as "33%".
                    int zfs = (int) ((a.progress * 100.0f / a.zsize) + 0.5f);
                    ZhuangTai(a, zfs + "%");
                    break;
                case 3:// 下载完成
                    ZhuangTai(a, "安装");
                    break;
                case 6:// 下载暂停
                    ZhuangTai(a, "继续");
                    break;
                case 4:// 下载失败
                    ZhuangTai(a, "重试");
                    break;
                case 5:// 安装完成
                    ZhuangTai(a, "打开");
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG+"获取状态异常",e.toString());
        }
    }

    public void ZhuangTai(AppInfo a, String zhuangtai) {
        // Each slot is checked on its own, so a label reaches every slot whose entry has this id.
        // Downloadability comes from listData at the slot's index: canDownload 0 disables the
        // button and gives it the shared "not" background, and any other value enables it with the
        // slot's own background.
        if (appInfo1!=null&&a.id == appInfo1.id) {
            if (listData.get(0).canDownload == 0) {
                btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                btnTop1Down.setEnabled(false);
            }else {
                btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top1_down_bg);
                btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                btnTop1Down.setEnabled(true);
            }
            // The label is set even on a disabled button, so it still shows the download state.
            btnTop1Down.setText(zhuangtai);
        }
        if (appInfo2!=null&&a.id == appInfo2.id) {
            if (listData.get(1).canDownload == 0) {
                btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                btnTop2Down.setEnabled(false);
            }else {
                btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top2_down_bg);
                btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                btnTop2Down.setEnabled(true);
            }
            btnTop2Down.setText(zhuangtai);
        }
        if (appInfo3!=null&&a.id == appInfo3.id) {
            if (listData.get(2).canDownload == 0) {
                btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                btnTop3Down.setEnabled(false);
            }else {
                btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top3_down_bg);
                btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                btnTop3Down.setEnabled(true);
            }
            btnTop3Down.setText(zhuangtai);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isRegistered guards against registering twice, because onResume runs on every return to
        // the fragment.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The observer is added on each resume; onDestroy removes it again.
        DownloadManager.getInstance().addObserver(this);
        // The adapter exists only after onCreateView, so a resume before the view is created skips
        // these calls.
        if (rackingAdapter != null) {
            rackingAdapter.start();
            rackingAdapter.State();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onResume so neither DownloadManager nor EventBus keeps
        // calling this fragment after it is destroyed.
        DownloadManager.getInstance().deleteObserver(this);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
