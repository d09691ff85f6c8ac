/*
 * Shows one ranked game row and drives its download button through the DownloadManager singleton.
 * refreshView fills in the text and looks up the game's stored AppInfo in the local database,
 * keeping it in down. Status then turns btnStatus into a button label, background, and a choice
 * between the progress panel and the intro text. A click goes to xiazai, which reads the stored
 * record again and, based on its status, requests a download URL, installs, pauses, resumes or
 * opens the game. The URL reply arrives in handler, which starts the download. Refresh lets other
 * code push a new state for the game in this row.
 */
package com.cs.discount.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.cs.discount.manager.DownloadManager;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class PaihangHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.mingci)
    TextView mingci;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    @BindView(R.id.home_game_fanli)
    TextView homeGameFanli;
    /**
     * Set to true on each bind so status 3 calls an() only once per bind.
     */
    private boolean needInstallCheck = true;
    /**
     * Works like needInstallCheck, but for status 5.
     */
    private boolean del = true;
    /**
     * false while a URL request is pending. handler sets it back for both outcomes, except a
     * timeout retry, where it stays false.
     */
    private boolean canStartRequest = true;
    /**
     * The stored record for this row if the database has one, else the bound info; null if the
     * lookup threw.
     */
    private AppInfo down;
    private DbManager db;
    /**
     * Copied from the item on each bind; 0 greys out and disables the download button while the
     * status is 0.
     */
    private int canDownload=0;

    @Override
    protected void refreshView(AppInfo info, int position, Activity a) {
        // The typeface is loaded from assets again on every bind.
        Typeface typeFace = Typeface.createFromAsset(x.app().getAssets(), "font/ziti.TTF");
        MCUtils.fillImage(homeGameIcon, info.iconurl);
        mingci.setTypeface(typeFace);
        // The shown rank is position plus 4, e.g. position 0 shows "4".
        mingci.setText((position + 4) + "");
        String name= Utils.getJieQu(info.name);
        homeGameName.setText(name);
        homeGameRatingBar.setRating(info.rating);
        gameSize.setText(info.size);
        downNum.setText(info.DownNum + "人下载");
        jianjie.setText(info.features);
         canDownload=   info.canDownload;
        // The rebate label is hidden when the value is null or exactly "0.00"; "5.00" shows as
        // 返利5.00%. INVISIBLE keeps its layout space.
        if (info.fanli != null && !"0.00".equals(info.fanli)){
            homeGameFanli.setVisibility(View.VISIBLE);
            homeGameFanli.setText("返利"+info.fanli+"%");
        }else {
            homeGameFanli.setVisibility(View.INVISIBLE);
        }
        // Each bind sets a new listener, replacing the one from the previous item.
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiazai();
            }
        });
        needInstallCheck = true;
        del = true;
        // Reloads from storage before Status so the button shows the stored progress, not the list
        // snapshot.
        down= down(info);
        Status(down);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_paihang, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    /**
     * Other items' updates are ignored by comparing ids. down must not be null here.
     */
    public void Refresh(AppInfo info) {
        if (info.id == down.id) {
            Status(info);
        }
    }

    /**
     * Passes the current record to DownloadManager.isInstall; does nothing when down is null.
     */
    public void an() {
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }
    }

    /**
     * Opens the database on first use and keeps it for the holder. Finds the record by id and
     * returns it, or the given info when none is stored, or null if the query throws DbException.
     */
    public AppInfo down(AppInfo info) {
        AppInfo app = null;
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            app = db.findById(AppInfo.class, info.id);

        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        if (app == null) {
            return info;
        } else {
            return app;
        }
    }

    /**
     * Maps btnStatus 0–6 to 下载, 等待, 暂停, 安装, 重试, 打开 and 继续. Any other value leaves the views
     * unchanged.
     */
    public void Status(AppInfo info) {
        switch (info.btnStatus) {
            case 0:
                homeGameDownload.setText("下载");
                if (canDownload ==0){
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                    homeGameDownload.setEnabled(false);
                }else {
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                    homeGameDownload.setEnabled(true);
                }
                // The progress panel and the intro text always swap: one is shown, the other
                // hidden.
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 1:
                homeGameDownload.setText("等待");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                progressbar.setProgress(0);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2:
                // Percent rounded to the nearest whole number, e.g. progress 2 of zsize 3 gives
                // 66.67 + 0.5 = 67.17, cast to 67.
                int progres = (int) (info.progress * 100.0f / info.zsize + 0.5f);
                progressbar.setProgress(progres);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String size = Utils.getSize(info.progress, info.zsize);
                spend.setText(info.spent);
                this.size.setText(size);
                break;
            case 3:
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                //检查是否安装
                if (needInstallCheck) {
                    // The flag is cleared before the call, so later Status calls in the same bind,
                    // such as from Refresh, do not check again.
                    needInstallCheck = false;
                    an();
                }
                break;
            case 4:
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_juhuang);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;

            case 5:
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                if (del) {
                    // Cleared first for the same reason as needInstallCheck.
                    del = false;
                    an();
                }
                break;
            case 6:
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void xiazai() {
        // Reads the record again so the stored status decides the action, not the one from when
        // the row was bound.
        AppInfo app = down(down);
        switch (app.btnStatus) {
            case 0:
                // Allows one URL request at a time. The button shows waiting right away, before
                // the reply arrives.
                if (canStartRequest) {
                    canStartRequest = false;
                    Utils.getDownLoadUrl(handler, app.id);
                    homeGameDownload.setText("等待");
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                    jianjie.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    progressbar.setProgress(0);
                    spend.setText("0kb/s");
                    size.setText("0M/0M");
                }
                break;
            case 3:
                InStall(app);
                break;
            // The retry requests a URL again without checking canStartRequest.
            case 4:
                Utils.getDownLoadUrl(handler, app.id);
                break;
            // Status 6 resumes the download through StartDownLoad, and status 2 pauses it; 1 does
            // nothing.
            case 6:
                StartDownLoad(app);
                break;
            case 5:
                Open(app);
                break;
            case 2:
                PuseDownLoad(app);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty URL starts nothing, but new requests are still allowed
                    // again.
                    if (url != null && !"".equals(url)) {
                        // Reads the record again before setting the URL, so the download starts
                        // from the latest stored state.
                        down = down(down);
                        down.url = url;
                        StartDownLoad(down);
                    }
                    canStartRequest = true;
                    break;
                case 2:
                    try {
                        // If the error text equals the timeout exception's class name, the request
                        // is sent again at once and canStartRequest stays false. Any other error,
                        // or a failure reading msg.obj, shows a toast.
                        if ("java.net.SocketTimeoutException".equals(msg.obj.toString())) {
                            Utils.getDownLoadUrl(handler, down.id);
                            return;
                        }
                        ToastUtil.showToast("网络异常");
                    } catch (Exception e1) {
                        ToastUtil.showToast("网络异常");
                    }
                    canStartRequest = true;
                    break;

            }
        }
    };

    /**
     * Each of these four methods hands the record straight to the DownloadManager singleton.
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

}
