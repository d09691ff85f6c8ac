// Stand-in for the SwiftPass SDK's MainApplication (com.switfpass.pay), not the vendor's code.
package com.switfpass.pay;

public class MainApplication {

    /** Trade type of a WeChat in-app payment. */
    public static String WX_APP_TYPE = "pay.weixin.app";
}
