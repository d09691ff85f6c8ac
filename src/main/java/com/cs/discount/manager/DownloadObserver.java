package com.cs.discount.manager;

import com.cs.bean.AppInfo;

/**
 * 下载任务的观察者
 *
 */
public interface DownloadObserver {

    /**
     * 下载状态发生变化
     */
    void onDownloadStateChanged(DownloadManager downloadManger , AppInfo appInfo);

}
