package com.cs.discount.activity.four;

import http.HttpCom;

/**
 * 用户协议: the agreement page in the WebGuanWangActivity screen. Its binding (XieYiActivity_ViewBinder)
 * fills the inherited tou, back, title and webview.
 */
public class XieYiActivity extends WebGuanWangActivity {

    @Override
    public void initView() {
        getIntent().putExtra("url", HttpCom.XieYi).putExtra("name", "用户协议");
        super.initView();
    }
}
