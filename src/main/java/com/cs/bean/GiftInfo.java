/*
 * Plain record for one gift entry; id and gift_id are separate ints, and all times are kept as
 * strings.
 */
package com.cs.bean;

public class GiftInfo {
    public int id;
    public int isCollect;
    public String icon;
    public String game_name;
    public String giftbag_name;
    public String num;
    public String time;
    public String start_time;
    public String end_time;
    public String jieshao;
    public String jihuoma;
    public int gift_id; //指向的是礼包id
}
