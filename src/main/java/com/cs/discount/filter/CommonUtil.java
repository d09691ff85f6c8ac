/*
 * Gives callers a connectivity check and a dp-to-pixel conversion. The conversion just hands off
 * to Utils.
 */
package com.cs.discount.filter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cs.Tools.Utils;

public class CommonUtil {

    /**
     * True when there is an active network that is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        // The system service must be reachable from the given context.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, and the null check below covers that
        // case.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Uses the same conversion as Utils.dipToPx, so both give the same values.
     */
    public static int dipToPx(Context context, int dip) {
        return Utils.dipToPx(context, dip);
    }
}
