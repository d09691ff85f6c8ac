/*
 * Pairs an AccountBean with a what code that selects the action.
 */
package com.cs.bean;

public class EventBusAccountsBean {
    public int what;
    public AccountBean bean;
    //what:1：注册   2：编辑
}
