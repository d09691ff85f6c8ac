/*
 * The tasks map is the registry of active downloads. down adds a DownloadTask and starts an xUtils
 * GET on the shared executor. The task's callbacks change the same AppInfo and pass it through
 * setStatus, which saves the row and tells every DownloadObserver. Every change to the map is
 * followed by notifyNum for the count observers. pause and delete take the task out of the map
 * before they cancel it, so late callbacks from that request fail current() and are ignored.
 * install, open and isInstall line the stored status up with what is actually on the device.
 */
package com.cs.discount.manager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.SettingInfo;
import com.cs.discount.activity.MainActivity;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏下载管理（服务）：按 Down/down 给的地址把安装包下载到 FileUtils 的下载目录，断点续传，
 * 进度和状态写进数据库的 AppInfo 行（Status 列），并通知观察者。
 * Status: 0 未下载, 1 等待, 2 下载中, 3 下载完成, 4 失败, 5 已安装, 6 暂停。
 * Every method runs on the main thread, and xUtils delivers the download callbacks there too.
 */
public class DownloadManager extends Service {

    /**
     * Filled by onCreate only while it is still null, so a manager made earlier by getInstance
     * stays the shared one.
     */
    private static DownloadManager instance;
    // 同时最多下载 3 个，其余等待
    private static final PriorityExecutor executor = new PriorityExecutor(3, true);
    /**
     * Both observer lists are copied before notifying, so an observer can unregister itself from
     * inside its callback.
     */
    private final List<DownloadObserver> observers = new ArrayList<>();
    private final List<DownloadnumObserver> numObservers = new ArrayList<>();
    /**
     * Waiting and running downloads by game id.
     */
    private final Map<Integer, DownloadTask> tasks = new HashMap<>();

    /**
     * The service instance once it has been created, else one made here on first call.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stopping the service pauses what is still downloading.
     */
    @Override
    public void onDestroy() {
        // Iterates over a copy because pause removes entries from tasks, and changing the map
        // mid-loop would throw ConcurrentModificationException.
        for (DownloadTask task : new ArrayList<>(getInstance().tasks.values())) {
            getInstance().pause(task.info);
        }
        super.onDestroy();
    }

