package com.cs.discount.manager;

import android.app.Activity;

import com.blankj.utilcode.util.ServiceUtils;

import http.HttpCom;

public class DownLoadServers {

    /**
     * The download manager, with its service started first if it is not running.
     */
    public static DownloadManager getDownloadManager(Activity activity) {
        if (!ServiceUtils.isServiceRunning(activity, HttpCom.DownServer)) {
            ServiceUtils.startService(activity, DownloadManager.class);
        }
        return DownloadManager.getInstance();
    }
}
