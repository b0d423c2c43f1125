/*
 * Full-screen web page for a home banner, loading the "url" extra. The page's title is copied into
 * the bar. Links with app schemes are handed to the system, and all other links stay in this
 * WebView so back walks its history before closing the screen.
 */
package com.cyravik.dongtudi.moudle.homepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

/**
 * 轮播图网页: shows the page of a home banner, the "url" extra (the banner's link with the token).
 * The title bar shows the page's title.
 */
public class BannerPageActivity extends BaseActivity {

    RelativeLayout reback;
    TextView title;
    WebView webview;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_banner_page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        title = findViewById(R.id.title);
        webview = findViewById(R.id.webview);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onReceivedTitle is called whenever the loaded page reports its title, so the bar follows
        // navigation.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                title.setText(t);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves it to the WebView's default handling.
                if (url == null)
                    return false;
                try {
                    if (url.startsWith("weixin://") // 微信
                            || url.startsWith("alipays://") // 支付宝
                            || url.startsWith("mailto:") // 邮件
                            || url.startsWith("tel:")) {// 电话
                        // Throws if no installed app handles the scheme; the catch below then lets
                        // the WebView try the URL itself.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP)
                    return false;
                }
                // Loading here instead of returning false keeps every other link inside this view
                // and its back history.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = webview.getSettings();
        // The suffix added to the default agent lets the page tell it is running inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + " dongtudi/");
        // Banner pages can rely on scripts and DOM storage, so both are on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits desktop-width pages to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A missing "url" extra passes null to loadUrl.
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

    }

    /**
     * Back first steps through pages opened in the WebView and only closes the screen when there
     * is no page left.
     */
    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
