/*
 * Shows one ranked game row: icon, shortened name, type, size, rank number and a download button
 * whose label follows the download record stored in the xUtils database. refreshView fills the
 * fixed fields, re-reads the stored record through down() and passes it to Status, which picks the
 * button text and shows either the hint layout or the progress layout from btnStatus 0 to 6. A
 * click passes a Wi‑Fi check and reaches xiazai, which re-reads the record and either requests a
 * download URL or sends pause, install, open or resume to the DownloadManager singleton. The URL
 * reply arrives at handler, which starts the download or redraws the row. Refresh lets outside
 * code push status changes, applied only to the row's current id.
 */
package com.cs.discount.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.Tools.GlideRoundTransform;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.base.BaseHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.view.NetworkTypeDialog;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 显示游戏的名字，文字，图片图标
 */

public class HomeRankingHolder extends BaseHolder<AppInfo> {

    @BindView(R.id.tv_game_name)
    TextView tvGameName;

    @BindView(R.id.tv_game_size)
    TextView tvGameSize;

    @BindView(R.id.tv_game_type)
    TextView tvGameType;

    @BindView(R.id.btn_down)
    TextView homeGameDownload;

    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;

    @BindView(R.id.down_progressbar)
    RoundCornerProgressBar progressbar;

    @BindView(R.id.down_spend)
    TextView spend;

    @BindView(R.id.down_hint)
    TextView size;

