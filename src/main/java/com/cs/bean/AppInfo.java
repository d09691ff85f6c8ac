/*
 * Describes one app or game entry: download data, detail-page flags, labels and display text.
 * xUtils saves only the @Column fields to the AppInfo table, keyed by an id the caller sets. The
 * rest, such as canDownload, spent, gift, introduce and every list, hold their defaults after a
 * load from the table. Because the class is Serializable, an in-memory instance keeps all its
 * fields when copied through Java serialization.
 */
package com.cs.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AppInfo")
public class AppInfo implements Serializable {
    /**
     * With autoGen false the table never assigns ids, so the caller must set one, and entries that
     * share an id map to one row.
     */
    @Column(isId = true, name = "id", autoGen = false)
    public int id;//游戏id
    @Column(name = "url")
    public String url;//下载链接
    @Column(name = "name")
    public String name;//app名字
    @Column(name = "iconurl")
    public String iconurl;//app 图标
    @Column(name = "size")
    public String size;//app 下载大小
    @Column(name = "position")
    public int position;// viewholder 中adapter position
    /**
     * progress and zsize are long, so values past the int limit of 2147483647 still fit.
     */
    @Column(name = "progress")
    public long progress;//当前下载的進度
    @Column(name = "zsize")
    public long zsize;
    public int canDownload;
    @Column(name ="zhong")
    public int zhong; //  默认0 是正常  1是已经FG
    //    **********************为了Apkdetail界面
    @Column(name = "or")
    public int or;        //apk 类型    1是谷歌 0是第三方   -1跳转页面
    @Column(name = "lishi")
    public int lishi;  //  是否有历史记录  1有   0无
    @Column(name = "tishi")
    public int tishi;  //  是否显示提示模块   默认为0   1是显示
    @Column(name ="itemposition")
    public int itemposition;
    //********************************************
    @Column(name = "Status")
    public int btnStatus;
    @Column(name = "DownNum")
    public int DownNum;
    public String spent;
    public int gift;
    @Column(name = "role")
    public int role;
    /**
     * Boxed Float, so it is null until set and prints as null in toString.
     */
    @Column(name = "rating")
    public Float rating;
    @Column(name = "kaifang")
    public String kaifang;
    @Column(name = "sanlei")
    public int sanlei; // 1 代表的是游戏中心三类	0代表的是webview游戏
    public String renshu;
    /**
     * Stored under the column tuurl, so queries use that name rather than TuUrl.
     */
    @Column(name = "tuurl")
    public String TuUrl;
    /**
     * List fields start empty instead of null, so callers can add to them or iterate them at once.
     */
    public ArrayList<String> jietu = new ArrayList<>();
    @Column(name = "features")
    public String features;
    public String introduce;
    public String updateWord;
    public String fanli;
    public String kaifu;
    public String time;

    //******************************
    @Column(name = "Collection")
    public int Collection; //收藏游戏  1代表没有收藏   2代表的是收藏
    @Column(name = "anzhuang")
    public int anzhuang; //1 代表安装   0代表卸载
    @Column(name = "packname")
    public String packname;//包名

    @Column(name = "type")
    public String type;
    public String discount;//折扣
    public String fanlibutton;//返利第二个

    /**
     * These three state flags are strings, so checks must compare text such as "2", not ints.
     */
    public String rebate_state;//1 没有按钮 2 有按钮
    public String qqgroup_state;  //qqgroup_state  "1"  没有  2有相关按钮
    public String service_state;  //service_state  "1"  没有  2有相关按钮
    public List<String> screenshot = new ArrayList<>();
    public String fulijieshao;
    public List<String> listLabel = new ArrayList<>();
    public String loable;
    public List<String> game_label = new ArrayList<>();
    public String game_tags;
    public String game_thunmsup;
    public String game_warning;
    public String game_warning2;

    /**
     * Builds a one-line dump with strings in single quotes and a null string printed as 'null';
     * game_tags, game_thunmsup, game_warning and game_warning2 are not included.
     */
    @Override
    public String toString() {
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
                ", Collection=" + Collection +
                ", anzhuang=" + anzhuang +
                ", packname='" + packname + '\'' +
                ", type='" + type + '\'' +
                ", discount='" + discount + '\'' +
                ", canDownload=" + canDownload +
                ", rebate_state='" + rebate_state + '\'' +
                ", qqgroup_state='" + qqgroup_state + '\'' +
                ", service_state='" + service_state + '\'' +
                ", screenshot=" + screenshot +
                ", fulijieshao='" + fulijieshao + '\'' +
                ", listLabel=" + listLabel +
                ", loable='" + loable + '\'' +
                ", game_label=" + game_label +
                '}';
    }
}
