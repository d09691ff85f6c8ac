// Stand-in for NoHttp's Request (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * A request to url whose response body becomes a T.
 */
public abstract class Request<T> {

    final String url;
    final RequestMethod method;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    protected abstract T parse(byte[] body);
}
