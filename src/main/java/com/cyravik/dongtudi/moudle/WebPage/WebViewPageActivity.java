/*
 * Hosts a WebView page with a progress bar and sets how pages are shown and navigated. findviews
 * looks up the WebView and the progress bar. loaddata then attaches a chrome client for console
 * logging and progress display, and a navigation client that sends a few external schemes to other
 * apps and keeps every other link in this WebView. Last it applies the WebView settings. The
 * progress bar field is shared between findviews and the progress callback, so findviews must have
 * run before any page reports progress.
 */
package com.cyravik.dongtudi.moudle.WebPage;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class WebViewPageActivity extends BaseActivity {

    WebView webview;
    ProgressBar mProgressBar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_view_page;
    }

    @Override
    protected void findviews() {
        mProgressBar = findViewById(R.id.progressBar1);
        webview = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void loaddata() {
        // Console output from page scripts goes to Logcat with its line and source. Returning true
        // marks the message as handled.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d("Test1234", cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows the bar again if an earlier load
                // hid it, then sets its level: a value of 40 after a finished load makes the bar
                // visible at 40.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        WebViewClient webClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null url returns false, which leaves the WebView to handle the request itself.
                if (url == null) return false;
                try {
                    // The WebView cannot render these payment, mail and phone schemes, so they go
                    // to another app through ACTION_VIEW. Returning true stops the WebView from
                    // trying to load them.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                            || url.startsWith("tel:")//电话
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }

                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // startActivity throws when no installed app handles the scheme. Returning
                    // false then falls back to the WebView instead of crashing.
                    return false;
                }
                // Every other link loads in this same WebView instead of an external browser.
                // Returning true tells the WebView that this code has taken over the load.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        };
        webview.setWebViewClient(webClient);
        WebSettings settings = webview.getSettings();
        String ua = settings.getUserAgentString();
        // Appends a marker to the stock user agent so pages can recognise requests that come from
        // this app.
        settings.setUserAgentString(ua + " dongtudi/");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages are always fetched from the network, not from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The mixed-content mode setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上开启混合模式，加载Https和Http
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }
}
