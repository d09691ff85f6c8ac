/*
 * Holds a user profile as a row of the UserInfo table via xUtils, keyed by a caller-set id.
 * Because the class is Serializable, a whole in-memory instance can be copied, including the
 * fields the table does not keep.
 */
package com.cs.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UserInfo")
public class UserInfo implements Serializable {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    /**
     * The field deng is stored under the column dl, so queries must use dl.
     */
    @Column(name = "dl")
    public int deng;
    @Column(name = "account")
    public String account;
    @Column(name = "tou")
    public String tou;
    @Column(name = "nickname")
    public String nickname;
    @Column(name = "phone")
    public String phone;

    /**
     * jifen and balance are kept as strings, so any arithmetic needs parsing first.
     */
    @Column(name = "jifen")
    public String jifen;
    @Column(name = "real_name")
    public String real_name;

    public String badgeid;
    public String tag;
    public String badgename;
    public String username;
    public String explevel;
    @Column(name = "vip_level")
    public int vip_level;
    @Column(name = "balance")
    public String balance;

    @Column(name = "token")
    public String token;
    @Column(name = "sex")
    public int sex;
    @Column(name = "age_status")
    public int age_status;
    @Column(name = "idcard")
    public String idcard;
    @Column(name = "isSign")
    public int isSign;

    /**
     * Lists all twenty fields in declaration order, with strings quoted and ints printed bare.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", deng=" + deng +
                ", account='" + account + '\'' +
                ", tou='" + tou + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", jifen='" + jifen + '\'' +
                ", real_name='" + real_name + '\'' +
                ", badgeid='" + badgeid + '\'' +
                ", tag='" + tag + '\'' +
                ", badgename='" + badgename + '\'' +
                ", username='" + username + '\'' +
                ", explevel='" + explevel + '\'' +
                ", vip_level=" + vip_level +
                ", balance='" + balance + '\'' +
                ", token='" + token + '\'' +
                ", sex=" + sex +
                ", age_status=" + age_status +
                ", idcard='" + idcard + '\'' +
                ", isSign=" + isSign +
                '}';
    }
}
