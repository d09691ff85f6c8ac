/*
 * Fetches a game ranking list from the server and shows the first three entries in a header row,
 * with icon, name and download button, and the rest in a ListView through HomeRankingAdapter.
 * getGames posts the request, and rackingHandler receives the reply, rebuilds listData and fills
 * the header slots appInfo1 to appInfo3. A header download tap goes through Down, which either
 * calls DownloadManager directly or first asks for a download URL whose reply arrives on chandler.
 * DownloadManager reports later state changes to onDownloadStateChanged, which relabels the
 * matching header button through RefreshStatus and ZhuangTai. onResume registers with EventBus and
 * DownloadManager, and onDestroy undoes both.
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

public class HomeRankingZuiXinFragment extends Fragment implements DownloadObserver {

    /**
     * Prefix for every log line written by this fragment.
     */
    private String TAG = "HomeRankingZuiXinFragment";
    @BindView(R.id.ll_racking_top)
    LinearLayout llRackingTop;
    @BindView(R.id.list_ranking)
    ListView listRanking;
    private HomeRankingAdapter rackingAdapter;
    @BindView(R.id.error_layout)
    TextView errorLayout;
    @BindView(R.id.huangguan_1)
    ImageView huangguan1;
    @BindView(R.id.huangguan_2)
    ImageView huangguan2;
    @BindView(R.id.huangguan_3)
    ImageView huangguan3;
    @BindView(R.id.img_top1_gamaicon)
    ImageView imgTop1Gamaicon;
    @BindView(R.id.tv_top1_gamename)
    TextView tvTop1Gamename;
    @BindView(R.id.btn_top1_down)
    TextView btnTop1Down;
    @BindView(R.id.rl_ranking_top1)
    RelativeLayout rlRankingTop1;
    @BindView(R.id.img_top2_gamaicon)
    ImageView imgTop2Gamaicon;
    @BindView(R.id.tv_top2_gamename)
    TextView tvTop2Gamename;
    @BindView(R.id.btn_top2_down)
    TextView btnTop2Down;
    @BindView(R.id.rl_ranking_top2)
    RelativeLayout rlRankingTop2;
    @BindView(R.id.img_top3_gamaicon)
    ImageView imgTop3Gamaicon;
    @BindView(R.id.tv_top3_gamename)
    TextView tvTop3Gamename;
    @BindView(R.id.btn_top3_down)
    TextView btnTop3Down;
    @BindView(R.id.rl_ranking_top3)
    RelativeLayout rlRankingTop3;
    @BindView(R.id.btn_more_ranking)
    LinearLayout btnMoreRanking;
    /**
     * Whole ranking in server order: indexes 0 to 2 feed the header slots and index 3 onward feeds
     * the ListView, which is why list clicks add 3 to the row position.
     */
    private List<AppInfo> listData;
    /**
     * Obtained lazily on the first getApp call and reused after that.
     */
    private DbManager db;
    /**
     * Must be set through setVp before onCreateView runs for the view to be registered at position
     * 0.
     */
    private CustomViewPager vp;
    /**
     * Entries currently shown in header slots 1 to 3, or null when a slot is empty; ZhuangTai
     * matches ids against these, and the header click cases skip null slots.
     */
    private AppInfo appInfo1, appInfo2, appInfo3;
    public void setVp(CustomViewPager vp) {
        this.vp = vp;
    }
    /**
     * Mirrors the last setUserVisibleHint value; refreshList refetches only while it is true.
     */
    private boolean isShowing;


    @SuppressLint("HandlerLeak")
    Handler rackingHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG + "最新游戏列表返回数据：", msg.obj.toString());
                        // Anything thrown from here on, such as malformed JSON, a null msg.obj, a
                        // null data list or a non-numeric id, lands in the catch below and shows
                        // the error layout.
                        RackingGameBean bean = new Gson().fromJson(msg.obj.toString(), RackingGameBean.class);
                        // listData keeps the previous entries until a successful response clears
                        // and refills it below, so getApp and ZhuangTai see those entries until then.
                        if (listData == null) listData = new ArrayList<>();
                        // The lists are rebuilt only for code 200 with at least one entry; any
                        // other reply shows the error view and toasts the server message.
                        if (bean.getCode() == 200 && bean.getData().size() > 0) {
                            listData.clear();
                            listRanking.setVisibility(View.VISIBLE);
                            llRackingTop.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                            for (int i = 0; i < bean.getData().size(); i++) {
                                AppInfo info = new AppInfo();
                                // Integer.valueOf throws NumberFormatException on a non-numeric
                                // id, and at that point listData has already been cleared and only
                                // partly refilled.
                                info.id = Integer.valueOf(bean.getData().get(i).getId());
                                info.name = bean.getData().get(i).getGame_name();
                                info.rating = (float) bean.getData().get(i).getGame_score();
                                info.size = bean.getData().get(i).getGame_size();
                                info.DownNum = Integer.valueOf(bean.getData().get(i).getDow_num());
                                info.packname = bean.getData().get(i).getPack_name();
                                info.iconurl = bean.getData().get(i).getIcon();
                                info.fanli = bean.getData().get(i).getRatio();
                                info.features = bean.getData().get(i).getFeatures();
                                info.canDownload = bean.getData().get(i).getXia_status();
                                info.type = bean.getData().get(i).getGame_type_name();
                                listData.add(info);
                            }
                            // With three or fewer entries, all of them fit in the header, so the
                            // list gets an empty adapter and its height is recomputed so that no
                            // stale rows stay visible.
                            if (listData.size() <= 3) {
                                rackingAdapter.setListData(new ArrayList<AppInfo>());
                                listRanking.setAdapter(rackingAdapter);
                                Utils.setListViewHeightBasedOnChildren(listRanking);
                            }
                            // Cleared first so a slot left over from an earlier, longer response
                            // does not keep a stale entry after a shorter one.
                            appInfo1 = appInfo2 = appInfo3 = null;
                            // Sizes 1 to 3 show that many slots and make the rest INVISIBLE, which
                            // keeps their space in the layout. Size 0 cannot reach this point, so
                            // default only handles more than three entries.
                            switch (listData.size()) {
                                case 1:
                                    rlRankingTop1.setVisibility(View.VISIBLE);
                                    rlRankingTop2.setVisibility(View.INVISIBLE);
                                    rlRankingTop3.setVisibility(View.INVISIBLE);
                                    appInfo1 = listData.get(0);
                                    // Each slot's button is labeled from getApp, so a game already
                                    // in the database shows its stored download state instead of
                                    // the fresh server entry.
                                    RefreshStatus(getApp(0));
                                    // Glide loads through the xUtils application context and falls
                                    // back to default_icon when the image fails to load.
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
                                    if (listData.size() > 3) {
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
                                        // The list shows everything after the header. For example,
                                        // 10 entries give a copy with 7 rows, and row 0 is
                                        // listData index 3.
                                        List<AppInfo> list2 = new ArrayList<>();
                                        list2.addAll(listData);
                                        // Removing index 0 three times drops the three header
                                        // entries from the copy, leaving listData itself
                                        // untouched.
                                        for (int i = 0; i < 3; i++)
                                            list2.remove(0);
                                        rackingAdapter.setListData(list2);
                                        listRanking.setAdapter(rackingAdapter);
                                        Utils.setListViewHeightBasedOnChildren(listRanking);
                                    }
                                    break;
                            }
                            // Set for every non-empty response, including the one-to-three case,
                            // where the list is given an empty adapter above.
                            listRanking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Converts the row back to its listData index; row 0 maps to
                                    // index 3.
                                    AppInfo info = listData.get(position + 3);
                                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                                    intent.putExtra("id", info.id + "");
                                    getActivity().startActivity(intent);
                                }
                            });
                        } else {
                            // Reached for a non-200 code or an empty data list; listData keeps its
                            // previous content.
                            listRanking.setVisibility(View.GONE);
                            llRackingTop.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            ToastUtils.showShortToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        // Parse and conversion failures end here without a toast, and listData may
                        // already be cleared or only partly refilled.
                        listRanking.setVisibility(View.GONE);
                        llRackingTop.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        Log.e(TAG + "最新游戏数据异常：", e.toString());
                    }
                    break;
                case 2:
                    // Network failure: shows the error view without a toast.
                    listRanking.setVisibility(View.GONE);
                    llRackingTop.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }

        ;
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters come from the container the
        // view is later added to.
        View view = inflater.inflate(R.layout.fragment_newhome_ranking, null);
        ButterKnife.bind(this, view);
        rackingAdapter = new HomeRankingAdapter(getActivity(), 1);
        // Without setVp, as after a restore, vp is null and the registration is skipped.
        if (vp != null) {
            vp.setObjectForPosition(view, 0);
        }
        // A fresh ranking is requested every time the view is created.
        getGames();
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

    @OnClick({R.id.btn_more_ranking, R.id.btn_top1_down, R.id.btn_top2_down, R.id.btn_top3_down, R.id.rl_ranking_top1, R.id.rl_ranking_top2, R.id.rl_ranking_top3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_more_ranking:
                Intent i = new Intent(getActivity(), RankingActivity.class);
                i.putExtra("type", 3);
                startActivity(i);
                break;
            case R.id.btn_top1_down:
                // getApp merges the stored download state, so Down sees the current btnStatus for
                // this slot.
                AppInfo ii = getApp(0);
                if (suo) pos = 0;
                Down(ii);
                break;
            case R.id.btn_top2_down:
                AppInfo iii = getApp(1);
                if (suo) pos = 1;
                Down(iii);
                break;
            case R.id.btn_top3_down:
                AppInfo iiii = getApp(2);
                if (suo) pos = 2;
                Down(iiii);
                break;
            case R.id.rl_ranking_top1:
                if (appInfo1 != null) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo1.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_ranking_top2:
                if (appInfo2 != null) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo2.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rl_ranking_top3:
                if (appInfo3 != null) {
                    Intent intent = new Intent(getActivity(), GameDetActivity.class);
                    intent.putExtra("id", appInfo3.id + "");
                    getActivity().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }



    @Subscribe
    public void refreshList(RefreshEventBean bean) {
        if (isShowing && bean.what != 0) {
            getGames();
        }
    }


    /**
     * Sends recommend 3 and version 1, plus the account when a user is logged in; the reply is
     * delivered to rackingHandler.
     */
    private void getGames() {
        Map<String, String> map = new HashMap<>();
        map.put("recommend", "3");
        map.put("version", "1");
        if (Utils.getLoginUser() != null) {
            map.put("account", Utils.getLoginUser().account);
        }

        HttpCom.POST(rackingHandler, "http://game-portal.example/app.php/game/get_game_rank_lists", map, false);
    }

    /**
     * Takes the server entry at this index and looks up a database row with the same id. A stored
     * row holds the download state, so it is returned with its icon URL replaced by the server's;
     * otherwise the server entry is returned unchanged. Only DbException is caught, where null is
     * returned, so an out-of-range index or a null listData still throws.
     */
    public AppInfo getApp(int position) {
        try {
            AppInfo appInfo = listData.get(position);
            if (db == null)
                db = DbUtils.getDB();
            AppInfo b = db.findById(AppInfo.class, appInfo.id);
            if (b != null) {
                b.iconurl = appInfo.iconurl;
                return b;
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
     * Allows only one download URL request at a time. It is cleared when a request starts and set
     * again when its reply or failure arrives.
     */
    private boolean suo = true;
    /**
     * Header slot (0 to 2) whose download button was tapped last while no URL request was pending; chandler reads it when the URL
     * reply arrives, so it must be set before Down is called.
     */
    private int pos;

    /**
     * Acts on btnStatus with the meanings RefreshStatus labels: 0 and 4 (download, retry) request
     * a URL, 1 (waiting) does nothing, 2 (a percentage, downloading) pauses, 3 installs, 5 opens
     * and 6 (continue) resumes.
     */
    public void Down(AppInfo info) {
        int btnStatus = info.btnStatus;
        switch (btnStatus) {
            case 0:
                // When a URL request is already pending, the tap is dropped without feedback.
                if (suo) {
                    suo = false;
                    // The reply arrives on chandler, which starts the download for the slot stored
                    // in pos.
                    Utils.getDownLoadUrl(chandler, info.id);
                }
                break;
            case 1:
                break;
            case 2:
                PuseDownLoad(info);
                break;
            case 3:
                InStall(info);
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
            case 6:
                StartDownLoad(info);
                break;
            default:
                break;
        }
    }

    /**
     * Called for status 6 and by chandler once a URL is resolved; DownloadManager then reports
     * progress through onDownloadStateChanged.
     */
    public void StartDownLoad(AppInfo info) {
        DownloadManager.getInstance().down(info);
    }

    public void PuseDownLoad(AppInfo info) {
        DownloadManager.getInstance().pause(info);
    }

    public void InStall(AppInfo info) {
        DownloadManager.getInstance().install(info);
    }

    public void Open(AppInfo info) {
        DownloadManager.getInstance().open(info);
    }


    @SuppressLint("HandlerLeak")
    Handler chandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // The raw reply text is passed through HttpUtils.DNSdownUrl before use.
                    String downloadUrl = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty resolved URL is ignored.
                    if (downloadUrl != null && !"".equals(downloadUrl)) {
                        // getApp is called again here rather than reusing the tapped entry, so the
                        // download starts from the current stored state of the slot recorded in
                        // pos.
                        AppInfo app = getApp(pos);
                        app.url = downloadUrl;
                        StartDownLoad(app);
                    }
                    suo = true;
                    break;
                case 2:
                    // Only the failure case shows a toast; an empty URL in a successful reply is
                    // ignored silently.
                    ToastUtil.showToast("网络异常，获取下载链接失败");
                    suo = true;
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Maps btnStatus to a button label and passes it to ZhuangTai. Status 2 shows the rounded
     * percentage, for example progress 512 of zsize 1024 gives 50.0 plus 0.5, cast to 50, so the
     * label is 50%. Because the arithmetic is in float, a zero zsize does not throw. The catch
     * covers a null info, such as when getApp failed.
     */
    public void RefreshStatus(AppInfo info) {
        try {
            switch (info.btnStatus) {
                case 0:
                    ZhuangTai(info, "下载游戏");
                    break;
                case 1:
                    ZhuangTai(info, "等待");
                    break;
                case 2:
                    ZhuangTai(info, (int) (info.progress * 100.0f / info.zsize + 0.5f) + "%");
                    break;
                case 3:
                    ZhuangTai(info, "安装");
                    break;
                case 4:
                    ZhuangTai(info, "重试");
                    break;
                case 5:
                    ZhuangTai(info, "打开");
                    break;
                case 6:
                    ZhuangTai(info, "继续");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG + "获取状态异常", e.toString());
        }
    }

    /**
     * Updates only the header button whose slot holds a game with this id; ids not in the header
     * leave the view unchanged. Enabling uses canDownload from listData at that slot, not from
     * info. A value of 0 gives the grey background and white text and disables the button,
     * whatever the label.
     */
    public void ZhuangTai(AppInfo info, String textContent) {
        if (appInfo1 != null) {
            if (info.id == appInfo1.id) {
                if (listData.get(0).canDownload == 0) {//不可下载
                    btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop1Down.setEnabled(false);
                } else {
                    btnTop1Down.setBackgroundResource(R.drawable.home_ranking_top1_down_bg);
                    btnTop1Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop1Down.setEnabled(true);
                }
                btnTop1Down.setText(textContent);
            }
        }
        if (appInfo2 != null) {
            if (info.id == appInfo2.id) {
                if (listData.get(1).canDownload == 0) {//不可下载
                    btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop2Down.setEnabled(false);
                } else {
                    btnTop2Down.setBackgroundResource(R.drawable.home_ranking_top2_down_bg);
                    btnTop2Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop2Down.setEnabled(true);
                }
                btnTop2Down.setText(textContent);
            }
        }
        if (appInfo3 != null) {
            if (info.id == appInfo3.id) {
                if (listData.get(2).canDownload == 0) {//不可下载
                    btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top_down_not_bg);
                    btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.bai));
                    btnTop3Down.setEnabled(false);
                } else {
                    btnTop3Down.setBackgroundResource(R.drawable.home_ranking_top3_down_bg);
                    btnTop3Down.setTextColor(getActivity().getResources().getColor(R.color.commo_text_color));
                    btnTop3Down.setEnabled(true);
                }
                btnTop3Down.setText(textContent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DownloadManager.getInstance().addObserver(this);
        if (rackingAdapter != null) {
            rackingAdapter.start();
            rackingAdapter.State();
        }

    }

    @Override
    public void onDestroy() {
        // The registrations stay active while the fragment is paused and are removed only here.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DownloadManager.getInstance().deleteObserver(this);
        if (rackingAdapter != null)
            rackingAdapter.delete();
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        RefreshStatus(info);
    }

}
