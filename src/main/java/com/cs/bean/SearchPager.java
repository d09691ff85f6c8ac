/*
 * Plain record of an id, a name and an iconurl.
 */
package com.cs.bean;

public class SearchPager {
    public int id;
    public String name;
    public String iconurl;
}
