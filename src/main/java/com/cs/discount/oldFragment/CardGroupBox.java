/*
 * Plain data for one row of CardGroupAdapter, with all fields public and assigned elsewhere.
 * numbers holds the id strings that are mapped to images; the adapter shows the first five entries
 * of tag.
 */
package com.cs.discount.oldFragment;

import java.util.List;

public class CardGroupBox {
    public String id;
    public String title;
    public String raiders;
    public String url;
    public List<String> numbers;
    public String level;
    public String status;
    public List<CardTag> tag;
    /**
     * Defaults to false. Only a true value makes the adapter show the delete icon.
     */
    public boolean isRefull = false;

    /**
     * Leaves out tag and isRefull.
     */
    @Override
    public String toString() {
        return "CardGroupBox{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", raiders='" + raiders + '\'' +
                ", url='" + url + '\'' +
                ", numbers=" + numbers +
                ", level='" + level + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
