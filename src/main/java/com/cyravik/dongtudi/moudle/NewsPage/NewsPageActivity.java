/*
 * Opens a news article in a WebView and offers to share it. init reads the "url" extra, configures
 * the WebView and loads INTERZX plus that value; the same value is later sent as newsId when the
 * share icon is tapped. Sharing first fetches the article's title, details and banner from the
 * news info endpoint and, on code "200", opens the share sheet with the page address and banner
 * image.
 */
package com.cyravik.dongtudi.moudle.NewsPage;

import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.ShareNews;

import java.util.HashMap;

public class NewsPageActivity extends BaseActivity {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.reback)
    LinearLayout reback;
    /**
     * Holds the "url" intent extra, used both as the path appended to INTERZX and as the newsId
     * for the info request.
     */
    String url;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    @BindView(R.id.share_img)
    ImageView shareImg;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_news_page;
    }


    @Override
    protected void init() {
        url = getIntent().getStringExtra("url");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });


        webview.setWebChromeClient(new WebChromeClient() {

            // Returning true marks each console message as handled, so it is reported only through
            // this Log.d call under tag Test1234.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // 输出网页控制台信息
                Log.d("Test1234", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            // Hides the bar at 100 and otherwise shows it again if hidden and sets its value; for
            // example, progress 40 shows the bar at 40, and a later 100 hides it.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE); //开始加载网页时显示进度条
                    }
                    mProgressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // On any SSL certificate error the handler is cancelled, so the page does not load over a
        // connection whose certificate failed.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
            }
        });
        WebSettings setting = webview.getSettings();
        //设置UA 原UA+ dongtudi/
        String ua = setting.getUserAgentString() + " dongtudi/";
        setting.setUserAgentString(ua);

        //支持javascript
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(false); // 不允许通过JS自动打开新窗口
        setting.setAllowFileAccess(true); // 设置可以访问文件
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        setting.setSupportZoom(true); // 支持缩放
        setting.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        setting.setUseWideViewPort(true); // 自适应屏幕
        setting.setSupportMultipleWindows(false); // 不支持多窗口
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        setting.setAppCacheEnabled(true); // 支持缓存
        setting.setDatabaseEnabled(true); // 开启database storage API功能
        setting.setDomStorageEnabled(true); // 开启DOM storage API 功能
        setting.setGeolocationEnabled(true); // 启用地理定位
        setting.setAppCacheMaxSize(Long.MAX_VALUE);// 最大的缓存

        //支持插件
        setting.setPluginState(WebSettings.PluginState.ON);
        //设置渲染的优先级
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Mixed content modes exist only from Lollipop on, hence the version check; compatibility
        // mode lets an HTTPS page load some HTTP subresources such as images while blocking
        // others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        setting.setDefaultTextEncodingName("utf-8");

        // With cache mode set to LOAD_NO_CACHE above, this load always goes to the network even
        // though app cache is enabled.
        webview.loadUrl(BaseApplication.INTERZX + url);

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }



    /**
     * Back closes the screen; the share icon starts the info request, and no share sheet appears
     * until that request succeeds.
     */
    @OnClick({R.id.reback, R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.share_img:
             showdialog();
                break;
        }
    }


    /**
     * Posts the current url value as newsId while a loading indicator shows; the indicator is
     * hidden on both outcomes, only code "200" leads to sharing, and any other code toasts the
     * server message.
     */
    private void showdialog() {
        loading("加载中...");
        HashMap<String, String> map = new HashMap<>();
        map.put("newsId", url);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/news/getInfo", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String message) {
                hideLoading();
                toastError(message);
            }

            @Override
            public void onSuccess(String response) {

                hideLoading();
                Gson gson = new Gson();
                ShareNews shareNews = gson.fromJson(response, ShareNews.class);
                if ("200".equals(shareNews.getCode())) {
                    startsharenow(shareNews);
                } else {
                    toastError(shareNews.getMsg());
                }
            }
        });


    }

    /**
     * Builds a share with SSO authorization turned off: title and text come from the fetched
     * article, the link is the same address the WebView loaded, and the image is INTERPHOTO plus
     * the article's banner id.
     */
    private void startsharenow(ShareNews shareNews) {

        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle(shareNews.getData().getTitle()+"");
// text是分享文本
        oks.setText(""+shareNews.getData().getDetails());

        oks.setUrl(BaseApplication.INTERZX+url);
        oks.setImageUrl(BaseApplication.INTERPHOTO+shareNews.getData().getBannerId());
// 启动分享GUI
        oks.show(this);
    }
}
