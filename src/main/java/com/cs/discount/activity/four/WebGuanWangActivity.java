/*
 * Opens a web page whose address and title arrive as the "url" and "name" intent extras. initView
 * binds the views, shows the title and back button, then calls initdata. initdata configures the
 * WebView, starts the load and installs a WebViewClient, and back finishes the activity. With no
 * url, nothing is loaded and only a log line is written.
 */
package com.cs.discount.activity.four;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;

/**
 * 官网网页
 */
public class WebGuanWangActivity extends BaseFragmentActivity {
    private static final String TAG = "WebGuanWangActivity";
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private String url;
    private String name;

    @Override
    public void initView() {
        setContentView(R.layout.activity_web_guanwang);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        back.setVisibility(View.VISIBLE);
        // Both extras may be absent: a missing name leaves the title empty, and a missing url is
        // handled in initdata.
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        title.setText(name);
        initdata();
    }

    private void initdata() {
        // Covers both null and empty strings, returning before any WebView setting is applied.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "url is null!");
            return;
        }
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAppCacheEnabled(true);
        // Serves cached copies whenever present, even if stale, and goes to the network only for
        // resources not in the cache.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示滚动
        webview.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        webview.setScrollbarFadingEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(url);
        webview.setWebChromeClient(new WebChromeClient());

        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default, which lets the WebView itself follow links instead of
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops a page whose certificate fails validation from loading, and no
                // prompt is shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        webview.setWebViewClient(mWebViewClient);
    }
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