    @BindView(R.id.down_layout)
    RelativeLayout downLayout;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.img_icon)
    ImageView imgIcon;

    /**
     * Cleared when status 3 runs an install check. Set back to true on status 0 or when the holder
     * is bound to a different app.
     */
    private boolean installChecked = true;// 防止重复检查安装状态
    /**
     * Same guard as installChecked, but for status 5.
     */
    private boolean del = true;// 防止在“打开”状态下重复检查安装状态
    /**
     * Id of the app last bound. refreshView compares it to reset the guards, and Refresh compares
     * it to filter updates.
     */
    private int id;// 应用id
    /**
     * Record for the bound app, re-read from the database before most uses so it carries the saved
     * progress and url.
     */
    private AppInfo down;// 下载类
    private DbManager db;// 数据库
    /**
     * False while a URL request is pending. The handler sets it back to true on a reply or on a
     * non-timeout failure.
     */
    private boolean urlRequestAllowed = true;// 判断是否允许再次请求下载链接
    private Activity activity;
    /**
     * Static, so it is shared by every row. It is only ever set to true, so after the first
     * dialog, any non‑Wi‑Fi click from any row goes straight to xiazai.
     */
    private static Boolean isShowing = false;
    private NetworkTypeDialog networkTypeDialog;
    /**
     * Copied from the bound data. A value of 0 greys out and disables the button while the status
     * is 0.
     */
    private int canDownload = 0;

    @Override
    protected void refreshView(final AppInfo data, int position, final Activity activity) {
        Glide.with(x.app()).load(data.iconurl).transform(new GlideRoundTransform(x.app())).error(R.mipmap.default_icon).into(imgIcon);
        String name = Utils.getJieQu(data.name);
        tvGameName.setText(name);
        if (!TextUtils.isEmpty(data.type)) {
            tvGameType.setText("类型：" + data.type);
        } else {
            tvGameType.setText("类型：全部");
        }
        if (!TextUtils.isEmpty(data.size)) {
            tvGameSize.setText("大小：" + data.size);
        } else {
            tvGameSize.setText("大小：0M");
        }
        // Rank is position + 4, so position 0 shows "4".
        tvNum.setText(String.valueOf(position + 4));
        canDownload = data.canDownload;
        this.activity = activity;
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off Wi‑Fi, the first click shows a NetworkTypeDialog whose OK button calls
                // xiazai and whose cancel button only dismisses it.
                if (!Utils.isWifi(activity)) {
                    if (!isShowing) {
                        networkTypeDialog = new NetworkTypeDialog(activity, R.style.MillionDialogStyle, new CancelClickListener(), new btnOk());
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
        // The database is fetched once per holder. It must be set before down() runs below,
        // because down() calls db.findById.
        if (db == null) {
            db = DbUtils.getDB();
        }
        // The guards reset only when the holder is reused for another app, so redrawing the same
        // app does not repeat an install check.
        if (data.id != id) {
            installChecked = true;
            del = true;
        }
        // The stored record replaces data when a row exists. Otherwise down() returns data itself.
        down = down(data);
        // Assigned after the comparison above, so that comparison sees the previous id.
        id = data.id;// 获取应用id
        Status(down);// 获取当前应用下载信息
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.item_home_ranking, null);
        ButterKnife.bind(this, view);
        // Stores the holder on its view, so whoever holds the view can get the holder back with
        // getTag.
        view.setTag(this);
        return view;
    }
    /**
     * 显示应用下载信息
     *
     * @param d 应用下载信息类
     */
    public void Status(final AppInfo d) {
        // Every redraw resets the enabled state and the red text first, because status 0 may have
        // disabled and greyed the button on an earlier bind.
        homeGameDownload.setEnabled(true);
        homeGameDownload.setTextColor(x.app().getResources().getColor(R.color.home_text_red));
        switch (d.btnStatus) {
            case 0:// 未开始
                del = true;
                installChecked = true;
                homeGameDownload.setText("下载游戏");
                if (canDownload == 0) {
                    homeGameDownload.setTextColor(x.app().getResources().getColor(R.color.bai));
                    homeGameDownload.setBackgroundResource(R.drawable.btn_item_down_gray);
                    homeGameDownload.setEnabled(false);
                } else {
                    homeGameDownload.setTextColor(x.app().getResources().getColor(R.color.home_text_red));
                    homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                    homeGameDownload.setEnabled(true);
                }
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                break;
            case 1:// 等待中...
                homeGameDownload.setText("等待");
                homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                layoutHint.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                progressbar.setProgress(0);
                spend.setText(0 + "kb/s");
                size.setText("0M/0M");
                break;
            case 2:// 下载中
                // Rounds to the nearest percent. With progress 2 and zsize 3: 2*100/3 = 66.67,
                // plus 0.5 gives 67.17, cast to 67.
                int percent = (int) (d.progress * 100.0f / d.zsize + 0.5f);
                progressbar.setProgress(percent);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                layoutHint.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                String downSize = Utils.getSize(d.progress, d.zsize);
                spend.setText(d.spent);
                size.setText(downSize);
                break;
            case 3:// 安装
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                // Checks installation once per arrival at status 3, until status 0 or a new app
                // resets the guard.
                if (installChecked) {// 防止重复检查安装状态
                    installChecked = false;
                    an();
                }
                break;
            case 4:// 重试
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);

                break;
            case 5:// 打开
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                // Status 5 runs the same one-time installation check, guarded by del.
                if (del) {// 防止重复检查安装状态
                    del = false;
                    an();
                }
                break;
            case 6:// 继续
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                downLayout.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);

                break;
        }

    }

    /**
     * 点击按钮进行相应的操作
     */
    public void xiazai() {
        // Re-read because the cached record may be older than the state DownloadManager last
        // saved.
        AppInfo d = down(down);// 获取数据库中的下载信息
        switch (d.btnStatus) {
            case 0:// 未开始
                // Blocks a second URL request until the handler gets a reply. The row
                // switches to the waiting layout at once, before any reply.
                if (urlRequestAllowed) {
                    urlRequestAllowed = false;
                    Utils.getDownLoadUrl(handler, d.id);
                    homeGameDownload.setText("等待");
                    homeGameDownload.setBackgroundResource(R.drawable.btn_item_down);
                    layoutHint.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    progressbar.setProgress(0);
                    spend.setText(0 + "kb/s");
                    size.setText("0M/0M");
                }
                break;
            case 1:// 等待中
                PuseDownLoad(d);
                //暂停等待
                break;
            case 2:// 下载中
                PuseDownLoad(d);//暂停
                break;
            case 3:// 安装
                InStall(d);
                break;
            case 4:// 重试
                // Retry only requests a new URL. The row keeps its current layout until the
                // handler replies.
                if (urlRequestAllowed) {
                    urlRequestAllowed = false;
                    Utils.getDownLoadUrl(handler, d.id);
                }
                break;
            case 5:// 打开
                Open(d);
                break;
            case 6:// 继续
                // Resumes with the stored record, so saved progress and url are passed to
                // DownloadManager.down.
                StartDownLoad(d);
                break;
        }
    }

    public void Refresh(AppInfo d) {
        // Holders are reused across rows, so updates for other apps are ignored here.
        if (d.id == id) {// 判断是否是当前应用在更新状态
            Status(d);// 更新UI
        }
    }

    /**
     * 点击开始下载
     */
    public void StartDownLoad(final AppInfo d) {
        DownloadManager.getInstance().down(d);
    }

    /**
     * 暂停下载
     */
    public void PuseDownLoad(AppInfo d) {
        DownloadManager.getInstance().pause(d);
    }

    /**
     * 安装
     */
    public void InStall(AppInfo d) {
        DownloadManager.getInstance().install(d);
    }

    /**
     * 打开
     */
    public void Open(AppInfo d) {
        DownloadManager.getInstance().open(d);
    }

    /**
     * 判断该应用是否已经安装
     */
    public void an() {
        if (down != null) {
            // Asks DownloadManager to check the installed state using the latest stored record.
            AppInfo info = down(down);
            DownloadManager.getInstance().isInstall(info);
        }
    }

    /**
     * 删除该点击的应用
     */
    public void delete() {
        // The activity given to refreshView must be a DownloadActivity, or the cast below throws
        // ClassCastException.
        DownloadManager.getInstance().delete(down);
        ((DownloadActivity) activity).getDownLoadList();//刷新下载列表
    }

    /**
     * 从数据库读取应用的下载信息，没有记录时返回传入的对象，读取出错时返回null
     */
    public AppInfo down(AppInfo info) {
        AppInfo d = null;
        try {
            // Looks up by primary key info.id. db must already be set by refreshView before this
            // is called.
            d = db.findById(AppInfo.class, info.id);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        if (d == null) {
            return info;
        }
        return d;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A what of 1 carries the URL reply. A non-empty resolved URL starts the
                // download; a null or empty one redraws the row. Either lifts the request guard.
                case 1:
                    // The reply in msg.obj goes through HttpUtils.DNSdownUrl before use.
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    if (!(url == null || "".equals(url))) {
                        // Re-read before setting url, so StartDownLoad gets the latest stored
                        // fields plus the new link.
                        down = down(down);
                        down.url = url;
                        StartDownLoad(down);///开始下载
                    } else {
                        Status(down);
                    }
                    urlRequestAllowed = true;
                    break;
                case 2:
                    // A socket timeout is requested again at once with the same id, every time it
                    // occurs. Any other failure shows a toast, lifts the guard and redraws the row.
                    if ("java.net.SocketTimeoutException".equals(String.valueOf(msg.obj))) {
                        Utils.getDownLoadUrl(handler, down.id);
                    } else {
                        ToastUtil.showToast("网络异常");
                        urlRequestAllowed = true;
                        Status(down);
                    }
                    break;
            }
        }
    };


    /**
     * Closes the network dialog without starting anything.
     */
    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            networkTypeDialog.dismiss();
        }
    }

    class btnOk implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Runs the click action first, then closes the dialog.
            xiazai();
            networkTypeDialog.dismiss();
        }
    }
}
