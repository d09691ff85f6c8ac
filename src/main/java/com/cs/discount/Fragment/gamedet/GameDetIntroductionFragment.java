/*
 * Shows a game's detail page and drives its single download button. It posts the game id (plus
 * token and account when logged in), then fills the description, two collapsible warning texts, a
 * screenshot strip and the collect icon from the response. The button's look and its tap action
 * both follow btnStatus of the game's locally stored record, which down() prefers over the server
 * copy. Taps either request a download URL through nhandler or pause, install, open or resume
 * through DownloadManager, which reports back through onDownloadStateChanged while the fragment is
 * resumed. The static appInfo, set by the detail response, is shared by every handler and click
 * path and stays null until that response parses.
 */
package com.cs.discount.Fragment.gamedet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.ShareInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.GameFiActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.ScreenshotsActivity;
import com.cs.discount.activity.four.ShareActivity;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;
import com.cs.discount.view.NetworkTypeDialog;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Implements DownloadObserver so DownloadManager can push state changes, which are redrawn only
 * for the game shown here.
 */
public class GameDetIntroductionFragment extends Fragment implements DownloadObserver {
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.more_details_tv)
    TextView more_details_tv;
    @BindView(R.id.zhankai_tv)
    TextView zhankai_tv;
    @BindView(R.id.more_details_tv2)
    TextView more_details_tv2;
    @BindView(R.id.version_more_details_tv)
    TextView version_more_details_tv;
    @BindView(R.id.version_more_details_tv2)
    TextView version_more_details_tv2;
    @BindView(R.id.version_zhankai_tv)
    TextView version_zhankai_tv;
    @BindView(R.id.down)
    FrameLayout down;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.more_details_next_tv)
    TextView more_details_next_tv;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.zi_down)
    TextView ziDown;
    @BindView(R.id.isversion_ll)
    LinearLayout isversion_ll;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    /**
     * Static, so each detail response from any instance of this fragment replaces it; the click
     * paths check it for null because it is set only once the detail response parses.
     */
    public static AppInfo appInfo;
    private String id;
    /**
     * Guards Status so that an() runs at most once per fragment instance when the record reaches
     * state 3; del below does the same for state 5.
     */
    private boolean installChecked = true;
    private boolean del = true;
    private DbManager db;
    /**
     * True when no download-URL request is in flight: xiazai clears it before calling
     * Utils.getDownLoadUrl and nhandler sets it back, so repeated taps cannot send duplicate
     * requests.
     */
    private boolean urlRequestPending = true;
    /**
     * Whether the full warning text is shown in place of the four-line one; flipped by the toggle
     * listener.
     */
    private Boolean isShow = false;
    /**
     * Set once the line-count check has been posted, so a later detail response does not schedule
     * it again; version_mBoolean does the same for the version text.
     */
    private Boolean mBoolean = false;
    private Boolean version_isShow = false;
    private Boolean version_mBoolean = false;
    /**
     * Stored record or server copy for the current game, refreshed from down() when the detail
     * loads and again just before a download starts.
     */
    private AppInfo downinfo;
    /**
     * Copied from the detail before Status runs; 0 makes the idle button grey and disabled.
     */
    private int canDownload;
    private NetworkTypeDialog networkTypeDialog;
    /**
     * Static and never set back to false in this class, so the mobile-network dialog appears only
     * on the first non-Wi-Fi tap; later taps download directly.
     */
    private static Boolean isShowing = false;
    /**
     * Holds only the most recently created screenshot view.
     */
    private FilletImageView img;

    //收藏
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        // what 1 carries the collect response; only when DNSShou accepts it is the local
        // Collection flag flipped, 1 meaning collected and 2 not, matching the status Collection()
        // sent.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (HttpUtils.DNSShou(msg.obj.toString())) {
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消收藏");
                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("收藏成功");
                                break;
                        }
                    }
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Handles the detail response: what 1 holds the body and what 2 a network failure. A body
        // that DNSGameDel cannot turn into an AppInfo leaves the page untouched.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    Log.e("TAG", "appInfo->" + appInfo);

                    if (appInfo != null) {
                        // Resolved first so that Status at the end shows the stored download state
                        // rather than the server's default.
                        downinfo = down(appInfo);

                        initHorizontalSorollView(appInfo);
                        if (TextUtils.isEmpty(appInfo.introduce)) {
                            jieshao.setText("暂无游戏介绍");
                        } else {
                            jieshao.setText(appInfo.introduce);
                        }
                        // Only the exact string "1" shows the link to GameFiActivity.
                        if (appInfo.fanlibutton.equals("1")) {
                            more_details_next_tv.setVisibility(View.VISIBLE);
                        } else {
                            more_details_next_tv.setVisibility(View.GONE);
                        }
                        // Each pair gets the same string: the first view is the collapsible
                        // four-line one, the second the full one that the toggle swaps in.
                        more_details_tv.setText(appInfo.game_warning);
                        more_details_tv2.setText(appInfo.game_warning);
                        version_more_details_tv.setText(appInfo.game_warning2);
                        version_more_details_tv2.setText(appInfo.game_warning2);
                        // The literal text "null" hides the version block just like an empty
                        // value.
                        if (!TextUtils.isEmpty(appInfo.game_warning2) && !appInfo.game_warning2.equals("null")) {
                            isversion_ll.setVisibility(View.VISIBLE);
                        } else {
                            isversion_ll.setVisibility(View.GONE);
                        }
                        if (!mBoolean) {
                            // Posted so the count is read after layout, because getLineCount
                            // returns 0 before layout. A text of 6 lines is clipped to 4 with an
                            // ellipsis and shows the toggle; 3 lines hide it.
                            more_details_tv.post(new Runnable() {
                                @Override
                                public void run() {
                                    int lineNum = more_details_tv.getLineCount();
                                    // 判断行数是否大于4，若大于4显示展开按钮
                                    if (lineNum > 4) {
                                        more_details_tv.setMaxLines(4);
                                        more_details_tv.setEllipsize(TextUtils.TruncateAt.END);
                                        zhankai_tv.setVisibility(View.VISIBLE);
                                    } else {
                                        zhankai_tv.setVisibility(View.GONE);
                                    }
                                }
                            });
                            mBoolean = true;
                        }
                        // Same check for the version text, also scheduled only once per fragment
                        // instance.
                        if (!version_mBoolean) {
                            version_more_details_tv.post(new Runnable() {
                                @Override
                                public void run() {
                                    int lineNum = version_more_details_tv.getLineCount();
                                    if (lineNum > 4) {
                                        version_more_details_tv.setMaxLines(4);
                                        version_more_details_tv.setEllipsize(TextUtils.TruncateAt.END);
                                        version_zhankai_tv.setVisibility(View.VISIBLE);
                                    } else {
                                        version_zhankai_tv.setVisibility(View.GONE);
                                    }
                                }
                            });
                            version_mBoolean = true;
                        }

                        // Listeners are set again on every detail response; each replaces the
                        // last, and isShow keeps the expanded state across them.
                        zhankai_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!isShow) {
                                    isShow = true;
                                    more_details_tv.setVisibility(View.GONE);
                                    more_details_tv2.setVisibility(View.VISIBLE);
                                    zhankai_tv.setText("收起");
                                } else {
                                    isShow = false;
                                    more_details_tv.setVisibility(View.VISIBLE);
                                    more_details_tv2.setVisibility(View.GONE);
                                    zhankai_tv.setText("展开");
                                }
                            }
                        });
                        version_zhankai_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!version_isShow) {
                                    version_isShow = true;
                                    version_more_details_tv.setVisibility(View.GONE);
                                    version_more_details_tv2.setVisibility(View.VISIBLE);
                                    version_zhankai_tv.setText("收起");
                                } else {
                                    version_isShow = false;
                                    version_more_details_tv.setVisibility(View.VISIBLE);
                                    version_more_details_tv2.setVisibility(View.GONE);
                                    version_zhankai_tv.setText("展开");
                                }
                            }
                        });
                        // Must be set before Status below, which reads canDownload in state 0.
                        canDownload = appInfo.canDownload;
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                break;
                        }
                        Status(downinfo);
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler nhandler = new Handler() {
        @SuppressLint("LongLogTag")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The gate is reopened first, so any later tap may request again whatever
                    // happens below.
                    urlRequestPending = true;
                    try {
                        Log.e("GameDetIntroductionFragment,获取下载信息", msg.obj.toString());
                        JSONObject obj = new JSONObject(msg.obj.toString());
                        if (obj.getInt("status") == 200) {
                            //return_code 为 1 时直接下载
                            if (obj.getString("return_code").equals("1")) {
                                String url = obj.getString("data");
                                // An empty data string starts nothing and shows nothing.
                                if (url != null && !url.equals("")) {
                                    // Re-read from the store so saved download state is kept, then
                                    // the URL from data is attached before handing the record to
                                    // DownloadManager.
                                    downinfo = down(appInfo);
                                    downinfo.url = url;
                                    StartDownLoad(downinfo);
                                    urlRequestPending = true;
                                }
                            } else {
                                //return_code 为其他时用浏览器打开返回的地址
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(obj.getString("data"));
                                intent.setData(content_url);
                                getActivity().startActivity(intent);
                            }
                        } else {
                            //状态码不为200
                            Utils.TS(obj.getString("return_code"));
                        }
                    } catch (Exception e) {
                        // JSON errors, missing keys and a failed activity start all end here with
                        // only a log entry.
                        Log.e("GameDetIntroductionFragment,解析获取下载异常", e.toString());
                    }
                    break;
                case 2:
                    // A timeout retries at once with the stored record's id and leaves the gate
                    // closed, since a new request is then in flight; other failures reopen the
                    // gate and show the network toast.
                    if ("java.net.SocketTimeoutException".equals(String.valueOf(msg.obj))) {
                        AppInfo down1 = down(appInfo);
                        Utils.getDownLoadUrl(nhandler, down1.id);
                    } else {
                        urlRequestPending = true;
                        ToastUtil.showToast("网络异常");
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamedet_jianjie, null);
        ButterKnife.bind(this, view);
        // The game id comes from the "key" argument, so the fragment must be created with
        // arguments.
        id = getArguments().getString("key");
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", id);

        UserInfo user = Utils.getLoginUser();
        // Token and account are sent only for a logged-in user.
        if (user != null) {
            params.put("token", user.token);
            params.put("account", Utils.getLoginUser().account);
        }
        HttpCom.POST(handler, "http://game.example/app.php/Game/get_game_detail", params, false);
        return view;
    }

    @OnClick({R.id.shoucang, R.id.share, R.id.more_details_next_tv, R.id.down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shoucang:
                Collection();
                break;
            case R.id.share:
                // Sharing needs a login and a loaded detail; without a login it opens
                // LoginActivity instead.
                if (Utils.getLoginUser() != null) {
                    if (appInfo != null) {
                        Share();
                    }
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.more_details_next_tv:
                startActivity(new Intent(getActivity(), GameFiActivity.class));
                break;
            case R.id.down:
                // Off Wi-Fi, the first tap only opens the confirm dialog, whose OK runs xiazai;
                // after that, taps go straight to xiazai.
                if (appInfo != null) {
                    if (!Utils.isWifi(getActivity())) {
                        if (!isShowing) {
                            networkTypeDialog = new NetworkTypeDialog(getActivity(), R.style.MillionDialogStyle, new GameDetIntroductionFragment.btnQX(), new GameDetIntroductionFragment.btnOk());
                            networkTypeDialog.show();
                            isShowing = true;
                        } else {
                            xiazai();
                        }
                    } else {
                        xiazai();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the action from btnStatus of the stored record: 0 and 4 ask for a URL once per
     * in-flight request, 2 pauses, 3 installs, 5 opens and 6 resumes. State 1 has no case, so a
     * tap while waiting does nothing.
     */
    public void xiazai() {
        AppInfo app = down(appInfo);
        switch (app.btnStatus) {
            case 0:
                if (urlRequestPending) {
                    urlRequestPending = false;
                    Utils.getDownLoadUrl(nhandler, app.id);

                }
                break;
            case 2:
                PuseDownLoad(app);
                break;
            case 3:
                InStall(app);
                break;
            case 4:
                if (urlRequestPending) {
                    urlRequestPending = false;
                    Utils.getDownLoadUrl(nhandler, app.id);
                }
                break;
            case 5:
                Open(app);
                break;
            case 6:
                StartDownLoad(app);
                break;
        }
    }

    /**
     * Returns the stored row with the same id when one exists, since Status and xiazai read its
     * btnStatus and progress, otherwise the argument itself. The database handle is opened on
     * first use; a DbException is printed and yields null.
     */
    public AppInfo down(AppInfo appInfo1) {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            AppInfo app = db.findById(AppInfo.class, appInfo1.id);
            if (app == null) {
                return appInfo1;
            } else {
                return app;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps btnStatus to label, colours and fill: 0 idle, 1 waiting, 2 downloading, 3 install, 4
     * retry, 5 open, 6 resume. It runs when the detail loads and on each observed change for this
     * game.
     */
    public void Status(AppInfo info) {
        switch (info.btnStatus) {
            case 0:
                int colorS1 = ContextCompat.getColor(x.app(), R.color.zi_lan);
                int colorW = ContextCompat.getColor(x.app(), R.color.bai);
                int colorD = ContextCompat.getColor(x.app(), R.color.tool_gray_line);
                // The size shown comes from the static appInfo, not from info.
                ziDown.setText("下载(" + appInfo.size + ")");
                progressbar.setProgress(100);
                ziDown.setTextColor(colorW);
                // canDownload 0 greys out and disables the whole button frame, so onClick never
                // reaches xiazai.
                if (canDownload == 0) {
                    progressbar.setProgressColor(colorD);
                    down.setEnabled(false);
                } else {
                    progressbar.setProgressColor(colorS1);
                    down.setEnabled(true);
                }
                break;
            case 1:
                int colorS3 = ContextCompat.getColor(x.app(), R.color.juhuang);
                ziDown.setTextColor(colorS3);
                ziDown.setText("等待");
                progressbar.setProgress(0);
                break;
            case 2:
                int colorS0 = ContextCompat.getColor(x.app(), R.color.zi_lan);
                int colorS = ContextCompat.getColor(x.app(), R.color.juhuang);
                // Rounded percentage: progress 3 of zsize 8 gives 300/8 = 37.5, plus 0.5 = 38.0,
                // cast to 38.
                int baifenbi = (int) (info.progress * 100.0F / info.zsize + 0.5F);
                progressbar.setProgress(baifenbi);
                progressbar.setProgressColor(colorS0);
                ziDown.setText(baifenbi + "%");
                ziDown.setTextColor(colorS);
                break;
            case 3:
                int colorS2 = ContextCompat.getColor(x.app(), R.color.zi_lan);
                int colorZ = ContextCompat.getColor(x.app(), R.color.bai);
                ziDown.setText("安装");
                ziDown.setTextColor(colorZ);
                progressbar.setProgress(100);
                progressbar.setProgressColor(colorS2);
                // States 3 and 5 each call an() only once per fragment instance, so the install
                // check is not repeated on every callback.
                if (installChecked) {
                    installChecked = false;
                    an();
                }
                break;
            case 5:
                int colorS4 = ContextCompat.getColor(x.app(), R.color.zi_lan);
                int colorS5 = ContextCompat.getColor(x.app(), R.color.bai);
                ziDown.setText("打开");
                ziDown.setTextColor(colorS5);
                progressbar.setProgress(100);
                progressbar.setProgressColor(colorS4);
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 4:
                int colorS6 = ContextCompat.getColor(x.app(), R.color.juhuang);
                int colorS7 = ContextCompat.getColor(x.app(), R.color.bai);
                ziDown.setText("重试");
                ziDown.setTextColor(colorS7);
                progressbar.setProgress(100);
                progressbar.setProgressColor(colorS6);
                break;
            case 6:
                int colorS8 = ContextCompat.getColor(x.app(), R.color.bai);
                int colorS9 = ContextCompat.getColor(x.app(), R.color.dialog_context);
                ziDown.setText("继续");
                ziDown.setTextColor(colorS8);
                progressbar.setProgress(100);
                progressbar.setProgressColor(colorS9);
                break;
        }
    }

    /**
     * Passes the stored record to DownloadManager.isInstall; does nothing until the detail has
     * loaded.
     */
    public void an() {
        if (appInfo != null) {
            AppInfo down1 = down(appInfo);
            DownloadManager of = DownloadManager.getInstance();
            of.isInstall(down1);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler khandler = new Handler() {
        // Handles the share response: stops if the fragment is detached, else passes the parsed
        // ShareInfo to ShareActivity with name 2, or shows a failure toast when parsing gives
        // null.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (getActivity() == null) {
                        break;
                    }
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }

                    break;
            }
        }
    };

    /**
     * Posts the game id from the loaded detail; the answer goes to khandler.
     */
    private void Share() {
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", appInfo.id + "");
        HttpCom.POST(khandler, "http://game.example/app.php/Game/get_share_info", params, false);
    }

    /**
     * Requires a login, otherwise opens LoginActivity. Once the detail has loaded it sends the
     * opposite of the current Collection value (1 sends 2, 2 sends 1), and mhandler flips the flag
     * when the server confirms.
     */
    private void Collection() {
        UserInfo user = Utils.getLoginUser();
        if (user != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", user.token);
            // Uses the id from the arguments, not appInfo.id.
            params.put("game_id", id + "");
            if (appInfo != null) {
                switch (appInfo.Collection) {
                    case 1:
                        params.put("status", "2");
                        break;
                    case 2:
                        params.put("status", "1");
                        break;
                }
                HttpCom.POST(mhandler, "http://game.example/app.php/Game/collect_game", params, false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Appends one rounded image per screenshot URL to the strip, each 130 by 200 dp with an 8 dp
     * gap before all but the first. Any exception, such as a null list, is logged and ends the
     * loop, leaving earlier images in place.
     */
    private void initHorizontalSorollView(AppInfo info) {
        try {
            if (info.jietu.size() > 0) {
                for (int i = 0; i < info.jietu.size(); i++) {

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    img = new FilletImageView(x.app());

                    layoutParams.height = Utils.dipToPx(getActivity(), 200);
                    layoutParams.width = Utils.dipToPx(getActivity(), 130);

                    if (i != 0) {
                        layoutParams.leftMargin = Utils.dipToPx(getActivity(), 8);
                    }
                    img.setLayoutParams(layoutParams);
                    img.setTag(i);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    String imageUrl = info.jietu.get(i);
                    MCUtils.fillImage(img, imageUrl);

                    gameInfoImagesLayout.addView(img);
                    // Copied to a final local so the listener opens ScreenshotsActivity at this
                    // image's index.
                    final int finalI = i;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), ScreenshotsActivity.class);
                            intent.putExtra("pos", finalI);
                            startActivity(intent);
                        }
                    });

                }
            }
        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }
    }


    /**
     * This and the three methods below each hand the record to the DownloadManager singleton and
     * do nothing else.
     */
    public void StartDownLoad(AppInfo info) {
        DownloadManager of = DownloadManager.getInstance();
        of.down(info);
    }

    public void PuseDownLoad(AppInfo info) {
        DownloadManager of = DownloadManager.getInstance();
        of.pause(info);
    }

    public void InStall(AppInfo info) {
        DownloadManager of = DownloadManager.getInstance();
        of.install(info);
    }

    public void Open(AppInfo info) {
        DownloadManager of = DownloadManager.getInstance();
        of.open(info);
    }

    @Override
    public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
        if (appInfo != null) {
            if (appInfo.id == info.id) {
                Status(info);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadManager of = DownloadManager.getInstance();
        of.addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadManager of = DownloadManager.getInstance();
        of.deleteObserver(this);
    }


    // 取消下载
    class btnQX implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only closes the dialog; isShowing is already true, so the next tap downloads without
            // asking.
            networkTypeDialog.dismiss();
        }
    }

    // 确定下载
    class btnOk implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Runs the same action as a Wi-Fi tap, then closes the dialog.
            xiazai();
            networkTypeDialog.dismiss();
        }
    }

}
