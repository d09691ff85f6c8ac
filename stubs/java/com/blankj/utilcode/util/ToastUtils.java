// Stand-in for AndroidUtilCode's ToastUtils (com.blankj.utilcode), not the vendor's code.
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {

    /**
     * Shows a short toast; Utils.init must have been called.
     */
    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.context, text, Toast.LENGTH_SHORT).show();
    }
}