    /**
     * Stored rows that are waiting or downloading.
     */
    public static List<AppInfo> getDownloadingAppList() {
        try {
            // Covers Status 1 or 2, and returns null instead of an empty list when the database
            // fails, so callers must check for null.
            return DbUtils.getDB().selector(AppInfo.class).where("Status", "=", 1).or("Status", "=", 2).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 正在下载（含等待）的个数
    public int getNum() {
        // Waiting tasks count too, so with four downloads queued and three running this returns 4.
        return tasks.size();
    }

    public void addObserver(DownloadObserver observer) {
        // Adding the same observer twice is ignored, so it is never notified twice per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(DownloadObserver observer) {
        observers.remove(observer);
    }

    public void addnumObserver(DownloadnumObserver observer) {
        if (!numObservers.contains(observer)) {
            numObservers.add(observer);
        }
    }

    public void deletenumObserver(DownloadnumObserver observer) {
        numObservers.remove(observer);
    }

    // 开始或继续下载 info.url
    public void down(AppInfo info) {
        // A game that is already waiting or downloading is left as it is, so a repeated tap does
        // not start a second request.
        if (tasks.containsKey(info.id)) {
            return;
        }
        // With no URL there is nothing to fetch, so the game goes straight to failed (4) and no
        // task is created.
        if (info.url == null || "".equals(info.url)) {
            setStatus(info, 4);
            return;
        }
        RequestParams params = new RequestParams(info.url);
        // Auto-resume continues an existing partial file. Auto-rename is turned off so the file
        // keeps the game_<id> name that install and delete look for.
        params.setAutoResume(true);
        params.setAutoRename(false);
        params.setCancelFast(true);
        params.setExecutor(executor);
        params.setSaveFilePath(getApkFile(info).getAbsolutePath());
        DownloadTask task = new DownloadTask(info);
        // The task is registered before the request starts, so current() accepts its callbacks.
        tasks.put(info.id, task);
        // The Cancelable is kept so that pause and delete can stop the request.
        task.cancelable = x.http().get(params, task);
        // The game counts as waiting until the executor actually starts it and onStarted sets 2.
        setStatus(info, 1);
        notifyNum();
    }

    // 暂停
    public void pause(AppInfo info) {
        // Removed before cancelling, so callbacks the cancelled request still delivers fail
        // current() and change nothing.
        DownloadTask task = tasks.remove(info.id);
        if (task != null) {
            task.cancelable.cancel();
            // Uses the task's own AppInfo, which holds the latest progress, rather than the
            // caller's copy.
            info = task.info;
        }
        // The status is set to paused (6) even when no task was running.
        setStatus(info, 6);
        notifyNum();
    }

    // 删除下载任务、安装包和记录
    public void delete(AppInfo info) {
        DownloadTask task = tasks.remove(info.id);
        if (task != null) {
            task.cancelable.cancel();
        }
        File apk = getApkFile(info);
        apk.delete();
        // Also removes the partial file that the resumed download keeps at the same path plus
        // .tmp.
        new File(apk.getAbsolutePath() + ".tmp").delete();
        try {
            // A database failure here is only logged, and the in-memory reset below still happens.
            DbUtils.getDB().deleteById(AppInfo.class, info.id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Only the in-memory object is reset and observers are told; going through setStatus would
        // save it again and bring the deleted row back.
        info.btnStatus = 0;
        info.progress = 0;
        notifyState(info);
        notifyNum();
    }

    // 安装下载好的安装包；安装包不在了就回到未下载
    public void install(AppInfo info) {
        File apk = getApkFile(info);
        if (!apk.exists()) {
            // The package is gone, so the game falls back to not downloaded (0) rather than trying
            // to install a missing file.
            setStatus(info, 0);
            return;
        }
        Utils.installApp(x.app(), apk);
    }

    // 打开已安装的游戏；已被卸载就刷新状态
    public void open(AppInfo info) {
        if (Utils.isInstall(x.app(), info.packname)) {
            Utils.openApp(x.app(), info.packname);
        } else {
            // The game was uninstalled, so the status is recomputed instead of opening it.
            isInstall(info);
        }
    }

    /**
     * Brings the stored status in line with the device: installed gives 5 (and deletes the package
     * when the "delete after install" setting is on); a game that was installed and is gone again
     * goes back to 3 if its package is still here, else to 0.
     */
    public void isInstall(AppInfo info) {
        if (info == null) {
            return;
        }
        if (Utils.isInstall(x.app(), info.packname)) {
            // Acts only on the change into 5, so the package is deleted and observers are notified
            // once rather than on every check.
            if (info.btnStatus != 5) {
                SettingInfo setting = Utils.getSettingBean();
                if (setting != null && setting.delete == 1) {
                    getApkFile(info).delete();
                }
                setStatus(info, 5);
            }
        } else if (info.btnStatus == 5) {
            // For example, with a stored 5 and the game uninstalled, the status becomes 3 if
            // game_<id> is still on disk and 0 if it is not.
            setStatus(info, getApkFile(info).exists() ? 3 : 0);
        }
    }

    private static File getApkFile(AppInfo info) {
        // For example, id 42 maps to the file named game_42 in the download folder.
        return Utils.getApkFile("game_" + info.id);
    }

    /**
     * The status is saved and then announced. A failed save is only logged, and observers are
     * still notified with the new value.
     */
    private void setStatus(AppInfo info, int status) {
        info.btnStatus = status;
        try {
            DbManager db = DbUtils.getDB();
            db.saveOrUpdate(info);
        } catch (DbException e) {
            e.printStackTrace();
        }
        notifyState(info);
    }

    private void notifyState(AppInfo info) {
        for (DownloadObserver observer : new ArrayList<>(observers)) {
            observer.onDownloadStateChanged(this, info);
        }
    }

    private void notifyNum() {
        for (DownloadnumObserver observer : new ArrayList<>(numObservers)) {
            // Each count observer gets the current number of waiting and running tasks.
            observer.onDownloadnumChanged(tasks.size());
        }
    }

    /**
     * One download. Its callbacks are ignored once it is no longer the task kept for its game
     * (paused or deleted).
     */
    private class DownloadTask implements Callback.ProgressCallback<File> {
        final AppInfo info;
        Callback.Cancelable cancelable;
        /**
         * The bytes and time of the previous progress sample, used to work out the speed shown in
         * info.spent.
         */
        private long lastLoaded;
        private long lastTime;

        DownloadTask(AppInfo info) {
            this.info = info;
        }

        private boolean current() {
            // Compares by identity, so a new task for the same game after a pause makes the old
            // task's callbacks stale.
            return tasks.get(info.id) == this;
        }

        @Override
        public void onWaiting() {
            if (current()) setStatus(info, 1);
        }

        @Override
        public void onStarted() {
            if (!current()) return;
            // The sample starts from the stored progress, so bytes already on disk from a resumed
            // download do not inflate the first speed.
            lastLoaded = info.progress;
            lastTime = SystemClock.elapsedRealtime();
            info.spent = "0kb/s";
            setStatus(info, 2);
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // Ignores stale tasks and progress calls that are not download progress.
            if (!current() || !isDownloading) return;
            long now = SystemClock.elapsedRealtime();
            // Skips the speed when two calls land in the same millisecond, which would otherwise
            // divide by zero.
            if (now > lastTime) {
                // Bytes per second divided by 1024. For example, 512000 bytes in 250 ms gives
                // 2048000 B/s, which is 2000 kb; that is above 1024, so the speed shows as
                // 2000/1024 = "1M/s" after integer division.
                long kb = (current - lastLoaded) * 1000 / (now - lastTime) / 1024;
                info.spent = kb > 1024 ? kb / 1024 + "M/s" : kb + "kb/s";
            }
            lastLoaded = current;
            lastTime = now;
            info.zsize = total;
            info.progress = current;
            // Every progress tick saves the row and notifies observers.
            setStatus(info, 2);
        }

        @Override
        public void onSuccess(File result) {
            if (!current()) return;
            // Removed before notifying, so observers and getNum already see the finished download
            // gone.
            tasks.remove(info.id);
            // Size and progress come from the finished file, so the progress bar ends exactly
            // full.
            info.zsize = result.length();
            info.progress = info.zsize;
            String pack = Utils.GetPackageName(x.app(), result.getAbsolutePath());
            // An empty result means the package name could not be read, and the previous packname
            // is kept.
            if (!"".equals(pack)) {
                info.packname = pack;
            }
            setStatus(info, 3);
            notifyNum();
            // 按设置自动安装
            if (MainActivity.mActivity != null) {
                Utils.instell(info, MainActivity.mActivity);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (!current()) return;
            // The game id and the exception are logged before the game is marked failed (4).
            Log.e("下载失败", info.id + " " + ex);
            tasks.remove(info.id);
            setStatus(info, 4);
            notifyNum();
        }

        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
