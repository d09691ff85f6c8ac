/*
 * Serializable article record that holds its own title, url and icon plus a separate adv_title,
 * adv_img and adv_url set.
 */
package com.cs.bean;

import java.io.Serializable;

public class InformationBean implements Serializable {
    public int id;
    public String title;
    public String url;
    public String icon;
    public String introduce;
    public String adv_title;
    public String adv_img;
    public String adv_url;
    public String time;
}
