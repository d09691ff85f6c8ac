package com.cs.bean;

/**
 * Gson bean of the user/send_msg reply; only its code is read.
 */
public class PhoneCodeBean {
    private int code;

    public int getCode() {
        return code;
    }
}
