/*
 * Serializable share payload holding a logo url, a title, text and a share url.
 */
package com.cs.bean;

import java.io.Serializable;

public class ShareInfo implements Serializable{

    public String logoUrl;
    public String title;
    public String text;
    public String shareUrl;

    /**
     * Prints every field quoted, in declaration order, with null fields shown as 'null'.
     */
    @Override
    public String toString() {
        return "ShareInfo{" +
                "logoUrl='" + logoUrl + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
