// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk), not the vendor's code.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Billing stand-in: the api it makes reaches no WeChat client, so a payment request is never
 * sent (sendReq answers false) and nothing is paid.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
