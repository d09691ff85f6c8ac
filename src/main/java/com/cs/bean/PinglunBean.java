/*
 * Plain record of conte, time and gameid together with the username, icon, badge and explevel
 * strings.
 */
package com.cs.bean;

public class PinglunBean {
    public String username;
    public String icon;
    public String conte;
    public String time;
    public String gameid;
    public String name;
    public String badgename;
    public String badgeid;
    public String explevel;
}
