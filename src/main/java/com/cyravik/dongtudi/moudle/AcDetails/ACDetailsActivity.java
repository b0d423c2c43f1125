/*
 * Shows an activity's detail page in a WebView and links it to native screens. init reads the
 * intent extras, decides whether the bottom bar and share button show, sets up the WebView and
 * loads the start URL with the stored user's token. loaddata separately fetches the activity
 * record by id and fills the title, image and content that showdialog later puts into the share
 * sheet. Page scripts call back through the methods exposed under the name "android", which open
 * consignment, signup, login or chat screens. Both network handlers treat code "000" as an ended
 * session: they clear the stored user and bring the login screen forward.
 */
package com.cyravik.dongtudi.moudle.AcDetails;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.cyravik.dongtudi.bean.ASKONLINE;
import com.cyravik.dongtudi.bean.ShareMessageData;
import com.cyravik.dongtudi.bean.XiuGaiACRB;
import com.cyravik.dongtudi.moudle.Consignment.ConsignmentActivity;
import com.cyravik.dongtudi.moudle.InitAc.InitDataActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.ShareMessageContent;
import com.cyravik.dongtudi.moudle.SiginInAc.SignInAcActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ACDetailsActivity extends BaseActivity {

    /**
     * title and image start from intent extras and are replaced by a successful loaddata; content
     * is set only there, and ac_id stays null until loaddata finds an "id" extra, so signUp and
     * changeNow send null before that.
     */
    String url, image, title, content, isfabu, ac_id;
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar;
    @BindView(R.id.bm_ll)
    LinearLayout bm_ll;

    /**
     * One Gson instance parses both the JSON passed in from page scripts and the HTTP responses.
     */
    Gson gson = new Gson();
    @BindView(R.id.iwanttuiguang)
    TextView iwantTuiguang;
    @BindView(R.id.iwantchange)
    TextView iwantChange;


    @Override
    protected void findviews() {

    }

    @Override
    protected void init() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        Intent intent = getIntent();
        isfabu = intent.getStringExtra("tuiguang");
        title = intent.getStringExtra("title");
        image = intent.getStringExtra("headimg");
        // An absent or empty "tuiguang" extra leaves the bar and share button as the layout
        // declares them; "00" hides both, and any other value shows both.
        if (!TextUtils.isEmpty(isfabu)) {
            if (isfabu.equals("00")) {
                bm_ll.setVisibility(View.GONE);
                share.setVisibility(View.GONE);
            } else {
                bm_ll.setVisibility(View.VISIBLE);
                share.setVisibility(View.VISIBLE);
            }
        }

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to logcat, and returning true marks the message as
                // handled.
                Log.d("Test1234", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            //重写进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows a hidden bar again, so a later
                // navigation shows progress too. For example, 40 makes the bar visible and sets it
                // to 40.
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
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the load to the WebView.
                if (url == null)
                    return false;
                try {
                    // These schemes are handed to the system through ACTION_VIEW, and the WebView
                    // does not load them. If startActivity throws because no app handles the
                    // scheme, returning false hands the URL back to the WebView.
                    if (url.startsWith("weixin://") // 微信
                            || url.startsWith("alipays://") // 支付宝
                            || url.startsWith("mailto:") // 邮件
                            || url.startsWith("tel:")) {// 电话
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP)
                    return false;
                }

                // The bridge is attached only when the link's host matches, ignoring case, the
                // host of the start URL, and it is removed for any other host.
                if (isHomePage(url)) {
                    view.addJavascriptInterface(ACDetailsActivity.this, "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                // Every remaining navigation is reloaded here with a Referer header set to
                // BASEINTER. Returning true stops the WebView from also loading the same URL
                // without that header.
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
        // Added up front because the first page is loaded directly and never passes through
        // isHomePage.
        webview.addJavascriptInterface(this, "android");
        // Appends " dongtudi/" to the default user agent, which the server and page scripts can
        // read.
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
        // Each load fetches from the network, while app cache, database and DOM storage stay
        // enabled for the page's own use.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setDefaultTextEncodingName("utf-8");
        webview.getSettings().setTextZoom(100);
        // Parameters are appended with "&", so the "url" extra must already carry a query string,
        // and a stored user must exist for getUser().
        url = intent.getStringExtra("url") + "&agencyUserId=" + greenDaoManager.getUser().getId();
        // Both branches pass the token; a non-empty "publish" extra adds from=publish as well.
        if (TextUtils.isEmpty(intent.getStringExtra("publish"))) {
            webview.loadUrl(intent.getStringExtra("url") + "&token=" + greenDaoManager.getUser().getSignature());
        } else {
            webview.loadUrl(intent.getStringExtra("url") + "&token=" + greenDaoManager.getUser().getSignature()+"&from=publish");
        }


    }

    /**
     * Compares hosts only, so any path on the same host counts. It returns false when there is no
     * "url" extra or it has no host. A link with no parsable host gives null, and
     * equalsIgnoreCase(null) is false.
     */
    private boolean isHomePage(String link) {
        String start = getIntent().getStringExtra("url");
        if (start == null) {
            return false;
        }
        String home = Uri.parse(start).getHost();
        return home != null && home.equalsIgnoreCase(Uri.parse(link).getHost());
    }

    @JavascriptInterface
    public void applySale(String data) {
        Intent intent = new Intent(getApplicationContext(), ConsignmentActivity.class);
        intent.putExtra("datas", data);
        startActivity(intent);
    }

    /**
     * The argument is ignored; the signup screen receives ac_id, which loaddata sets.
     */
    @JavascriptInterface
    public void signUp(String data) {
        Intent intent = new Intent(getApplicationContext(), SignInAcActivity.class);
        intent.putExtra("id", ac_id);
        startActivity(intent);
    }

    /**
     * The stored user is cleared before the login screen starts, and this screen then closes.
     */
    @JavascriptInterface
    public void toLogin(String data) {
        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
        GreenDaoManager.getInstance(getApplicationContext()).clearUserDao();
        startActivity(intent);
        finish();
    }

    /**
     * Reads userId from the JSON and opens a private chat with it under a fixed title; malformed
     * JSON makes Gson throw.
     */
    @JavascriptInterface
    public void onlineAsk(String data) {
        ASKONLINE askonline = gson.fromJson(data, ASKONLINE.class);
        RongIM.getInstance().startPrivateChat(this, askonline.getUserId(), "在线咨询");
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acdetails;
    }

    /**
     * Without an "id" extra nothing is fetched and the intent values stay in use. Otherwise it
     * requests the activity record with the id and the user's token.
     */
    @Override
    protected void loaddata() {
        Intent intent = getIntent();
        if (TextUtils.isEmpty(intent.getStringExtra("id"))) {
            return;
        }
        ac_id = intent.getStringExtra("id");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HttpUtil.getInstance().httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + intent.getStringExtra("id")
                + "&token=" + greenDaoManager.getUser().getSignature(), new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                toastError(msg);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                ACDetailsREBACK acDetailsREBACK = gson.fromJson(response, ACDetailsREBACK.class);
                // The constant comes first in each comparison, so a null code falls through to the
                // last branch and shows the message.
                if ("200".equals(acDetailsREBACK.getCode())) {
                    // The share URL is INTERH5 plus the record's uuid, and content joins the city
                    // and the publisher's name on two lines.
                    url = BaseApplication.INTERH5 + acDetailsREBACK.getData().getUuid();
                    image = acDetailsREBACK.getData().getBannerImg();
                    title = acDetailsREBACK.getData().getAcTitle();
                    content = acDetailsREBACK.getData().getCity() + "\n" + acDetailsREBACK.getData().getUser().getUName();
                } else if ("000".equals(acDetailsREBACK.getCode())) {
                    toastError(acDetailsREBACK.getMsg());
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity forward instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(acDetailsREBACK.getMsg());
                }
            }
        });

    }


    /**
     * The share icon and the promotion button both open the same share sheet.
     */
    @OnClick({R.id.reback, R.id.share, R.id.iwanttuiguang, R.id.iwantchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.iwantchange:
                changeNow();
                break;
            case R.id.share:
                showdialog();
                break;
            case R.id.iwanttuiguang:
                showdialog();
                break;
        }
    }

    /**
     * Asks the server for the activity's editable data. On code 200 the parsed response is posted
     * as a sticky EventBus event, so InitDataActivity, started with is_xiugai "1", receives it
     * when it registers even though the event was posted first. This screen then closes.
     */
    private void changeNow() {
        loading("获取活动中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("activityId", ac_id);
        params.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/activity/get/updateData", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                Log.e("TEST1234", response);
                XiuGaiACRB xiuGaiACRB = gson.fromJson(response, XiuGaiACRB.class);
                // "000" is handled as an ended session, the same way as in loaddata. Any other
                // code besides 200 shows the message, and the user stays on this page.
                if ("000".equals(xiuGaiACRB.getCode())) {
                    toastError(xiuGaiACRB.getMsg());
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    return;
                } else if (!"200".equals(xiuGaiACRB.getCode())) {
                    toastError(xiuGaiACRB.getMsg());
                    return;
                }
                EventBus.getDefault().postSticky(xiuGaiACRB);
                Intent intent = new Intent(getApplicationContext(), InitDataActivity.class);
                intent.putExtra("is_xiugai", "1");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds a one-off share sheet. The title falls back to a fixed string when empty. Until
     * loaddata succeeds, content and image are null, and string concatenation turns them into the
     * text "null".
     */
    private void showdialog() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        } else {
            oks.setTitle("懂徒帝分享");
        }
        oks.setText(content + "");
        // The link is rebuilt from the "url" extra plus agencyUserId, not taken from the url field
        // set by loaddata.
        oks.setUrl(getIntent().getStringExtra("url") + "&agencyUserId=" + greenDaoManager.getUser().getId());
        oks.setImageUrl(BaseApplication.INTERPHOTO + image);

        oks.show(this);
    }

    /**
     * Serializes the data to JSON bytes inside a ShareMessageContent and sends it as a private
     * message to a fixed target id. Once that send succeeds, a plain text message with the same
     * text goes to the same target, and success is shown as a toast. The error and cancel
     * callbacks are empty, so a failed send gives no feedback.
     */
    private void sharetomyapp(ShareMessageData shareMessageData) {
        byte[] bytes = new Gson().toJson(shareMessageData).getBytes();
        ShareMessageContent content = new ShareMessageContent(bytes);
        Message myMessage = new Message();
        myMessage.setContent(content);
        String targetId = "a70b3c4eb87f4cd69231eb7cce78c44e";
        myMessage.setTargetId(targetId);
        myMessage.setConversationType(Conversation.ConversationType.PRIVATE);
        myMessage.setMessageDirection(Message.MessageDirection.SEND);
        // The literal is not empty, so text is that literal. It is passed as both text arguments
        // of sendMessage and reused for the follow-up message.
        String text = TextUtils.isEmpty("分享") ? "" : "分享";
        RongIM.getInstance().sendMessage(myMessage, text, text, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // With no text, the toast is shown right away instead of after a second send.
                if (!TextUtils.isEmpty(text)) {
                    TextMessage con = TextMessage.obtain(text);
                    Message mMessage1 = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, con);
                    RongIM.getInstance().sendMessage(mMessage1, null, null, new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onCanceled(Message message) {

                        }

                        @Override
                        public void onProgress(Message message, int i) {

                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }

}
