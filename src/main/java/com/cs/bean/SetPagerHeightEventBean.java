package com.cs.bean;

public class SetPagerHeightEventBean {
    /**
     * height is a plain int, and the note below lists the values for what.
     */
    public int height;
    public int what;
    /*
     * what:0 mainpager
     * 1 CardPager
     * 2 PlayerPager
     * 3 ClanPager
     * */
}
