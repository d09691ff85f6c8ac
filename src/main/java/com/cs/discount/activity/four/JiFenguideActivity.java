package com.cs.discount.activity.four;

import http.HttpCom;

/**
 * 积分赚取规则: the points-earning rules page (Point/point_guide) in the WebGuanWangActivity screen.
 * Its binding (JiFenguideActivity_ViewBinder) fills the inherited tou, back, title and webview.
 */
public class JiFenguideActivity extends WebGuanWangActivity {

    @Override
    public void initView() {
        getIntent().putExtra("url", HttpCom.JFZNURL).putExtra("name", "积分赚取规则");
        super.initView();
    }
}
