/*
 * Plain record of an account together with qian and time strings.
 */
package com.cs.bean;

public class MyYaoqingBean {
    public String account;
    public String qian;
    public String time;
}
