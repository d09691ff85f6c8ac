/*
 * Tracks one download: its url, save path, progress, size and state, plus the xUtils Cancelable
 * that lets a running request be stopped later through getCancelable().
 */
package com.cs.bean;

import org.xutils.common.Callback;

public class DownloadInfo {
    public int id;
    public String downloadUrl;
    public String packageName;
    public String savePath;
    public long progress;
    public long size;
    public int state;
    /**
     * Null until setCancelable is called.
     */
    private Callback.Cancelable cancelable;
    public Runnable task;


    public DownloadInfo() {
    }


    public Callback.Cancelable getCancelable() {
        return cancelable;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }
}
