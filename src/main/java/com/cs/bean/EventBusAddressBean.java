/*
 * Carries address fields plus a what code and an AddressId in one message.
 */
package com.cs.bean;

public class EventBusAddressBean {
    public String name;
    public String phone;
    public String address;
    public String shiqu;
    public int what;
    public int AddressId;
    //what:1：注册   2：编辑
}
