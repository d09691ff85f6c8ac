package com.cs.bean;

public class TopTu {
    public String url;
    public String title;
    public int id;
    //参数告诉Vp要显示那个Pager  to
    //1 代表的是推荐       2代表游戏中心      3代表排行榜    4代表赚币任务    5代表搜索栏
    public String guan; //to
}
