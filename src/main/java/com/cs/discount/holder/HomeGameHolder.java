/*
 * Binds one AppInfo game to a list row and steers its download button through the download
 * lifecycle. refreshView fills the row with setdata and reads the stored AppInfo for the same id
 * from the local database through down(). Status then maps that record's btnStatus (0 to 6) to the
 * button text and colour, and decides whether the progress area or the feature text shows. A tap
 * goes to xiazai, which reads the stored record again and either requests a download URL (answered
 * in handler) or hands pause, install, open or resume to the DownloadManager singleton. Outside
 * progress updates arrive through Refresh, and on the download-center screen vhandler receives
 * fresh game details.
 */
package com.cs.discount.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.base.BaseHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.view.NetworkTypeDialog;
import com.cs.discount.view.SwipeListLayout;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class HomeGameHolder extends BaseHolder<AppInfo> {

    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.home_game_fanli)
    TextView homeGameFanli;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    /**
     * Id of the game this holder last showed. Refresh compares against it, and refreshView uses a
     * change of id to re-arm the one-shot flags below.
     */
    private int id;
    /**
     * Set on the first refreshView; down() reads through it, so down() must not run before the
     * first bind.
     */
    private DbManager db;

    /**
     * One-shot guard so that status 3 calls an() once per game shown. It is re-armed when the id
     * changes or when status 0 is shown.
     */
    private boolean installChecked = true;
    /**
     * Same one-shot guard for status 5 (open).
     */
    private boolean del = true;
    /**
     * Blocks a second URL request while one is pending. xiazai clears it for statuses 0 and 4, and
     * handler sets it again on a result or on a non-timeout error.
     */
    private boolean downloadAllowed = true;
    /**
     * Latest record for this row: the stored database row if one exists, else the list data.
     */
    private AppInfo down;
    /**
     * Copied from the data in setdata; 0 greys out and disables the download button in status 0.
     */
    private int canDownload = 0;
    private Activity activity;
    /**
     * Static, so all rows share it. Once the dialog has been shown it is true, and later non-Wi-Fi
     * taps in any row skip the dialog and download at once.
     */
    private static Boolean isShowing = false;
    private Set<SwipeListLayout> sets = new HashSet<SwipeListLayout>();
    private NetworkTypeDialog networkTypeDialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty parsed URL starts nothing but still re-enables taps below.
                    if (url != null && !"".equals(url)) {
                        // Reads the stored record again so the URL is set on the current state
                        // before DownloadManager.down runs.
                        down = down(down);
                        down.url = url;
                        StartDownLoad(down);
                    }
                    downloadAllowed = true;
                    break;
                case 2:
                    // A socket timeout repeats the same request and keeps downloadAllowed false
                    // until a later result arrives. Any other error shows a network-error toast
                    // and re-enables taps.
                    if ("java.net.SocketTimeoutException".equals(String.valueOf(msg.obj))) {
                        Utils.getDownLoadUrl(handler, down.id);
                    } else {
                        ToastUtil.showToast("网络异常");
                        downloadAllowed = true;
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Runs on every bind. The class name of the activity decides whether this row is on the
     * download-center screen.
     */
    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        String s = activity.getClass().toString();
        this.activity = activity;
        // Only the screen whose class string equals HttpCom.DeownloadCenter fetches details,
        // adding the account when a user is logged in. Both branches hide the delete icon.
        if (s.equals(HttpCom.DeownloadCenter)) {
            delete.setVisibility(View.GONE);
            Map<String,String> map = new HashMap<String,String>();
            map.put("game_id",""+data.id);
            if (Utils.getLoginUser()!=null){
                map.put("account",Utils.getLoginUser().account);
            }
            // The response goes to vhandler, which repaints only if the row still shows the same
            // id.
            HttpCom.POST(vhandler,"http://api.example/app.php/Game/get_game_detail",map,false);
        } else {
            delete.setVisibility(View.GONE);
        }
        setdata(data);
        if (db == null) {
            db = DbUtils.getDB();
        }
        // A reused holder now showing a different game re-arms both one-shot checks. Binding the
        // same id again keeps them, so an() is not run a second time.
        if (data.id != id) {
            installChecked = true;
            del = true;
        }
        // down() prefers the stored record, so btnStatus and progress reflect the download state
        // rather than the list data.
        down = down(data);
        // This must come after the id comparison above, which needs the old id.
        id = data.id;
        Status(down);
    }

    /**
     * Fills the static parts of the row and installs the download click handling. canDownload is
     * set here before Status reads it.
     */
    public void setdata(AppInfo dat) {
        MCUtils.fillImage(homeGameIcon,dat.iconurl);
        String jieQu = Utils.getJieQu(dat.name);
        homeGameName.setText(jieQu);
        gameSize.setText(dat.size);
        downNum.setText("下载人数：" + dat.DownNum);
        // The rebate label is hidden for null, "0.00" or "0". For example, "5" shows the rebate
        // text with 5%.
        if (dat.fanli == null || "0.00".equals(dat.fanli) || "0".equals(dat.fanli)) {
            homeGameFanli.setVisibility(View.INVISIBLE);
        } else {
            homeGameFanli.setVisibility(View.VISIBLE);
            homeGameFanli.setText("返利" + dat.fanli + "%");
        }
        // A null rating shows as zero stars.
        if (dat.rating == null) {
            homeGameRatingBar.setRating(0.0f);
        } else {
            homeGameRatingBar.setRating(dat.rating);
        }
        canDownload = dat.canDownload;
        // The listener is replaced on each bind; xiazai acts on whatever the down field holds at
        // click time.
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//判断当前网络状态 ,WIFI 不必显示提 示对话框
                if (!Utils.isWifi(activity)) {
                    //非wifi状态
                    if (!isShowing) {
                        // The dialog's confirm button runs xiazai and then dismisses; cancel only
                        // dismisses.
                        networkTypeDialog = new NetworkTypeDialog(activity, R.style.MillionDialogStyle, new CancelDialogClickListener(), new btnOk());
                        networkTypeDialog.show();
                        isShowing = true;
                    } else {
                        xiazai();
                    }
                } else {
                    xiazai();
                }

            }
        });
        jianjie.setText(dat.features);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.home_game_item, null);
        ButterKnife.bind(HomeGameHolder.this, view);
        view.setTag(this);
        return view;
    }

    /**
     * Returns the stored row for app.id if one exists, otherwise app itself. It returns null on a
     * database error, and it needs db to be set.
     */
    public AppInfo down(AppInfo app) {
        AppInfo appInfo = null;
        try {
            appInfo = db.findById(AppInfo.class, app.id);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        if (appInfo == null) {
            return app;
        } else {
            return appInfo;
        }
    }

    /**
     * Shows btnStatus on the button: 0 download, 1 waiting, 2 downloading with progress, 3
     * install, 4 retry, 5 open, 6 continue. Any other value changes nothing.
     */
    public void Status(AppInfo info) {
        switch (info.btnStatus) {
            case 0:
                del = true;
                installChecked = true;
                homeGameDownload.setText("下载");
                // In status 0, a game with canDownload 0 gets a grey, disabled button.
                if (canDownload == 0) {
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                    homeGameDownload.setEnabled(false);
                } else {
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                    homeGameDownload.setEnabled(true);
                }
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
                // Rounds to the nearest percent. For example, progress 512 with zsize 1024 gives
                // 50.0 + 0.5, which is cast to 50.
                int progress1 = (int) ((info.progress * 100.0f / info.zsize) + 0.5f);
                progressbar.setProgress(progress1);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String size1 = Utils.getSize(info.progress, info.zsize);
                spend.setText(info.spent);
                size.setText(size1);
                break;
            case 3:
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // an() runs once per game while it is installable; installChecked is re-armed by a
                // new id or by status 0.
                if (installChecked) {
                    installChecked = false;
                    this.an();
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
                // Same one-shot pattern for the installed state, guarded by del.
                if (del) {
                    del = false;
                    this.an();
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

    /**
     * Reads the stored record again, so the action matches the current download state rather than
     * the state at bind time.
     */
    public void xiazai() {
        AppInfo app = down(down);

        switch (app.btnStatus) {
            case 0:
                // Shows the waiting state at once while the URL request is pending; handler starts
                // the download when the URL arrives.
                if (downloadAllowed) {
                    downloadAllowed = false;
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
            // Both waiting and downloading lead to pause.
            case 1:
                PuseDownLoad(app);
                break;
            case 2:

                PuseDownLoad(app);
                break;
            case 3:
                InStall(app);
                break;
            case 4:
                // Retry asks for a fresh URL under the same guard as status 0, but leaves the
                // button unchanged until handler starts the download.
                if (downloadAllowed) {
                    downloadAllowed = false;
                    Utils.getDownLoadUrl(handler, app.id);
                }
                break;
            case 5:
                Open(app);
                break;
            // Continue resumes with the stored record and makes no new URL request.
            case 6:
                StartDownLoad(app);
                break;
        }
    }

    /**
     * Holders are reused, so an update meant for another game is ignored.
     */
    public void Refresh(AppInfo app) {
        if (app.id == id) {
            Status(app);
        }

    }

    public void StartDownLoad(AppInfo app) {
        DownloadManager.getInstance().down(app);

    }

    public void PuseDownLoad(AppInfo app) {
        DownloadManager.getInstance().pause(app);
    }

    public void InStall(AppInfo app) {
        DownloadManager.getInstance().install(app);

    }

    public void Open(AppInfo app) {
        DownloadManager.getInstance().open(app);
    }

    /**
     * Asks DownloadManager to check the install state of the latest stored record. It does nothing
     * before the first bind, while down is null.
     */
    public void an() {
        if (down != null) {
            AppInfo info = down(down);
            DownloadManager.getInstance().isInstall(info);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    AppInfo info = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (info!=null){
                        if (info.id == id) {
                            setdata(info);
                        }
                    }else {
                        delete();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
    @OnClick(R.id.delete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                delete();
                break;
        }
    }

    /**
     * The host activity must be a DownloadActivity, or the cast throws ClassCastException.
     */
    public void delete() {
        DownloadManager.getInstance().delete(down);
        ((DownloadActivity) this.activity).getDownLoadList();
    }

    /**
     * Cancel dismisses the dialog without downloading.
     */
    class CancelDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            networkTypeDialog.dismiss();
        }
    }

    /**
     * Confirm starts the button action and then closes the dialog.
     */
    class btnOk implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            xiazai();
            networkTypeDialog.dismiss();

        }
    }
}
