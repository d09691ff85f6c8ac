// Stand-in for NoHttp's NoHttp (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.RequestQueue;

public class NoHttp {

    private static InitializationConfig config;

    public static void initialize(InitializationConfig initializationConfig) {
        config = initializationConfig;
    }

    /**
     * A queue whose https requests use the socket factory given to initialize.
     */
    public static RequestQueue newRequestQueue() {
        return new RequestQueue(config == null ? null : config.sslSocketFactory);
    }
}
