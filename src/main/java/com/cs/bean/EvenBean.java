/*
 * Plain holder with two public fields; the int defaults to 0 when unset.
 */
package com.cs.bean;

/**
 * 用于软件设置中的提醒及自动下载通信
 */
public class EvenBean {
    public String time;
    public int a;
    //0:Ac_FullScreenList
    //1:FragmentSetting

}
