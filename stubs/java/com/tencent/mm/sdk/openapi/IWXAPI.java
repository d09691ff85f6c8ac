// Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.sdk), not the vendor's code.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(PayReq req);
}
