// Stand-in for the MC development kit's ToastUtil (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.utils;

import android.widget.Toast;

import org.xutils.x;

public class ToastUtil {

    /**
     * Shows a short toast with the application context that xUtils holds.
     */
    public static void showToast(CharSequence text) {
        Toast.makeText(x.app(), text, Toast.LENGTH_SHORT).show();
    }
}
