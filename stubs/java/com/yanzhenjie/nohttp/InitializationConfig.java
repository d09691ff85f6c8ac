// Stand-in for NoHttp's InitializationConfig (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

public class InitializationConfig {

    final SSLSocketFactory sslSocketFactory;

    private InitializationConfig(Builder builder) {
        sslSocketFactory = builder.sslSocketFactory;
    }

    /**
     * Context is ignored here, unlike NoHttp, whose builder keeps the application context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {

        private SSLSocketFactory sslSocketFactory;

        private Builder() {
        }

        /**
         * The socket factory that https requests use.
         */
        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
