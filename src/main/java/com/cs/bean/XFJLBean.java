/*
 * Record of type, pay_amount, game_name and pay_time, kept private and reached only through
 * getters and setters; type is an int code, and pay_amount stays a string.
 */
package com.cs.bean;

public class XFJLBean {
    private int type;
    private String pay_amount;
    private String game_name;
    /**
     * pay_time is a long and stays 0 until setPay_time is called.
     */
    private long pay_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }
}
