package com.cs.discount.manager;

/**
 * 下载任务的观察者
 *
 */
public interface DownloadnumObserver {

    /**
     * 下载数量发生变化
     */
    void onDownloadnumChanged(int size);

}
