package com.cs.bean;

public class StartFuBean {
    /**
     * An unset value reads 0, which is not among the listed states.
     */
    public int zhuangtai;//1 代表的是安装  2 代表是启动  3代表是等待安装  4代表是等待开启武力通
    public String time;
    public String qu;
}
