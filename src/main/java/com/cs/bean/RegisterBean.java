package com.cs.bean;

/**
 * Gson bean of the phone registration reply; only its code is read.
 */
public class RegisterBean {
    private int code;

    public int getCode() {
        return code;
    }
}
