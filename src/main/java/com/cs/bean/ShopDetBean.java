/*
 * Plain record of one item's details; xushi is an int, while qian, shuliang and jifen stay
 * strings.
 */
package com.cs.bean;

public class ShopDetBean {
    public int id;
    public String icon;
    public String name;
    public String introduction;
    public String xiangqing;
    public int xushi;
    public String qian;
    public String shuliang;
    public String jifen;
}
