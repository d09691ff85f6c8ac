/*
 * Holds one app or game entry as a plain data object that xUtils stores in the table AppInfo and
 * that can pass between Android components through Serializable. Only the fields marked with
 * @Column map to table columns. The lists and detail strings further down carry no annotation, so
 * they exist only in memory and in serialized copies. Callers fill the public fields directly, and
 * the class has no logic beyond toString.
 */
package com.cs.discount.oldFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils maps this class to the table named AppInfo; a column name may differ from its field name,
 * as with btnStatus and TuUrl below.
 */
@Table(name = "AppInfo")
public class AppInfo implements Serializable{
    @Column(name = "url",isId = false,autoGen = false)
    public String url;
    @Column(name = "name",isId = false,autoGen = false)
    public String name;
    @Column(name = "iconurl",isId = false,autoGen = false)
    public String iconurl;
    /**
     * id is the primary key and autoGen is false, so the caller supplies it, and the table cannot
     * hold two rows with the same id.
     */
    @Column(name = "id",isId = true,autoGen = false)
    public int id;
    @Column(name = "size",isId = false,autoGen = false)
    public String size;
    @Column(name = "itemposition",isId = false,autoGen = false)
    public int itemposition;//在列表里面的位置
    @Column(name = "position",isId = false,autoGen = false)
    public int position;
    @Column(name = "progress",isId = false,autoGen = false)
    public long progress;
    @Column(name = "zsize",isId = false,autoGen = false)
    public long zsize;
    @Column(name = "zhong",isId = false,autoGen = false)
    public int zhong;
    @Column(name = "lishi",isId = false,autoGen = false)
    public int lishi;
    @Column(name = "tishi",isId = false,autoGen = false)
    public int tishi;
    @Column(name = "or",isId = false,autoGen = false)
    public int or;
    /**
     * Stored under the column name Status, not btnStatus, so any query on this value must use
     * Status.
     */
    @Column(name = "Status",isId = false,autoGen = false)
    public int btnStatus;//按钮显示的状态

    @Column(name = "DownNum",isId = false,autoGen = false)
    public int DownNum;
    /**
     * A boxed Float, so an entry without a rating holds null rather than 0.
     */
    @Column(name = "rating",isId = false,autoGen = false)
    public Float rating;//流水游戏列表评分
    /**
     * Stored under the lower-case column name tuurl.
     */
    @Column(name = "tuurl",isId = false,autoGen = false)
    public String TuUrl;
    @Column(name = "features",isId = false,autoGen = false)
    public String features;
    @Column(name = "kaifang",isId = false,autoGen = false)
    public String kaifang;
    @Column(name = "sanlei",isId = false,autoGen = false)
    public int sanlei;
    @Column(name = "role",isId = false,autoGen = false)
    public int role;
    @Column(name = "anzhuang",isId = false,autoGen = false)
    public int anzhuang;
    @Column(name = "packname",isId = false,autoGen = false)
    public String packname;
    @Column(name = "type",isId = false,autoGen = false)
    public String type;
    //关联详情数据
    @Column(name = "Collection",isId = false,autoGen = false)
    public int Collection;//是否被收藏
    public ArrayList<String> jietu=new ArrayList<>();

    public String introduce;
    public List<String> listLabel=new ArrayList<>();//标签集合
    public String discount;//折扣
    public String renshu;//人数
    public int gift;//是否有礼包
    public String updateWord,fanli,kaifu,time,spent,rebate_state,qqgroup_state,service_state,fulijieshao,loable;


    @Override
    public String toString() {
        // Prints every field, including the ones not stored in the table, and wraps string fields
        // in single quotes; it reads nothing beyond the fields themselves.
        return "AppInfo{" +
                "btnStatus=" + btnStatus +
                ", id=" + id +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", iconurl='" + iconurl + '\'' +
                ", size='" + size + '\'' +
                ", position=" + position +
                ", progress=" + progress +
                ", zsize=" + zsize +
                ", zhong=" + zhong +
                ", lishi=" + lishi +
                ", tishi=" + tishi +
                ", or=" + or +
                ", itemposition=" + itemposition +
                ", spent='" + spent + '\'' +
                ", role=" + role +

                ", DownNum=" + DownNum +
                ", gift=" + gift +
                ", rating=" + rating +

                ", kaifang='" + kaifang + '\'' +

                ", sanlei=" + sanlei +
                ", renshu='" + renshu + '\'' +
                ", TuUrl='" + TuUrl + '\'' +
                ", jietu=" + jietu +
                ", features='" + features + '\'' +
                ", introduce='" + introduce + '\'' +
                ", updateWord='" + updateWord + '\'' +
                ", fanli='" + fanli + '\'' +
                ", kaifu='" + kaifu + '\'' +
                ", time='" + time + '\'' +

                ", rebate_state='" + rebate_state + '\'' +
                ", qqgroup_state='" + qqgroup_state + '\'' +
                ", service_state='" + service_state + '\'' +
                ", fulijieshao='" + fulijieshao + '\'' +

                ", listLabel=" + listLabel +
                ", loable='" + loable + '\'' +

                ", Collection=" + Collection +
                ", anzhuang=" + anzhuang +
                ", packname='" + packname + '\'' +
                ", type='" + type + '\'' +
                ", discount='" + discount + '\'' +
                '}';
    }
}
