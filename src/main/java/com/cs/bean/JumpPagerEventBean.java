package com.cs.bean;

public class JumpPagerEventBean {
    public int pager;
    /**
     * childPager has no listed values, and it reads 0 when never set.
     */
    public int childPager;
    //pager: RecordFrame:0   JiFenCenterFrame:1
}
