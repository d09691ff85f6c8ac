/*
 * Pairs a name with a yue string in a plain in-memory holder with no persistence.
 */
package com.cs.bean;

public class BangbiBean {

    public String name;
    public String yue;
}
