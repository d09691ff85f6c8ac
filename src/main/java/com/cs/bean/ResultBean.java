package com.cs.bean;

/**
 * Common shape of the JSON replies read with Gson: the result code (200 = success) and the
 * payload under data. The subclass fixes the payload's type, which Gson resolves from it.
 */
public class ResultBean<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
