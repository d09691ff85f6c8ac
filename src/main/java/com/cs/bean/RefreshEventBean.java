/*
 * Pairs an int what code with a msg string; what defaults to 0.
 */
package com.cs.bean;

public class RefreshEventBean {
    public int what;
    public String msg;
}
