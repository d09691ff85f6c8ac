/*
 * Shows one ranking list of games, chosen by the "key" argument, with the first three games in a
 * separate header row that has its own download buttons. initdata and onLoadMord post paged
 * requests. handler replaces gameInfos with page 1, and vhandler appends later pages; both then
 * refill the header and the adapter. Header button taps go through Down, which may first fetch a
 * download URL through chandler using the shared pos and suo fields. Between onResume and onPause,
 * DownloadManager reports state changes here, and RefreshStatus relabels whichever header button
 * matches the changed game.
 */
package com.cs.discount.Fragment;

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

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.adapter.PaiHangGameAdapter;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class PaiHangFragment extends Fragment implements DownloadObserver {

    /**
     * Ranking key read from the arguments in onCreateView and sent as the "recommend" parameter of
     * every page request.
     */
    private String key;

    /**
     * Number of the last requested page. initdata resets it to 1, onLoadMord advances it before
     * posting, and vhandler steps it back when that request fails.
     */
    private int limit = 1;

    /**
     * Every game loaded so far, in rank order. The first three entries feed the header row, and
     * positions 0 to 2 are also read directly by onClick and ZhuangTai.
     */
    ArrayList<AppInfo> gameInfos = new ArrayList<>();

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Opened by getApp on first use and reused afterwards.
     */
    private DbManager db;

    private PaiHangGameAdapter paiHangGameAdapter;

    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.twe)
    LinearLayout twe;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.three)
    LinearLayout three;

    @BindView(R.id.dowm2)
    TextView dowm2;
    @BindView(R.id.dowm1)
    TextView dowm1;
    @BindView(R.id.dowm3)
    TextView dowm3;

    /**
     * Games currently shown in header slots one to three, set by Tou. ZhuangTai compares incoming
     * status updates against their ids to find which button to relabel.
     */
    private AppInfo appInfo1;
    private AppInfo appInfo2;
    private AppInfo appInfo3;

    /**
     * A pull-down reloads from page 1, and a pull-up requests the next page.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initdata();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1: {
                    ArrayList<AppInfo> gl = HttpUtils.DNSGameList(msg.obj.toString());
                    if (gl != null && gl.size() != 0) {
                        springview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Clearing before addAll makes the response replace everything, including
                        // pages appended by earlier load-mores, so a pull-to-refresh never
                        // duplicates rows.
                        gameInfos.clear();
                        gameInfos.addAll(gl);
                        Refreshheader();
                        paiHangGameAdapter.setList(gameInfos);
                        MCUtils.calculateListViewHeight(listview);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无数据");
                    }
                }
                break;
                case 2: {
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                }
                break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1: {
                    ArrayList<AppInfo> gl = HttpUtils.DNSGameList(msg.obj.toString());
                    if (gl != null && gl.size() != 0) {
                        gameInfos.addAll(gl);
                        Refreshheader();
                        paiHangGameAdapter.setList(gameInfos);
                        MCUtils.calculateListViewHeight(listview);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                }
                break;
                case 2: {
                    limit--;
                }
                break;
            }
        }
    };

    /**
     * Header slot (0, 1 or 2) whose download button was last tapped. chandler uses it to find the
     * game once its download URL arrives.
     */
    private int pos;
    /**
     * True while no download-URL request is pending. Down clears it before requesting and chandler
     * sets it back, so repeated taps cannot start overlapping requests.
     */
    private boolean suo = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paihang, null);
        // getArguments() must be non-null and hold "key", because it is read here unconditionally.
        key = getArguments().getString("key");
        // Binding must come before initview and initdata, because both touch the injected views.
        ButterKnife.bind(this, view);
        initview();
        // initview runs first so the adapter exists before any response can reach handler.
        initdata();
        return view;
    }

    /**
     * Requests page 1 through handler and adds the account only when a user is logged in.
     * Resetting limit here means the next load-more continues from page 2.
     */
    private void initdata() {
        HashMap<String, String> map = new HashMap<>();
        limit = 1;
        map.put("recommend", key);
        map.put("version", "1");
        map.put("p", limit + "");
        if (Utils.getLoginUser() != null) {
            String uid = Utils.getLoginUser().account;
            map.put("account", uid);
        }
        HttpCom.POST(handler, "http://game.example/app.php/game/get_game_rank_lists", map, false);
    }


    private void initview() {
        paiHangGameAdapter = new PaiHangGameAdapter(getActivity());
        listview.setAdapter(paiHangGameAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the first three games are shown in the header, so the list starts at index 3
                AppInfo item = (AppInfo) paiHangGameAdapter.getList().get(position + 3);
                int id1 = item.id;
                Jump(id1);
            }
        });

    }

    /**
     * Same request as initdata but for the next page, and answered by vhandler, which appends
     * instead of replacing.
     */
    private void onLoadMord() {
        HashMap<String, String> map = new HashMap<>();
        limit++;
        map.put("recommend", key);
        map.put("version", "1");
        map.put("p", limit + "");
        if (Utils.getLoginUser() != null) {
            String uid = Utils.getLoginUser().account;
            map.put("account", uid);
        }
        HttpCom.POST(vhandler, "http://game.example/app.php/game/get_game_rank_lists", map, false);
    }

    /**
     * Shows as many header slots as there are games, up to three, and fills each through getApp so
     * its button reflects any stored download state. With 5 games all three slots are shown; with
     * 2, slot three is hidden. A size of 0 matches no case and leaves the slots as they were,
     * which is why both handlers call this only after a non-empty list.
     */
    public void Refreshheader() {

        if (gameInfos.size() >= 3) {
            one.setVisibility(View.VISIBLE);
            twe.setVisibility(View.VISIBLE);
            three.setVisibility(View.VISIBLE);
            Tou(getApp(0), 1);
            Tou(getApp(1), 2);
            Tou(getApp(2), 3);
        } else {
            switch (gameInfos.size()) {
                case 1:
                    one.setVisibility(View.VISIBLE);
                    twe.setVisibility(View.GONE);
                    three.setVisibility(View.GONE);
                    Tou(getApp(0), 1);
                    break;
                case 2:
                    one.setVisibility(View.VISIBLE);
                    twe.setVisibility(View.VISIBLE);
                    three.setVisibility(View.GONE);
                    Tou(getApp(0), 1);
                    Tou(getApp(1), 2);
                    break;
            }
        }
    }

    /**
     * Fills header slot i (1 to 3) with the game's icon and the name as passed through
     * Utils.getJieQu, remembers the game for that slot, and sets the slot's button label. Any
     * other i does nothing.
     */
    public void Tou(AppInfo appInfo, int i) {
        switch (i) {
            case 1: {
                MCUtils.fillImage(icon1, appInfo.iconurl);
                name1.setText(Utils.getJieQu(appInfo.name));
                this.appInfo1 = appInfo;
                RefreshStatus(appInfo1);
            }
            break;
            case 2: {
                MCUtils.fillImage(icon2, appInfo.iconurl);
                name2.setText(Utils.getJieQu(appInfo.name));
                this.appInfo2 = appInfo;
                RefreshStatus(appInfo2);
            }
            break;
            case 3: {
                MCUtils.fillImage(icon3, appInfo.iconurl);
                name3.setText(Utils.getJieQu(appInfo.name));
                this.appInfo3 = appInfo;
                RefreshStatus(appInfo3);
            }
            break;
        }
    }

    /**
     * Returns the game at list position pos, preferring the stored database record with the same
     * id, because that record carries local download state such as btnStatus and progress. The
     * icon URL is copied over from the fresh list entry. It falls back to the list entry when
     * nothing is stored, and returns null after logging when the database query fails.
     */
    public AppInfo getApp(int pos) {
        try {
            AppInfo info = gameInfos.get(pos);
            if (db == null) db = DbUtils.getDB();
            AppInfo info1 = db.findById(AppInfo.class, info.id);
            if (info1 != null) {
                info1.iconurl = info.iconurl;
                return info1;
            } else {
                return info;
            }
        } catch (DbException e) {
            e.printStackTrace();
            Log.e("数据库appInfo异常", e.toString());
            return null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Status callbacks arrive only while the fragment is resumed; onPause removes the
        // observer, and the adapter is started and stopped in step.
        DownloadManager.getInstance().addObserver(this);
        if (paiHangGameAdapter != null) {
            paiHangGameAdapter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().deleteObserver(this);
        if (paiHangGameAdapter != null) {
            paiHangGameAdapter.delete();
        }
    }

    /**
     * Download buttons act on getApp, so the stored download state decides the action. Tapping a
     * header slot opens the details page using the list entry's id. The download cases record pos
     * before calling Down so chandler can later find the same slot.
     */
    @OnClick({R.id.dowm2, R.id.dowm1, R.id.dowm3, R.id.one, R.id.twe, R.id.three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dowm2:
                AppInfo appInfo = getApp(1);
                pos = 1;
                Down(appInfo);
                break;
            case R.id.dowm1:
                AppInfo appInfo1 = getApp(0);
                pos = 0;
                Down(appInfo1);
                break;
            case R.id.one:
                AppInfo appInfo2 = gameInfos.get(0);
                Jump(appInfo2.id);
                break;
            case R.id.twe:
                AppInfo appInfo3 = gameInfos.get(1);
                Jump(appInfo3.id);
                break;
            case R.id.three:
                AppInfo appInfo4 = gameInfos.get(2);
                Jump(appInfo4.id);
                break;
            case R.id.dowm3:
                AppInfo appInfo5 = getApp(2);
                pos = 2;
                Down(appInfo5);
                break;
        }
    }

    /**
     * Opens the game details screen, passing the id as a string extra named "id".
     */
    public void Jump(int i) {
        Intent intent = new Intent(getActivity(), GameDetActivity.class);
        intent.putExtra("id", i + "");
        getActivity().startActivity(intent);
    }


    //下载
    public void Down(AppInfo appInfo) {
        // Chooses the action from the status codes that RefreshStatus labels. 0 (download) and 4
        // (retry) first fetch a download URL, 6 (continue) resumes, 2 (percentage) pauses, 3
        // (install) installs and 5 (open) opens. 1 (waiting) matches no case and does nothing.
        switch (appInfo.btnStatus) {
            case 0:
                // A URL request starts only when none is pending; a tap made while one is pending
                // is dropped.
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, appInfo.id);
                }
                break;
            case 5:
                Open(appInfo);
                break;
            case 6:
                StartDownLoad(appInfo);
                break;
            case 4:
                if (suo) {
                    suo = false;
                    Utils.getDownLoadUrl(chandler, appInfo.id);
                }
                break;
            case 2:
                PuseDownLoad(appInfo);
                break;
            case 3:
                InStall(appInfo);
                break;

        }
    }

    @SuppressLint("HandlerLeak")
    Handler chandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String apkurl = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (apkurl != null && !"".equals(apkurl)) {
                        AppInfo app1 = getApp(pos);
                        app1.url = apkurl;
                        StartDownLoad(app1);
                    }
                    suo = true;
                }
                break;
                case 2: {
                    // msg.obj is compared by its string form, so only an object whose toString
                    // equals that class name counts as a timeout.
                    if ("java.net.SocketTimeoutException".equals(String.valueOf(msg.obj))) {
                        AppInfo appInfo = getApp(pos);
                        Utils.getDownLoadUrl(chandler, appInfo.id);
                    } else {
                        suo = true;
                        ToastUtil.showToast("网络异常");
                    }
                }
                break;
            }
        }
    };


    public void StartDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().down(appInfo);
    }

    public void PuseDownLoad(AppInfo appInfo) {
        DownloadManager.getInstance().pause(appInfo);
    }

    public void InStall(AppInfo appInfo) {
        DownloadManager.getInstance().install(appInfo);
    }

    public void Open(AppInfo appInfo) {
        DownloadManager.getInstance().open(appInfo);
    }

    /**
     * Maps a status code to the button label; for code 2 the label is the rounded download
     * percentage.
     */
    public void RefreshStatus(AppInfo appInfo) {
        switch (appInfo.btnStatus) {
            case 0:
                ZhuangTai(appInfo, "下载");
                break;
            case 2:
                // Adding 0.5 before the int cast rounds to the nearest whole number: progress 2 of
                // zsize 3 gives 66.67 + 0.5 = 67.17, shown as 67%, and 1 of 3 gives 33.83, shown
                // as 33%. A zsize of 0 gives Infinity (or NaN when progress is also 0), which the
                // cast turns into Integer.MAX_VALUE or 0.
                int i = (int) (appInfo.progress * 100.0f / appInfo.zsize + 0.5f);
                ZhuangTai(appInfo, i + "%");
                break;
            case 5:
                ZhuangTai(appInfo, "打开");
                break;
            case 6:
                ZhuangTai(appInfo, "继续");
                break;
            case 4:
                ZhuangTai(appInfo, "重试");
                break;
            case 1:
                ZhuangTai(appInfo, "等待");
                break;
            case 3:
                ZhuangTai(appInfo, "安装");
                break;

        }
    }

    /**
     * Applies the label to whichever header buttons show the same game id, so status updates for
     * games outside the top three change nothing. Whether a button is enabled comes from
     * canDownload of the list entry at that slot's position, not from the passed record. A value
     * of 0 greys the button and disables it, so taps no longer reach onClick.
     */
    public void ZhuangTai(AppInfo appInfo, String s) {
        if (appInfo1 != null && appInfo.id == appInfo1.id) {
            if (gameInfos.get(0).canDownload == 0) {
                //改为不可以点击状态
                dowm1.setBackgroundResource(R.drawable.btn_queren_hui);
                dowm1.setEnabled(false);
            } else {
                //改为可以点击状态
                dowm1.setBackgroundResource(R.drawable.btn_down);
                dowm1.setEnabled(true);
            }
            dowm1.setText(s);
        }
        if (appInfo2 != null && appInfo.id == appInfo2.id) {
            if (gameInfos.get(1).canDownload == 0) {
                //改为不可以点击状态
                dowm2.setBackgroundResource(R.drawable.btn_queren_hui);
                dowm2.setEnabled(false);
            } else {
                //改为可以点击状态
                dowm2.setBackgroundResource(R.drawable.btn_down);
                dowm2.setEnabled(true);
            }
            dowm2.setText(s);
        }
        if (appInfo3 != null && appInfo.id == appInfo3.id) {
            if (gameInfos.get(2).canDownload == 0) {
                //改为不可以点击状态
                dowm3.setBackgroundResource(R.drawable.btn_queren_hui);
                dowm3.setEnabled(false);
            } else {
                //改为可以点击状态
                dowm3.setBackgroundResource(R.drawable.btn_down);
                dowm3.setEnabled(true);
            }
            dowm3.setText(s);
        }
    }

    /**
     * Called by DownloadManager while this fragment is registered; only the header buttons are
     * relabelled here.
     */
    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo appInfo) {
        RefreshStatus(appInfo);
    }
}
