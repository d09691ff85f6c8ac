/*
 * Shows one list item and drives a download button for its app. refreshView fills the name (passed
 * through Utils.getJieQu), the server text, the date and the HH:mm time. It then swaps in the
 * database copy of the AppInfo with the same id when one exists, so the button reflects the stored
 * btnStatus. Status turns btnStatus into an icon or label, and xiazai turns a click into a URL
 * request, pause, install, start or open through the DownloadManager singleton. The URL reply
 * arrives on handler, which starts the download. Refresh lets outside code push a new task state
 * into the row with the matching id.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.cs.discount.manager.DownloadManager;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

//开服即将开服item
public class StartJJkfHolder extends BaseHolder<AppInfo> {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.down_tu)
    ImageView downTu;
    @BindView(R.id.down_zi)
    TextView downZi;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    /**
     * Fetched on the first refreshView and reused by every down() lookup after that.
     */
    private DbManager db;
    /**
     * The row's current AppInfo: the stored database copy when there is one, otherwise the object
     * passed to refreshView.
     */
    private AppInfo down;
    /**
     * Id of the app last bound. refreshView compares it to notice the holder being reused for
     * another app, and Refresh compares it to drop updates meant for other apps.
     */
    private int id;
    /**
     * One-shot guard: the first time status 3 is shown, an() runs and this flag is cleared, so
     * later redraws do not call it again. Status 0, or binding a different app id, arms it again.
     */
    private boolean installPending = true;
    /**
     * The same one-shot guard, used for status 5.
     */
    private boolean del = true;

    @Override
    protected void refreshView(final AppInfo data, int i, final Activity act) {
        String jieQu = Utils.getJieQu(data.name);
        name.setText(jieQu);
        qufu.setText(data.kaifu);
        timeNyr.setText(MCUtils.getDataYMD(data.time));
        timeShi.setText(MCUtils.getData(data.time, "HH:mm"));
        if (db == null) {
            db = DbUtils.getDB();
        }
        // When the holder is reused for a different app, both guards are armed again so that app's
        // status 3 or 5 calls an() once.
        if (data.id != id) {
            installPending = true;
            del = true;
        }
        // This must be assigned before Status runs, because an() inside Status reads this field.
        down = down(data);
        id = data.id;
        Status(down);
        if (data.canDownload == 1) {
            // Status has just set the kaishi icon for status 6. Skipping it here keeps that icon
            // from being replaced by xiazai.
            if (down.btnStatus != 6) {
                downTu.setBackgroundResource(R.drawable.xiazai);
            }
            downLayout.setEnabled(true);
            // A fresh listener is attached on each refresh. It calls xiazai, which reads the
            // holder's current down, so a reused view acts on the app it now shows.
            downLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    xiazai();
                }
            });
        } else {
            downLayout.setEnabled(false);
            downTu.setBackgroundResource(R.drawable.xiazai_hui);
        }
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_start_jijiang, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    /**
     * Looks up the AppInfo stored under data.id. It returns data itself when nothing is stored,
     * and null when the query throws DbException.
     */
    public AppInfo down(AppInfo data) {
        AppInfo downInfo = null;
        try {
            downInfo = db.findById(AppInfo.class, data.id);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        if (downInfo == null) {
            return data;
        }
        return downInfo;
    }

    /**
     * Maps btnStatus 0 to 6 to the icon or the text label. Values outside that range change
     * nothing.
     */
    public void Status(AppInfo data) {
        switch (data.btnStatus) {
            case 0:
                // Status 0 arms both one-shot guards, so a later status 3 or 5 calls an() again.
                del = true;
                //开启安装检查
                installPending = true;
                downZi.setVisibility(View.GONE);
                downTu.setVisibility(View.VISIBLE);
                break;
            case 1:
                downZi.setText("等待");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Rounds to the nearest percent. For example, progress 2 of zsize 3 gives 66.67 +
                // 0.5 = 67.17, which becomes 67. The math is float: zsize 0 with progress above 0
                // gives Infinity, which casts to Integer.MAX_VALUE, and 0/0 gives NaN, which casts
                // to 0.
                int curPos = (int) (data.progress * 100.0f / data.zsize + 0.5f);
                downZi.setText(curPos + "%");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 3:
                downZi.setText("安装");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                // an() runs only on the first status 3 while the guard is armed.
                if (installPending) {
                    installPending = false;
                    an();
                }
                break;
            case 4:
                downZi.setText("重试");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                break;
            case 5:
                downZi.setText("打开");
                downTu.setVisibility(View.GONE);
                downZi.setVisibility(View.VISIBLE);
                // Same one-shot pattern as status 3, using the del guard.
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6:
                downTu.setBackgroundResource(R.drawable.kaishi);
                downZi.setVisibility(View.GONE);
                downTu.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Re-reads the row from the database so the click acts on the latest stored state, not the
     * state when the row was bound. Statuses 0 and 4 both request a download URL. Status 1, and
     * any value without a case, do nothing.
     */
    public void xiazai() {
        AppInfo info = down(down);
        switch (info.btnStatus) {
            case 0:
                Utils.getDownLoadUrl(handler, info.id);
                break;
            case 4:
                Utils.getDownLoadUrl(handler, info.id);
                break;
            case 2:
                PuseDownLoad(info);
                break;
            case 3:
                InStall(info);
                break;
            case 6:
                StartDownLoad(info);
                break;
            case 5:
                Open(info);
                break;
        }
    }

    /**
     * Passes the current row to DownloadManager.isInstall. It does nothing while down is null.
     */
    public void an() {
        if (down != null) {
            DownloadManager.getInstance().isInstall(down);
        }
    }

    /**
     * Updates for any other id leave this row untouched.
     */
    public void Refresh(AppInfo task) {
        if (task.id == id) {
            Status(task);
        }
    }

    public void StartDownLoad(AppInfo task) {
        DownloadManager.getInstance().down(task);
    }

    public void PuseDownLoad(AppInfo task) {
        DownloadManager.getInstance().pause(task);
    }

    public void InStall(AppInfo task) {
        DownloadManager.getInstance().install(task);
    }

    public void Open(AppInfo task) {
        DownloadManager.getInstance().open(task);
    }

    /**
     * The no-argument Handler attaches to the Looper of the thread that creates the holder, so
     * handleMessage runs on that thread. Message 1 carries the reply that HttpUtils.DNSdownUrl
     * turns into a download URL. Message 2 shows a network-error toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                    // A null or empty URL stops here without starting anything.
                    if (url == null || "".equals(url)) {
                        return;
                    }
                    // The row is re-read by id before the URL is set, so the download starts from
                    // the stored state.
                    down = down(down);
                    down.url = url;
                    StartDownLoad(down);
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }

    };

}
