/*
 * Static helpers that return the default display's width or height in pixels, both by asking the
 * window manager for the display metrics and differing only in which field they return.
 */
package com.cs.discount.activity.four;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {
    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // getMetrics fills a new DisplayMetrics for the current rotation, so width and height swap
        // when the device turns.
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    //获取屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
