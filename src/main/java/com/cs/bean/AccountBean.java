/*
 * Stores an account and its pass as a row of the AccountBean table, keyed by an id the caller
 * assigns.
 */
package com.cs.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AccountBean")
public class AccountBean {
    @Column(isId = true,autoGen = false,name = "id")
    public int id;
    @Column(name = "account")
    public String account;
    @Column(name = "pass")
    public String pass;
}
