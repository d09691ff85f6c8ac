/*
 * Plain record of one entry; type is a string code, and time stays a string.
 */
package com.cs.bean;

public class JiFenBean {
    public int id;
    public String jifen;
    public String shu;
    public String name;
    public String type;
    public String time;
    //    1是兑换
//            2是活动
//            3是签到
}
