// Stand-in for Grantor's PermissionsUtil (com.github.dfqin.grantor), not the vendor's code.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionsUtil {

    private static final Map<String, PermissionListener> listeners = new HashMap<>();
    private static int nextKey;

    /**
     * Reports granted at once when every permission is already granted; otherwise asks the user
     * through PermissionActivity (started on the main thread) and reports the answer there.
     */
    public static void requestPermission(final Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        String key;
        synchronized (listeners) {
            key = String.valueOf(nextKey++);
            listeners.put(key, listener);
        }
        // In this stub, denied permissions go straight to the listener with no tip dialog offering
        // the app settings, unlike Grantor, which by default shows one before reporting the
        // denial.
        final Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(PermissionActivity.KEY, key)
                .putExtra(PermissionActivity.PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
            }
        });
    }

    static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    static PermissionListener takeListener(String key) {
        synchronized (listeners) {
            return listeners.remove(key);
        }
    }
}
