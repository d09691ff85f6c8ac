// Stand-in for AndroidUtilCode's Utils (com.blankj.utilcode), not the vendor's code.
package com.blankj.utilcode.util;

import android.content.Context;

public class Utils {

    static Context context;

    /**
     * Keeps the application context for the other utilities of this package.
     */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }
}
