package com.cyravik.dongtudi.moudle.OrderPay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;

/**
 * 订单支付: the payment page of an unpaid order (the "id" extra) with the user's token. The page
 * calls paySuccess when the order is paid, which closes the screen, or payFail when it is not,
 * which says the order is still waiting for payment.
 */
public class OrderPayActivity extends BaseActivity {

    RelativeLayout reback;
    TextView payState;
    WebView webview;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_pay;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        payState = findViewById(R.id.pay_state);
        webview = findViewById(R.id.webview);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null address is left to the WebView's default handling.
                if (url == null)
                    return false;
                try {
                    // Payment app links leave the WebView; returning true stops the WebView from
                    // loading them itself.
                    if (url.startsWith("weixin://") // 微信
                            || url.startsWith("alipays://")) {// 支付宝
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP)
                    return false;
                }
                // The bridge follows each link the page opens, based on the new address alone.
                if (BaseApplication.isAppPage(url)) {
                    view.addJavascriptInterface(OrderPayActivity.this, "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = webview.getSettings();
        webview.addJavascriptInterface(this, "android");
        // Appends " dongtudi/" to the stock user agent, which the page can read.
        settings.setUserAgentString(settings.getUserAgentString() + " dongtudi/");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        // The order id is appended straight to INTERORDERPAY and the token follows as a further
        // query parameter; a missing "id" extra puts the text "null" into the address.
        webview.loadUrl(BaseApplication.INTERORDERPAY + getIntent().getStringExtra("id") + "&token=" + greenDaoManager.getUser().getSignature());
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

    @JavascriptInterface
    public void paySuccess(String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toastSuccess("支付成功!");
                finish();
            }
        });
    }

    @JavascriptInterface
    public void payFail(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // pay_state is made visible here and nothing in this screen hides it again.
                payState.setVisibility(View.VISIBLE);
                // An empty or null msg from the page falls back to the default 待付款 text.
                toastError(TextUtils.isEmpty(msg) ? "支付未完成，订单仍为待付款" : msg);
            }
        });
    }
}
