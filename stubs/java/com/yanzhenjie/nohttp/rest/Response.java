// Stand-in for NoHttp's Response (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T result;

    Response(T result) {
        this.result = result;
    }

    /**
     * The parsed body; null when the request failed before a body arrived.
     */
    public T get() {
        return result;
    }
}
