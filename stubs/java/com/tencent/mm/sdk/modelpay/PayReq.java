// Stand-in for the WeChat SDK's PayReq (com.tencent.mm.sdk), not the vendor's code.
package com.tencent.mm.sdk.modelpay;

/**
 * A payment order for IWXAPI.sendReq.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
