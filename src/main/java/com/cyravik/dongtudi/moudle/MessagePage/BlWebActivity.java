/*
 * Shows a tribe details page from the server inside a WebView and lets that page drive native
 * screens. loaddata sets up the progress bar and link routing. App-scheme links go to other apps,
 * pages outside the app's site go to an external viewer, and in-app pages are reloaded with a
 * Referer header. It then builds the first URL from the launching intent's extras. The page calls
 * back through the object registered as "android": toLogin clears the stored user and opens login,
 * while viewTribe and jointTribeSuccess parse a JSON string with Gson and open a RongIM group
 * chat.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.bean.IfJoin;
import com.cyravik.dongtudi.bean.JOINFINISH;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

public class BlWebActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bl_web;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void loaddata() {
        webview.setWebChromeClient(new WebChromeClient() {
            // Returning true marks each console message as handled after it is logged under the
            // "Test1234" tag.
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("Test1234", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 40 shows the bar if it was hidden and sets it to 40; progress
                // 100 hides it, and the first lower value of the next load shows it again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false so the WebView keeps its default handling.
                if (url == null) return false;

                try {
                    // Example: a "tel:" link is handed to the system as ACTION_VIEW, and returning
                    // true stops the WebView from trying to load it itself.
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
                    return false;
                }
                // True is returned even when no app can open the link, so such pages are never
                // loaded here; the failure is only logged.
                if (!BaseApplication.isAppPage(url)) {
                    // 非本站页面交给系统浏览器打开，不在带有JS接口的WebView中加载
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Log.d("BlWebActivity", "no activity for " + url);
                    }
                    return true;
                }
                // In-app pages are loaded again by hand with a Referer of
                // BaseApplication.BASEINTER. Returning true cancels the WebView's own navigation
                // so the page is not loaded twice.
                Map extraHeaders = new HashMap();
                extraHeaders.put("Referer", BaseApplication.BASEINTER); //setting Referer
                view.loadUrl(url, extraHeaders);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理：证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }

        };

        webview.setWebViewClient(webViewClient);

        WebSettings webSettings = webview.getSettings();
        // Registers this activity under the script name "android", so page code calls
        // window.android.toLogin(...), window.android.viewTribe(...) and
        // window.android.jointTribeSuccess(...).
        webview.addJavascriptInterface(this, "android");
        //设置附加UA (dongtudi 区别于其他浏览器的标志)
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " dongtudi/");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);// 不允许使用javascript开启新窗口
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The manager is read below only when a token is added to the URL, and getUser() must
        // return a stored user at that point.
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);

        //不使用缓存，始终从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // setMixedContentMode exists only from API 21, so older devices keep the WebView's default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        String id = getIntent().getStringExtra("trideId");
        String refereesId = getIntent().getStringExtra("refereesId");
        String token = getIntent().getStringExtra("token");
        // Without a "publish" or "token" extra, only uuid and refereesId are sent. A "token" extra
        // adds &token= with the stored user's signature, not the extra's own value, and any
        // "publish" value adds &from=publish plus that token. Example: trideId "a1" with no
        // refereesId gives "...tribe_details.jsp?uuid=a1&refereesId=null", because Java
        // concatenates null as "null".
        if (TextUtils.isEmpty(getIntent().getStringExtra("publish"))) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("token"))) {

                webview.loadUrl(BaseApplication.BASEINTER + "/webapp/appview/tribe/tribe_details.jsp?uuid=" + id + "&refereesId=" + refereesId);
            } else {
                webview.loadUrl(BaseApplication.BASEINTER + "/webapp/appview/tribe/tribe_details.jsp?uuid=" + id + "&refereesId=" + refereesId + "&token=" + greenDaoManager.getUser().getSignature());
            }
        } else {
            webview.loadUrl(BaseApplication.BASEINTER + "/webapp/appview/tribe/tribe_details.jsp?uuid=" + id+"&from=publish"+ "&refereesId=" + refereesId + "&token=" + greenDaoManager.getUser().getSignature());
        }
    }

    /**
     * Called from page script; the string argument is not read. The stored user is cleared before
     * DefaultLoginActivity starts, and this activity stays on the stack.
     */
    @JavascriptInterface
    public void toLogin(String string) {
        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        greenDaoManager.clearUserDao();
        startActivity(intent);

    }

    //出去看部落
    Gson gson = new Gson();

    /**
     * Expects JSON that Gson maps to IfJoin; its uuid and tribe_name become the RongIM group id
     * and title, and this page stays open behind the chat.
     */
    @JavascriptInterface
    public void viewTribe(String string) {
        IfJoin ifJoin = gson.fromJson(string, IfJoin.class);
        RongIM.getInstance().startGroupChat(this, ifJoin.getUuid(), ifJoin.getTribe_name());

    }

    //加入成功
    @JavascriptInterface
    public void jointTribeSuccess(String string) {
        // Expects JSON mapped to JOINFINISH and opens the joined tribe's group chat. It then
        // finishes, so going back from the chat skips this details page.
        JOINFINISH ifJoin = gson.fromJson(string, JOINFINISH.class);
        RongIM.getInstance().startGroupChat(this, ifJoin.getTribeId(), ifJoin.getTribeName());
        finish();
    }


    /**
     * Bound only to the back button; the switch has a single case that finishes the activity.
     */
    @OnClick(R.id.reback)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
        }
    }
}
