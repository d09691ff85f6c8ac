// Stand-in for the SwiftPass SDK's PayPlugin (com.switfpass.pay), not the vendor's code.
package com.switfpass.pay.activity;

import android.app.Activity;
import android.widget.Toast;

import com.switfpass.pay.bean.RequestMsg;

/**
 * Billing stand-in: no payment service is reached and nothing is paid.
 */
public class PayPlugin {

    /**
     * The caller passes no callback, so unpaid is shown to the user.
     */
    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
