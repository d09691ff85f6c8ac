// Stand-in for the MC development kit's MCThirdPartyPay (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.pay;

import android.app.Activity;
import android.widget.Toast;

import com.mc.developmentkit.bean.GetPaidInfo;
import com.mc.developmentkit.callback.AliPayListener;

/**
 * Billing stand-in: no payment service is reached and every payment answers unpaid.
 */
public class MCThirdPartyPay {

    private static final String UNPAID = "unpaid";
    private static MCThirdPartyPay instance;

    public static synchronized MCThirdPartyPay getInstance() {
        if (instance == null) {
            instance = new MCThirdPartyPay();
        }
        return instance;
    }

    /**
     * Reports unpaid to the listener.
     */
    public void aliPay(Activity activity, String url, GetPaidInfo info, AliPayListener listener) {
        listener.zfbPayResult(UNPAID);
    }

    /**
     * The caller passes no listener, so unpaid is shown to the user.
     */
    public void wx2wftPay(Activity activity, String url, GetPaidInfo info, String wxAppId) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
