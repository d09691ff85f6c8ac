package com.cs.Tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import org.xutils.x;

import java.io.File;

/**
 * The app's directories. They sit under the app's external files directory (the internal files
 * directory when no external storage is mounted) and are created on first use.
 */
public class FileUtils {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 请求读写存储的权限，已授权时什么也不做
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    // 缓存目录
    public static File getCacheDir() {
        return getDir("cache");
    }

    // 数据库目录
    public static File getDir_de1() {
        return getDir("db");
    }

    // 下载的安装包目录
    public static File getDownloadDir() {
        return getDir("download");
    }

    // 头像目录
    public static File getIconDir() {
        return getDir("icon");
    }

    private static File getDir(String name) {
        File root = x.app().getExternalFilesDir(null);
        if (root == null) {
            root = x.app().getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
