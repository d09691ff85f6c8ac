/*
 * Plain record of an item's name, id, price string and icon.
 */
package com.cs.bean;

public class ShopBean {
    public String name;
    public int id;
    public String price;
    public String icon;
}
