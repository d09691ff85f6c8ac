/*
 * Shows the user's download list, gathered from the local database as one list for the adapter,
 * with an empty-state message when nothing is stored. getDownLoadList runs one query per status,
 * adds each non-null result to the shared field all, then hands that list to the adapter. It runs
 * once while the view is set up, and again whenever the download manager reports a changed count.
 * The activity registers as that manager's observer only between onResume and onPause, and starts
 * or stops the adapter at the same two points.
 */
package com.cs.discount.activity.four;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.cs.discount.adapter.DownLoadListAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadnumObserver;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DownloadActivity extends BaseFragmentActivity implements DownloadnumObserver {


    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private DownLoadListAdapter downLoadListAdapter;
    private DbManager db;
    /**
     * Reused across reloads: it is cleared and refilled in place, so the adapter is handed the
     * same list object each time.
     */
    List<AppInfo> all = new ArrayList<>();
    /**
     * The last download count seen from the manager; onDownloadnumChanged compares against it so
     * that repeated reports of the same count skip a reload.
     */
    private int num;

    @Override
    public void initView() {
        setContentView(R.layout.activity_download);
        // Binding must come before any view field is touched, because initdata below sets the
        // adapter on list.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou1);
        title.setText("我的游戏");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        downLoadListAdapter = new DownLoadListAdapter(this);
        list.setAdapter(downLoadListAdapter);
        getDownLoadList();
    }

    /**
     * The database handle is fetched lazily on the first call and kept for later ones.
     */
    public void getDownLoadList() {
        List<AppInfo> downing_Lists = null;
        List<AppInfo> wait_Lists = null;
        List<AppInfo> downing_success = null;
        List<AppInfo> downing_fail = null;
        List<AppInfo> downing_install = null;
        List<AppInfo> downing_stop = null;
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            // Cleared before the queries, so a reload never duplicates earlier rows.
            all.clear();
            // Status codes: 1 waiting, 2 downloading, 3 success, 4 failed, 5 installed, 6 paused
            wait_Lists = db.selector(AppInfo.class).where("Status", "=", 1).findAll();
            downing_Lists = db.selector(AppInfo.class).where("Status", "=", 2).findAll();
            downing_success = db.selector(AppInfo.class).where("Status", "=", 3).findAll();
            downing_fail = db.selector(AppInfo.class).where("Status", "=", 4).findAll();
            downing_install = db.selector(AppInfo.class).where("Status", "=", 5).findAll();
            downing_stop = db.selector(AppInfo.class).where("Status", "=", 6).findAll();
            // The list is shown if any of the six queries returned at least one row; only when
            // every result is null or empty does the empty-state layout appear.
            if (!(downing_Lists == null || downing_Lists.size() == 0) || !(downing_success == null || downing_success.size() == 0) || !(downing_stop == null || downing_stop.size() == 0)
                    || !(downing_install == null || downing_install.size() == 0) || !(downing_fail == null || downing_fail.size() == 0)
                    ||!(wait_Lists == null || wait_Lists.size()==0)) {
                errorLayout.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                // Rows are added by group in the order downloading, success, waiting, failed,
                // installed, paused, not in status-code order; for example, 2 waiting and 1
                // downloading row give the downloading row at position 0.
                if (downing_Lists != null) {
                    Log.e("下载中集合大小：", "" + downing_Lists.size());
                    all.addAll(downing_Lists);
                }
                if (downing_success != null) {
                    Log.e("下载成功集合大小：", "" + downing_success.size());
                    all.addAll(downing_success);
                }
                if (wait_Lists != null) {
                    Log.e("等待下载集合大小：", "" + wait_Lists.size());
                    all.addAll(wait_Lists);
                }
                if (downing_fail != null) {
                    Log.e("下载失败集合大小：", "" + downing_fail.size());
                    all.addAll(downing_fail);
                }
                if (downing_install != null) {
                    Log.e("已经安装集合大小：", "" + downing_install.size());
                    all.addAll(downing_install);
                }
                if (downing_stop != null) {
                    Log.e("暂停中集合大小：", "" + downing_stop.size());
                    all.addAll(downing_stop);
                }
                Log.e("集合大小：", "" + all.size());
                downLoadListAdapter.setList(all);
            } else {
                // The else branch always shows the empty state. The list view is hidden but the
                // adapter is not updated.
                errorLayout.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                errorText.setText("暂无数据");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with removal in onPause, so count changes reach this
        // activity only while it is in the foreground.
        DownloadManager.getInstance().addnumObserver(this);
        // Taking the current count as the baseline means a reload only follows a change that
        // happens after resuming.
        num = DownloadManager.getInstance().getNum();
        if (downLoadListAdapter != null) {
            downLoadListAdapter.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadManager.getInstance().deletenumObserver(this);
        if (downLoadListAdapter != null) {
            downLoadListAdapter.delete();
        }
    }

    @Override
    public void onDownloadnumChanged(int num) {
        // A reload happens only when the reported count differs. For example, reports of 3 and
        // then 3 again cause at most one reload.
        if (this.num != num) {
            this.num = num;
            getDownLoadList();
        }

    }
}
