// Stand-in for NoHttp's SSLUtils (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp.ssl;

import javax.net.ssl.SSLSocketFactory;

public class SSLUtils {

    /**
     * The factory as given: the devices this build runs on are all past Lollipop, whose TLS
     * needs no fixing.
     */
    public static SSLSocketFactory fixSSLLowerThanLollipop(SSLSocketFactory factory) {
        return factory;
    }
}
