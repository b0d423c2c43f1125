/*
 * Gathers an activity's fields from Intent extras sent by earlier screens, lets the user write its
 * details as rich text in an editor with a formatting toolbar, and posts everything as a form to
 * the server. The is_xiugai extra steers the flow. When it is "1" or "2", the stored details and
 * activityId are loaded. When it is "1", publishing goes to the update endpoint and saving a draft
 * is refused. Both upload methods send the request on an OkHttp worker thread and parse the reply
 * through readReply, then open the details page, go to login, or show the server's message.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.bean.ACRB;
import com.cyravik.dongtudi.bean.CloseAc;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.RichText.AREditText;
import com.cyravik.dongtudi.moudle.RichText.styles.toolbar.IARE_Toolbar;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_AlignmentCenter;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_AlignmentLeft;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_AlignmentRight;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_Bold;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_FontSize;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_Image;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.ARE_ToolItem_Italic;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AcDetailEditActivity  extends BaseActivity implements View.OnClickListener {
    /**
     * Each of these string fields is filled once in init from the extra of the same name, and then
     * read only when a form body is built.
     */
    String sendtags;
    String isdaixiao;
    String agencyFee;
    String agencyPercent;
    String sendLushuBeanString;
    /**
     * The value "1" selects the update endpoint and blocks drafts. "1" or "2" also loads details
     * and activityId. Any non-empty value adds activityId to the form.
     */
    String is_xiugai;
    /**
     * This HTML is loaded into the editor in init, and stays null unless is_xiugai is "1" or "2".
     */
    String details;
    String activityId;
    String refundmode;


    /**
     * Sent in the form as bannerId.
     */
    String picuuid;
    private TextView finishtoupload;
    private TextView seenow;
    private AREditText arEditor;
    private IARE_Toolbar mToolbar;
    /**
     * The title, times, location and coordinates are sent unchanged as acTitle, regStartTime,
     * regEndTime, acStartTime, acEndTime, acLocation, latitude and longitude.
     */
    String ac_title;
    String bookstarttime;
    String bookfinishtime;
    String acstarttime;
    String acfinishtime;
    String wherelocation;
    String wherelat;
    String wherelong;
    /**
     * The ticket string is sent as acPaperTypeJson and the table string as signFromJson.
     */
    String sendticketString;
    String sendtableString;
    private RelativeLayout reback;
    /**
     * A single Gson instance, reused by readReply for every reply.
     */
    Gson gson = new Gson();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_ac_detail_edit;
    }

    /**
     * Hides the soft keyboard with the decor view's window token before the base class tears the
     * activity down, so the keyboard opened for the editor is dismissed with the screen.
     */
    @Override
    protected void onDestroy() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }

    /**
     * Copies every extra into its field, registers the tool items and binds the editor to the
     * toolbar. It uses arEditor and mToolbar, so findviews must have run before it, or these calls
     * fail on null views.
     */
    @Override
    protected void init() {
        Intent intent = getIntent();
        picuuid = intent.getStringExtra("picuuid");
        ac_title = intent.getStringExtra("ac_title");
        acstarttime = intent.getStringExtra("acstarttime");
        acfinishtime = intent.getStringExtra("acfinishtime");
        bookstarttime = intent.getStringExtra("bookstarttime");
        bookfinishtime = intent.getStringExtra("bookfinishtime");
        wherelocation = intent.getStringExtra("wherelocation");
        wherelat = intent.getStringExtra("wherelat");
        wherelong = intent.getStringExtra("wherelong");
        sendticketString = intent.getStringExtra("sendticketString");
        sendtableString = intent.getStringExtra("sendtableString");

        sendtags = intent.getStringExtra("sendtags");
        isdaixiao = intent.getStringExtra("isdaixiao");
        agencyFee = intent.getStringExtra("agencyFee");
        agencyPercent = intent.getStringExtra("agencyPercent");
        sendLushuBeanString = intent.getStringExtra("sendLushuBeanString");
        refundmode = intent.getStringExtra("refundmode");


        is_xiugai = intent.getStringExtra("is_xiugai");
        // Only these two values carry details and activityId. For any other value both stay null,
        // and the editor starts empty.
        if("1".equals(is_xiugai) || "2".equals(is_xiugai)){
            details = intent.getStringExtra("details");
            activityId = intent.getStringExtra("activityId");
        }


        // Seven tool items are created: bold, italic, font size, three alignments and image. Each
        // is registered with the toolbar before the editor is attached to it.
        ARE_ToolItem_Bold itemBold = new ARE_ToolItem_Bold();
        ARE_ToolItem_Italic itemItalic = new ARE_ToolItem_Italic();
        ARE_ToolItem_FontSize itemFontSize = new ARE_ToolItem_FontSize();
        ARE_ToolItem_AlignmentLeft itemAlignmentLeft = new ARE_ToolItem_AlignmentLeft();
        ARE_ToolItem_AlignmentCenter itemAlignmentCenter = new ARE_ToolItem_AlignmentCenter();
        ARE_ToolItem_AlignmentRight itemAlignmentRight = new ARE_ToolItem_AlignmentRight();
        ARE_ToolItem_Image itemImage = new ARE_ToolItem_Image();

        mToolbar.addToolbarItem(itemBold);
        mToolbar.addToolbarItem(itemItalic);
        mToolbar.addToolbarItem(itemFontSize);
        mToolbar.addToolbarItem(itemAlignmentLeft);
        mToolbar.addToolbarItem(itemAlignmentCenter);
        mToolbar.addToolbarItem(itemAlignmentRight);
        mToolbar.addToolbarItem(itemImage);



        // The toolbar is linked to the editor, and the editor is given an image strategy, before
        // any saved HTML is loaded.
        arEditor.setToolbar(mToolbar);
        arEditor.setImageStrategy(new DemoImageStrategy());

        // A null or empty details string leaves the editor blank. Otherwise the saved HTML is
        // loaded into it with fromHtml.
        if (!TextUtils.isEmpty(details)) {
            arEditor.fromHtml(details);
        }
    }

    /**
     * Looks up the editor, the toolbar and three clickable views, and makes this activity the
     * click listener of the clickable ones.
     */
    @Override
    protected void findviews() {
        arEditor = (AREditText) findViewById(R.id.arEditText);
        mToolbar = (IARE_Toolbar) findViewById(R.id.areToolbar);
        seenow = (TextView) findViewById(R.id.seenow);
        finishtoupload = (TextView) findViewById(R.id.finishupload);
        reback = (RelativeLayout) findViewById(R.id.reback);
        finishtoupload.setOnClickListener(this);
        seenow.setOnClickListener(this);
        reback.setOnClickListener(this);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    /**
     * Every result, whatever its request code, is handed to the toolbar, and super is not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mToolbar.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both upload buttons read the editor content as HTML at click time, so only what is in the
     * editor then is sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Publish sends state "10". With is_xiugai "1" the activity is updated. Any other
            // value, including "2", empty or missing, goes to the add endpoint.
            case R.id.finishupload:
                String html = arEditor.getHtml();
                if("1".equals(is_xiugai)){
                    testupload2(html,"10");
                }else{
                    testupload(html,"10");
                }
                break;
            // This button sends state "00" to the add endpoint. For is_xiugai "1" it only shows an
            // error toast saying a published activity cannot be saved as a draft, and nothing is
            // sent.
            case R.id.seenow:
                html = arEditor.getHtml();
                if("1".equals(is_xiugai)){
                    toastError("已发布活动不能存为草稿箱！");
                }else{
                    testupload(html,"00");
                }
                break;
            case R.id.save:
                break;
            // The back view just closes the screen; the editor content is not uploaded.
            case R.id.reback:
                finish();
                break;
        }
    }







    /**
     * Posts the form to /activity/add and handles the reply asynchronously. The state argument
     * goes into the form and also decides the tuiguang extra on success. The loading indicator is
     * removed on failure and on every reply, before the body is read.
     */
    private void testupload(String html, final String state) {

        // Shows the indicator that each callback path later removes with hideLoading.
        loading("加载中...");
        HashMap<String,Object> params = new HashMap<>();
        // The token field is the signature of the user held by GreenDaoManager.
        GreenDaoManager daoManager = GreenDaoManager.getInstance(getApplication());

        final FormBody requestBody;

        // With any non-empty is_xiugai, including "2", which still posts to the add endpoint,
        // activityId is appended. Apart from that, the two bodies carry the same fields in the
        // same order.
        if(!TextUtils.isEmpty(is_xiugai)){
            // Java turns a null joined to "" into the text "null", so a missing refundmode extra
            // is sent as refundModeId=null.
            requestBody = new FormBody.Builder()
                    .add("token",daoManager.getUser().getSignature())
                    .add("acTitle",ac_title)
                    .add("regStartTime",bookstarttime)
                    .add("regEndTime",bookfinishtime)
                    .add("acStartTime",acstarttime)
                    .add("acEndTime",acfinishtime)
                    .add("acLocation",wherelocation)
                    .add("acPaperTypeJson",sendticketString)
                    .add("latitude",wherelat)
                    .add("longitude",wherelong)
                    .add("signFromJson",""+sendtableString)
                    .add("roadbookJson",""+sendLushuBeanString)
                    .add("agencyFee",""+agencyFee)
                    .add("details",""+html)
                    .add("agencyPercent",""+agencyPercent)
                    .add("state",state)
                    .add("refundModeId",""+refundmode)
                    .add("bannerId",""+picuuid)
                    .add("labelJson",""+sendtags)
                    .add("activityId",""+activityId)
                    .build();
        }else{
            requestBody = new FormBody.Builder()
                    .add("token",daoManager.getUser().getSignature())
                    .add("acTitle",ac_title)
                    .add("regStartTime",bookstarttime)
                    .add("regEndTime",bookfinishtime)
                    .add("acStartTime",acstarttime)
                    .add("acEndTime",acfinishtime)
                    .add("acLocation",wherelocation)
                    .add("acPaperTypeJson",sendticketString)
                    .add("latitude",wherelat)
                    .add("longitude",wherelong)
                    .add("signFromJson",""+sendtableString)
                    .add("roadbookJson",""+sendLushuBeanString)
                    .add("agencyFee",""+agencyFee)
                    .add("details",""+html)
                    .add("agencyPercent",""+agencyPercent)
                    .add("state",state)
                    .add("refundModeId",""+refundmode)
                    .add("bannerId",""+picuuid)
                    .add("labelJson",""+sendtags)
                    .build();
        }

        Request request = new Request.Builder().url(BaseApplication.INTERAPI+"/activity/add").post(requestBody).build();
        // A new OkHttpClient is built per upload. enqueue returns at once, and both callbacks run
        // on an OkHttp worker thread, not the UI thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            // A network or I/O failure only removes the loading indicator; no message is shown.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Queued on the UI thread first, because views may only be touched there. This way
                // the indicator goes away even when parsing yields null.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        hideLoading();
                    }
                });
                // A null result, meaning an unparsable body or a reply with no code, ends the
                // callback with no message after the indicator is hidden.
                final ACRB acrb = readReply(response);
                if(acrb == null){
                    return;
                }

                // Code "200" opens the details screen. Code "000" leads to a login-expired toast
                // and the login screen. Any other code shows the server's msg.
                if(acrb.getCode().equals("200")){
                    Intent intent=new Intent(getApplicationContext(), ACDetailsActivity.class);
                    // Any state other than "10" maps to "00". Since onClick passes only "10" or
                    // "00", tuiguang always equals state here.
                    if(state.equals("10")){
                        intent.putExtra("tuiguang","10");
                    }else{
                        intent.putExtra("tuiguang","00");
                    }
                    //通知关闭活动编辑相关页面
                    EventBus.getDefault().post(new CloseAc());
                    // The publish extra is always the fixed query fragment "&from=publish".
                    intent.putExtra("publish","&from=publish");
                    intent.putExtra("title",acrb.getData().getAcTitle());
                    intent.putExtra("headimg",acrb.getData().getBannerImg());
                    // The uuid is appended to INTERH5 with no separator. For example, uuid "abc"
                    // and createDate "d1" give INTERH5 + "abc&createDate=d1".
                    intent.putExtra("url",BaseApplication.INTERH5+acrb.getData().getUuid()+"&createDate="+acrb.getData().getCreateDate());
                    intent.putExtra("id",acrb.getData().getUuid());
                    // The details screen is started first and this editor finishes right after,
                    // once the CloseAc event above has been posted.
                    startActivity(intent);
                    finish();
                }else if(acrb.getCode().equals("000")){
                    // When the login has expired, this shows a short toast, opens
                    // DefaultLoginActivity and closes this screen, all on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),"登录过期！",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),DefaultLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }else{
                    // acrb is final so that this Runnable can read its message after onResponse
                    // has moved on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toastError(acrb.getMsg());
                        }
                    });


                }

            }
        });
    }



    /**
     * Uses the same form and reply handling as testupload, but posts to /activity/update. onClick
     * calls it only when is_xiugai is "1", so from there the branch that adds activityId is always
     * the one taken.
     */
    private void testupload2(String html, final String state) {

        // The indicator shown here is removed by both callbacks below, as in testupload.
        loading("加载中...");
        HashMap<String, Object> params = new HashMap<>();
        GreenDaoManager daoManager = GreenDaoManager.getInstance(getApplication());

        final FormBody requestBody;
        // is_xiugai is "1" on every call from onClick, so this condition holds there and the
        // activityId of the edited activity is sent.
        if(!TextUtils.isEmpty(is_xiugai)){
            requestBody = new FormBody.Builder()
                    .add("token",daoManager.getUser().getSignature())
                    .add("acTitle",ac_title)
                    .add("regStartTime",bookstarttime)
                    .add("regEndTime",bookfinishtime)
                    .add("acStartTime",acstarttime)
                    .add("acEndTime",acfinishtime)
                    .add("acLocation",wherelocation)
                    .add("acPaperTypeJson",sendticketString)
                    .add("latitude",wherelat)
                    .add("longitude",wherelong)
                    .add("signFromJson",""+sendtableString)
                    .add("roadbookJson",""+sendLushuBeanString)
                    .add("agencyFee",""+agencyFee)
                    .add("details",""+html)
                    .add("agencyPercent",""+agencyPercent)
                    .add("state",state)
                    .add("refundModeId",""+refundmode)
                    .add("bannerId",""+picuuid)
                    .add("labelJson",""+sendtags)
                    .add("activityId",""+activityId)

                    .build();
        }else{
            requestBody = new FormBody.Builder()
                    .add("token",daoManager.getUser().getSignature())
                    .add("acTitle",ac_title)
                    .add("regStartTime",bookstarttime)
                    .add("regEndTime",bookfinishtime)
                    .add("acStartTime",acstarttime)
                    .add("acEndTime",acfinishtime)
                    .add("acLocation",wherelocation)
                    .add("acPaperTypeJson",sendticketString)
                    .add("latitude",wherelat)
                    .add("longitude",wherelong)
                    .add("signFromJson",""+sendtableString)
                    .add("roadbookJson",""+sendLushuBeanString)
                    .add("agencyFee",""+agencyFee)
                    .add("details",""+html)
                    .add("agencyPercent",""+agencyPercent)
                    .add("state",state)
                    .add("refundModeId",""+refundmode)
                    .add("bannerId",""+picuuid)
                    .add("labelJson",""+sendtags)
                    .build();
        }

        Request request = new Request.Builder().url(BaseApplication.INTERAPI+"/activity/update").post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        hideLoading();
                    }
                });
                // Same parsing as for adds: a missing or unparsable reply stops here after the
                // indicator is hidden.
                final ACRB acrb = readReply(response);
                if(acrb == null){
                    return;
                }

                // On success the updated activity opens with exactly the same extras as after an
                // add, including publish and tuiguang. From these extras alone, the details screen
                // cannot tell an update from an add.
                if(acrb.getCode().equals("200")){
                    Intent intent=new Intent(getApplicationContext(), ACDetailsActivity.class);
                    if(state.equals("10")){
                        intent.putExtra("tuiguang","10");
                    }else{
                        intent.putExtra("tuiguang","00");
                    }
                    //通知关闭活动编辑相关页面
                    EventBus.getDefault().post(new CloseAc());
                    intent.putExtra("publish","&from=publish");
                    intent.putExtra("title",acrb.getData().getAcTitle());
                    intent.putExtra("headimg",acrb.getData().getBannerImg());
                    // Built the same way as in testupload: INTERH5, then the uuid, then
                    // &createDate= and the reply's createDate.
                    intent.putExtra("url",BaseApplication.INTERH5+acrb.getData().getUuid()+"&createDate="+acrb.getData().getCreateDate());
                    intent.putExtra("id",acrb.getData().getUuid());
                    startActivity(intent);
                    finish();
                }else if(acrb.getCode().equals("000")){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),"登录过期！",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),DefaultLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toastError(acrb.getMsg());
                        }
                    });


                }

            }
        });
    }

    /**
     * The reply as an ACRB, or null when the body is not one (an error page or an empty body), so
     * the callback can return instead of failing on OkHttp's thread.
     */
    private ACRB readReply(Response response) throws IOException {
        try {
            // string() reads the whole body into memory and closes it, so the body can be read
            // only this once. Its IOException is passed on to the caller.
            ACRB acrb = gson.fromJson(response.body().string(), ACRB.class);
            // Both callers go on to call getCode().equals, so a reply without a code is treated
            // the same as one that cannot be parsed.
            return acrb == null || acrb.getCode() == null ? null : acrb;
        } catch (JsonParseException e) {
            // Malformed JSON, or JSON that cannot be mapped onto ACRB, ends here and gives the
            // caller null.
            return null;
        }
    }
}
