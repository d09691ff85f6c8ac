/*
 * Holds app and contact details as one row of the AboutUs table through xUtils annotations; only
 * fields tagged with @Column are saved, so guanwang, version_hao, version_name, app_introduce and
 * wanjiaqunkey exist only in memory.
 */
package com.cs.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name="AboutUs")
public class AboutUs {
    @Column(name = "qq")
    public String kefuQQ;
    @Column(name = "wanjiaqun")
    public String wanjiaqun;
    public String guanwang;
    @Column(name = "gongzhonghao")
    public String gongzhonghao;
    public String version_hao;
    public String version_name;
    public String app_introduce;
    @Column(name = "versionUrl")
    public String versionUrl;
    public String wanjiaqunkey;
    @Column(name = "appmsg")
    public String appmsg;
    @Column(name = "icon")
    public String iconUrl;
    @Column(name = "appname")
    public String appname;
    /**
     * The caller must set the key, since autoGen is false.
     */
    @Column(name ="id",isId = true,autoGen = false)
    public int id;
}
