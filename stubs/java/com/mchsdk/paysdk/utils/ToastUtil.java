// Stand-in for the MCH pay SDK's ToastUtil (com.mchsdk.paysdk), not the vendor's code.
package com.mchsdk.paysdk.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
