/*
 * Hosts a payment page in a WebView, loading the url extra as given, and lets the page report
 * results through a JavaScript bridge named android. All WebView setup happens in findviews.
 * Navigation follows the same rules as the activity detail screen, except that the bridge stays
 * attached for URLs that BaseApplication.isAppPage accepts. The page ends the screen by reporting
 * a completed sale, which shows a toast, or a joined group, which opens that group's chat. The
 * back button simply closes it.
 */
package com.cyravik.dongtudi.moudle.AcDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.JOINFINISH;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

public class ConsignPayActivity extends BaseActivity {


    String url;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.webview)
    WebView webview;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void findviews() {
        Intent intent = getIntent();
        // Console output is copied to logcat and marked handled, and alerts fall through to the
        // default dialog.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("Test1234", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null)
                    return false;
                try {
                    if (url.startsWith("weixin://") // 微信
                            || url.startsWith("alipays://") // 支付宝
                            || url.startsWith("mailto:") // 邮件
                            || url.startsWith("tel:")) {// 电话
                        // When no installed app handles the scheme, startActivity throws. The
                        // catch then returns false so the WebView tries the URL itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP)
                    return false;
                }

                // The bridge is attached for URLs that isAppPage accepts and removed otherwise. It
                // is set before loadUrl, so the page about to load sees the change.
                if (BaseApplication.isAppPage(url)) {
                    view.addJavascriptInterface(ConsignPayActivity.this, "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                Map<String, String> header = new HashMap<>();
                header.put("Referer", BaseApplication.BASEINTER);
                view.loadUrl(url, header);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

        };
        webview.setWebViewClient(webViewClient);
        WebSettings settings = webview.getSettings();
        // The bridge is present for the first page, before any navigation reaches the isAppPage
        // check.
        webview.addJavascriptInterface(this, "android");
        settings.setUserAgentString(settings.getUserAgentString() + " dongtudi/");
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
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setDefaultTextEncodingName("utf-8");
        // The url extra is loaded unchanged, without the Referer header that later navigations
        // get.
        url = intent.getStringExtra("url");
        webview.loadUrl(url);

    }

    /**
     * Called by page script on a WebView background thread. The data argument is ignored, and a
     * toast confirms payment before the screen closes.
     */
    @JavascriptInterface
    public void applySaleSuccess(String data) {
        Toast.makeText(getApplicationContext(), "支付成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Expects JSON that maps onto JOINFINISH. It opens the RongIM group chat for that tribeId and
     * tribeName, then closes this screen.
     */
    @JavascriptInterface
    public void jointTribeSuccess(String data) {
        JOINFINISH joinfinish = new Gson().fromJson(data, JOINFINISH.class);
        RongIM.getInstance().startGroupChat(this, joinfinish.getTribeId(), joinfinish.getTribeName());
        finish();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_consign_pay;
    }


    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
