/*
 * Holds one game record. xUtils maps the @Column fields to columns of the AppInfo table, while the
 * unannotated fields (descriptions, labels, screenshot list, rebate and service flags, discount
 * and others) exist only in memory and are not stored. Several column names differ from their
 * field names, so database queries must use the column name. toString lists the fields in
 * declaration order but leaves out cover and the four game_ fields.
 */
package com.cs.discount.adapter.ls_adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AppInfo")
public class AppInfo implements Serializable {
    /**
     * Stored in column Status, not btnStatus.
     */
    @Column(name = "Status")
    public int btnStatus;//按钮状态

    /**
     * Primary key with autoGen false, so the database does not assign it and each record needs its
     * id set before it is saved.
     */
    @Column(autoGen = false, isId = true, name = "id")
    public int id;
    @Column(name = "url")
    public String url;
    @Column(name = "name")
    public String name;
    @Column(name = "iconurl")
    public String iconurl;
    @Column(name = "size")
    public String size;

    @Column(name = "position")
    public int position;
    @Column(name = "progress")
    public long progress;
    @Column(name = "zsize")
    public long zsize;
    @Column(name = "zhong")
    public int zhong; //重复点击
    @Column(name = "lishi")
    public int lishi; //删除任务
    @Column(name = "tishi")
    public int tishi; //提示框 1.代表显示
    @Column(name = "or")
    public int or; //排序
    @Column(name = "itemposition")
    public int itemposition;
    public String spent;
    @Column(name = "role")    public int role;
    @Column(name = "DownNum")
    public int DownNum;
    public int gift;
    /**
     * A boxed Float, so it can be null when no rating is set; toString then prints null.
     */
    @Column(name = "rating")    public Float rating;
    @Column(name = "kaifang")
    public String kaifang;//开放平台
    @Column(name = "sanlei")
    public int sanlei;//三类
    public String renshu;
    /**
     * The field TuUrl maps to the lower-case column tuurl.
     */
    @Column(name = "tuurl")
    public String TuUrl;


    /**
     * Starts as an empty list, as do listLabel and game_label, so callers can add to it or iterate
     * it without a null check unless they assign null themselves.
     */
    public ArrayList<String> jietu = new ArrayList<>();
    @Column(name = "features")
    public String features;
    public String introduce;
    public String updateWord;//更新介绍
    public String fanli;//返利
    public String kaifu;//开服
    public String time;
    public String rebate_state;//是否有返利
    public String qqgroup_state;//是否有群
    public String service_state;//是否有客服
    public String fulijieshao;//福利介绍

    public List<String> listLabel = new ArrayList<>();
    public String loable;
    @Column(name = "Collection")
    public int Collection;
    public String cover;
    public String game_types;//游戏分类
    public String game_initial;
    public String game_tags;
    public List<String> game_label = new ArrayList<>();

    @Column(name = "anzhuang")
    public int anzhuang;
    @Column(name = "packname")
    public String packname;
    @Column(name = "type")
    public String type;
    public String discount;//折扣

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers, the rating and lists print
        // bare; for example, name Go prints as name='Go', and a null string prints as name='null'.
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
