package com.cs.discount.adapter.ls_adapter;

/**
 * One game collection (专题) of the home page: id, name and cover image. The setters write the same
 * public fields the adapter and the click handler read.
 */
public class JiHeVo {
    public String id;
    public String name;
    public String cover;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
