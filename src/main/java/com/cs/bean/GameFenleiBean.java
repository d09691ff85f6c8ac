/*
 * Plain record of an id, a name, an icon string and an int num.
 */
package com.cs.bean;

public class GameFenleiBean {
    public int id;
    public String name;
    public String icon;
    public int num;
}
