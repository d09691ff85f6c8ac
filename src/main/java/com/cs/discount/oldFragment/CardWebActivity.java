/*
 * Shows a web page inside the app, opened from an intent extra that holds the address, with a back
 * button that closes the screen. initView binds the views, places the header, reads the address
 * and then calls initdata. initdata configures the WebView and loads the page, then installs three
 * handlers. Links with http or https stay in the same WebView. Any other scheme, and any download,
 * is passed to another app through an ACTION_VIEW intent. A loading image is hidden once page
 * progress passes half.
 */
package com.cs.discount.oldFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;

public class CardWebActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.loading_tv)
    ImageView loading;
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.back)
    ImageButton back;
    private String url = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_web);
        // Binding must happen right after setContentView and before any bound field is used, or
        // those fields stay null.
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        url = getIntent().getStringExtra("card_url");
        initdata();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initdata() {
        WebSettings websettings = webview.getSettings();
        // Wide viewport together with overview mode lays the page out at its full width and scales
        // it down to fit the screen.
        websettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        websettings.setLoadWithOverviewMode(true);
        websettings.setDisplayZoomControls(false);//去除缩放按钮
        websettings.setJavaScriptEnabled(true);
        webview.loadUrl(url);
        // A download is not handled in the WebView; its address goes out as a browsable view
        // intent so another app can fetch it.
        webview.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves only the action, data and browsable
                // category, so the target is chosen by ordinary implicit intent matching.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Schemes other than http and https, such as tel: or an app scheme, are sent to
                // other apps. If none can handle one, only a log line results.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("CardWebActivity", "No app handles " + url);
                    }
                    return true;
                } else {
                    // Web links are reloaded in this same view, and true tells the WebView the
                    // navigation has been handled here.
                    view.loadUrl(url);
                    return true;
                }

            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading image goes at the first report above 50, so a page reporting 60 then
                // 100 hides it once and later reports change nothing.
                if (newProgress > 50) {
                    loading.setVisibility(View.GONE);
                }
            }
        });
        Log.e("当前加载链接", url);
    }

}
