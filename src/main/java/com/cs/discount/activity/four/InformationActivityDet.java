/*
 * Shows one article in a WebView and lets a logged-in user share it. onCreate reads the article
 * from the "info" serializable extra and the title from "title". It then calls initView to
 * configure the WebView and load the article URL, and initData to install the WebViewClient that
 * stays in effect. A share tap either sends the user to LoginActivity or posts the article id to
 * the share endpoint. khandler turns that reply into a ShareInfo and opens ShareActivity with it.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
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
import com.cs.bean.InformationBean;
import com.cs.bean.ShareInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class InformationActivityDet extends FragmentActivity {

    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.information_webview)
    WebView informationWebview;
    @BindView(R.id.con)
    RelativeLayout con;


    /**
     * Article passed by the caller; initView reads its url right away, so the activity relies on
     * this extra being present.
     */
    private InformationBean info1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_det);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou1);
        info1 = (InformationBean) getIntent().getSerializableExtra("info");
        title.setText(getIntent().getStringExtra("title"));
        back.setVisibility(View.VISIBLE);
        share.setVisibility(View.VISIBLE);
        // initView needs info1 already read. initData must come after initView because its client
        // replaces the one set there.
        initView();
        initData();
    }



    /**
     * Private helper, not a base-class hook; only onCreate calls it.
     */
    private void initView( ) {
        WebSettings webSettings = informationWebview.getSettings();
        // A wide viewport with overview mode lets pages lay out at their own width and then scale
        // to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        informationWebview.loadUrl(info1.url);

        // Returning true after loadUrl keeps link navigation inside this WebView instead of
        // handing it to another app.
        informationWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    private void initData() {
        // Replaces the client from initView and becomes the active one. It keeps the same in-place
        // navigation, and its other callbacks do nothing beyond the defaults.
        informationWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

    }

    @OnClick({R.id.back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                UserInfo loginUser = Utils.getLoginUser();
                // A missing login or article sends the user to log in instead of sharing.
                if (loginUser==null||info1==null){
                    startActivity(new Intent(InformationActivityDet.this, LoginActivity.class));
                }else{
                    Share();
                }
                break;
        }
    }

    private void Share() {
        HashMap<String,String> map=new HashMap<>();
        // The article id is concatenated with "" because the request map holds only strings.
        map.put("article_id",info1.id+"");
        HttpCom.POST(khandler, "http://api.example/app.php/Article/get_share_info", map, false);
    }

    /**
     * Reply handler for the share request; only what 1 is acted on.
     */
    @SuppressLint("HandlerLeak")
    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    // A non-null ShareInfo goes to ShareActivity as a serializable in the bundle,
                    // with the int 3 under "name". A null result shows a failure toast.
                    if (shareInfo!=null){
                        Intent intent=new Intent(InformationActivityDet.this, ShareActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("shareInfo",shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name",3);
                        startActivity(intent);
                    }else{
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };
}
