package com.cs.Tools;

import android.util.Log;

import org.xutils.x;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import http.HttpCom;

/**
 * Reads the channel (promote) id that the channel packer writes into the installed APK as the file
 * META-INF/{@link HttpCom#FeilName}. An APK without that file is a natural install: "0".
 */
public class FileUtil {

    private static String promoteId;

    // 获取渠道ID，读一次后缓存
    public String getPromoteId() {
        if (promoteId == null) {
            promoteId = readPromoteId();
        }
        return promoteId;
    }

    private String readPromoteId() {
        String id = null;
        ZipFile apk = null;
        try {
            apk = new ZipFile(x.app().getApplicationInfo().sourceDir);
            ZipEntry entry = apk.getEntry("META-INF/" + HttpCom.FeilName);
            if (entry != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(apk.getInputStream(entry), "utf-8"));
                id = reader.readLine();
                reader.close();
            }
        } catch (Exception e) {
            Log.e("读取渠道ID失败", e.toString());
        } finally {
            try {
                if (apk != null) apk.close();
            } catch (Exception ignored) {
            }
        }
        if (id == null || "".equals(id.trim())) {
            return "0";
        }
        return id.trim();
    }
}
