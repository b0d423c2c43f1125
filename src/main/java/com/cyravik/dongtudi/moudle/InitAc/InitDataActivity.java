/*
 * Collects an activity's basic fields and hands them to AcDetailEditActivity: title, poster, the
 * four signup and activity dates, and location, plus optional signup form, tickets, tags, road
 * book and agency settings. Each optional row opens its own settings screen, which reports back
 * through an EventBus event. A handler here stores the result as a JSON string or field values and
 * changes the row's label to "已设置". A sticky XiuGaiACRB event fills every field from an existing
 * activity. The date pickers are chained: each later date's picker starts from the earlier date,
 * and changing an earlier date clears the later ones.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.CloseAc;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.bean.Labelbean;
import com.cyravik.dongtudi.bean.NewTableBean;
import com.cyravik.dongtudi.bean.NewTicketMode;
import com.cyravik.dongtudi.bean.PoiNeedInfo;
import com.cyravik.dongtudi.bean.PosterEvent;
import com.cyravik.dongtudi.bean.RefundModeEvent;
import com.cyravik.dongtudi.bean.SendLushuBean;
import com.cyravik.dongtudi.bean.SendTableBean;
import com.cyravik.dongtudi.bean.SendticketBean;
import com.cyravik.dongtudi.bean.SetPaySave;
import com.cyravik.dongtudi.bean.TagsBean;
import com.cyravik.dongtudi.bean.TuiGunagBean;
import com.cyravik.dongtudi.bean.XiuGaiACRB;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps two kinds of state side by side. The first is JSON strings and scalar fields that getData
 * forwards. The second is the bean objects that are sent back to the settings screens so they can
 * show the current values again.
 */
public class InitDataActivity extends BaseActivity {

    /**
     * Order matters: the poster dialog treats position 0 as the album and any other position as
     * the poster library.
     */
    public ArrayList<String> postertype = new ArrayList<>();
    @BindView(R.id.reback)
    RelativeLayout reback;
    /**
     * Shared instance used to serialize every settings list into the strings forwarded by getData,
     * and to parse upload responses.
     */
    Gson gson = new Gson();
    @BindView(R.id.nextbutton)
    TextView nextbutton;
    @BindView(R.id.gotoknowit)
    TextView gotoknowit;
    /**
     * Filled in findviews, but the poster dialog calls ImagePicker.getInstance() directly.
     */
    private ImagePicker imagePicker;


    @BindView(R.id.ac_title_et)
    EditText acTitleEt;//标题
    @BindView(R.id.address_tx)
    TextView address_tx;//位置
    @BindView(R.id.uploadbanner)
    ImageView uploadbanner;//海报图
    @BindView(R.id.bookstarttime_tx)
    TextView bookstarttimeTx;//报名开始时间
    @BindView(R.id.bookfinishtime_tx)
    TextView bookfinishtimeTx;//报名结束时间
    @BindView(R.id.acstarttime_tx)
    TextView acstarttimeTx;//活动开始
    @BindView(R.id.acfinishtime_tx)
    TextView acfinishtimeTx;//活动结束
    @BindView(R.id.moreshare_rl)
    RelativeLayout moreshare_rl;

    //其他报名价格 个人信息 活动标签
    @BindView(R.id.ac_shareicome)
    TextView acShareicome;
    @BindView(R.id.acmoney_tx)
    TextView acmoneyTx;
    @BindView(R.id.acuser_datas)
    TextView acuserDatas;
    @BindView(R.id.ac_tags)
    TextView acTags;
    @BindView(R.id.ac_lushu)
    TextView acLushu;

    //上传图片所需
    File file;
    /**
     * Set by photoClip before the crop screen starts. Read back under request code 3 to find the
     * cropped file.
     */
    Uri uritempFile;//裁剪好的图片路径

    //活动需要上传的信息
    String picuuid;//图片地址
    String ac_title;//活动名称
    String acstarttime;
    String acfinishtime;
    String bookstarttime;
    String bookfinishtime;
    String wherelocation;//活动位置
    String wherelat;//活动纬度
    String wherelong;//活动经度
    /**
     * Default ticket list used when the fee screen is never opened: one ticket with cost "0" and
     * 999999 for both inventory and sum. getFeiyong replaces it, and so does getXiuGai.
     */
    String sendticketString = "[{\"paperCost\":\"0\",\"paperInventory\":\"999999\",\"paperName\":\"默认票种\",\"paperSum\":\"999999\"}]";//活动票务
    /**
     * Default signup form with two mandatory text fields, name and phone. getTableObj or getXiuGai
     * overwrite it. getData refuses to continue when it is empty.
     */
    String sendtableString = "[{\"isMust\":\"1\",\"orderNo\":\"\",\"signCname\":\"姓名\",\"signName\":\"name\",\"textType\":\"0\"},{\"isMust\":\"1\",\"orderNo\":\"\",\"signCname\":\"手机\",\"signName\":\"phone\",\"textType\":\"0\"}]";//活动录入参数
    /**
     * Rebuilt from SetPaySave in getFeiyong and parsed from the activity JSON in getXiuGai, then
     * serialized into sendticketString.
     */
    List<SendticketBean> sendticketBeanList = new ArrayList<>();//活动票务
    List<SendTableBean> sendTableBeanList = new ArrayList<>();//活动录入参数

    String sendtags;//活动标签
    /**
     * Replaced wholesale by getlushuData. Only the serialized sendLushuBeanString is forwarded.
     */
    List<SendLushuBean> sendLushuBeanList = new ArrayList<>();//活动路书
    String sendLushuBeanString;//活动路书

    /**
     * Read from the launching intent in loaddata. "1" blocks the signup-form, fee and agency rows
     * and forwards activityId and details. "2" forwards those two values too. Any other value,
     * including null, takes the plain path in getData.
     */
    String is_xiugai; //编辑模式，1为修改已发布活动

    //是否需要代销商
    String isdaixiao;
    /**
     * These three stay null unless agency is switched on, either by getTuiguang with is_check "1"
     * or by getXiuGai finding a non-empty agency fee.
     */
    String agencyFee;
    String agencyPercent;


    /**
     * Default refund mode. getFeiyong copies it from the refund event, and getXiuGai copies it
     * from the activity data.
     */
    String refundmode = "1";

    // 该方法用来过滤掉空格和换行符
    private InputFilter filter = new InputFilter() {

        // Returning "" drops the inserted text and returning null keeps it unchanged. Only an
        // insertion that is exactly one space or exactly one newline is dropped, so pasted text
        // with spaces inside it still gets through.
        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ") || source.toString().contentEquals("\n"))
                return "";
            return null;
        }
    };
    /**
     * Both values are set only by getXiuGai, and getData forwards them only when is_xiugai is "1"
     * or "2".
     */
    String details;
    String activityId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_init_data;
    }

    /**
     * Stores the mode flag that getData and onViewClicked compare against "1" and "2".
     */
    @Override
    protected void loaddata() {


        //如果是修改的话 获取需要修改活动的信息

        is_xiugai = getIntent().getStringExtra("is_xiugai");

    }

    /**
     * Clears any pending sticky XiuGaiACRB so it is not delivered again later. getXiuGai is a
     * sticky subscriber and receives whatever is still pending when findviews registers this
     * activity.
     */
    @Override
    protected void init() {
        XiuGaiACRB xiuGaiACRB = EventBus.getDefault().getStickyEvent(XiuGaiACRB.class);
        if (xiuGaiACRB != null) {
            EventBus.getDefault().removeStickyEvent(xiuGaiACRB);
        }
    }

    /**
     * Fills the option list shown by the poster dialog. Each call appends again, so the two
     * entries assume this runs once per instance.
     */
    @Override
    protected void initEvent() {
        postertype.add("来自相册");
        postertype.add("来自海报库");
    }

    @Override
    protected void findviews() {
        EventBus.getDefault().register(InitDataActivity.this);
        // The title first loses a lone space or newline to the filter above, then is capped at 30
        // characters.
        acTitleEt.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});
        imagePicker = ImagePicker.getInstance();
    }

    /**
     * One ButterKnife click handler serves every tappable row. Each row either opens a settings
     * screen (prefilled when its label reads "已设置") or opens a date picker under the ordering
     * rules below.
     */
    @OnClick({R.id.uploadbanner
            , R.id.acstarttime_tx
            , R.id.acfinishtime_tx
            , R.id.bookfinishtime_tx,
            R.id.bookstarttime_tx,
            R.id.acuser_datas,
            R.id.nextbutton
            , R.id.reback
            , R.id.address_tx
            , R.id.ac_tags
            , R.id.gotoknowit
            , R.id.ac_lushu
            , R.id.acmoney_tx
            , R.id.moreshare_rl

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acuser_datas:
                // In mode "1" the signup form cannot be changed. The fee row and agency row below
                // apply the same check.
                if ("1".equals(is_xiugai)) {
                    toastError("已发布活动不允许修改该项");
                } else {
                    // The "已设置" label is how this screen knows newTableBeanList holds data. That
                    // list is serialized and sent so JoinTableActivity can show the current
                    // fields. Its result returns through getTableObj.
                    if (acuserDatas.getText().toString().equals("已设置")) {
                        Intent intent = new Intent(getApplicationContext(), JoinTableActivity.class);
                        intent.putExtra("is_data", "1");
                        intent.putExtra("datalist", gson.toJson(newTableBeanList));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), JoinTableActivity.class);
                        intent.putExtra("is_data", "0");
                        startActivity(intent);
                    }
                }

                break;
            // Sends the stored TuiGunagBean back for editing once the row is set. The new choice
            // comes back through getTuiguang.
            case R.id.moreshare_rl://设置其他售卖值  代销等
                if ("1".equals(is_xiugai)) {
                    toastError("已发布活动不允许修改该项");
                } else {
                    if (acShareicome.getText().toString().equals("已设置")) {
                        Intent intent = new Intent(getApplicationContext(), TuiGuangActivity.class);
                        intent.putExtra("is_init", 1);
                        intent.putExtra("is_data", gson.toJson(tuiGunagBean));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), TuiGuangActivity.class);
                        intent.putExtra("is_init", 0);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.acmoney_tx:
                if ("1".equals(is_xiugai)) {
                    toastError("已发布活动不允许修改该项");
                } else {

                    // setPaySave1 comes either from getFeiyong or from the SetPaySave built in
                    // getXiuGai. The reply arrives in getFeiyong.
                    if (acmoneyTx.getText().toString().equals("已设置")) {
                        Intent intent = new Intent(getApplicationContext(), NewSetPayActivity.class);
                        intent.putExtra("is_init", 1);
                        intent.putExtra("feiyongdata", gson.toJson(setPaySave1));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), NewSetPayActivity.class);
                        intent.putExtra("is_init", 0);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ac_lushu:
                Intent intent = new Intent(getApplicationContext(), RoadRredingActivity.class);
                startActivity(intent);
                break;
            case R.id.gotoknowit:
                Intent intent1 = new Intent(getApplicationContext(), ShouldKnowActivity.class);
                intent1.putExtra("is", "1");
                startActivity(intent1);
                break;
            // Tags are not blocked in mode "1". The stored TagsBean list is sent for prefill, and
            // the selection returns through getTags.
            case R.id.ac_tags:
                if (acTags.getText().toString().equals("已设置")) {
                    Intent intentdata = new Intent(getApplicationContext(), initTagsActivity.class);
                    intentdata.putExtra("is_init", 1);
                    intentdata.putExtra("tagsdata", gson.toJson(tagsBeans));
                    startActivity(intentdata);
                } else {
                    //没设置活动标签的话  那我们就去设置活动标签
                    Intent intentnatginit = new Intent(getApplicationContext(), initTagsActivity.class);
                    intentnatginit.putExtra("is_init", 0);
                    startActivity(intentnatginit);
                }

                break;
            case R.id.address_tx:
                // The address picker opens only when all four storage and location permissions are
                // granted. If any is refused, a toast is shown and nothing else changes. The
                // chosen place arrives in getAddress.
                AndPermission.with(InitDataActivity.this)
                        .runtime()
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent intentaddress = new Intent(getApplicationContext(), AddressSelectActivity.class);
                                intentaddress.putExtra("type", "ac");
                                startActivity(intentaddress);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //授权失败
                                toastError("请去授权管理同意定位权限");
                            }
                        })
                        .start();
                break;
            // Hides the keyboard before finishing so it does not stay on screen over the previous
            // activity.
            case R.id.reback:
                hideInput(getApplicationContext());
                finish();
                break;

            case R.id.nextbutton:
                getData();
                break;
            //海报设置
            case R.id.uploadbanner:
                // An album choice starts ImageGridActivity in single-select mode, and its result
                // returns under request code 5000. A poster-library choice starts
                // PosterStoreActivity without a result; the pick comes back as a PosterEvent in
                // getTuiguangPoster.
                new CircleDialog.Builder(this)
                        .setItems(postertype, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                if (pos == 0) {
                                    ImagePicker.getInstance().setMultiMode(false);
                                    Intent intent1 = new Intent(getApplicationContext(), ImageGridActivity.class);
                                    startActivityForResult(intent1, 5000);
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), PosterStoreActivity.class);
                                    intent.putExtra("type", "0");
                                    startActivity(intent);

                                }

                            }
                        })
                        .show();
                break;

            //报名时间


            case R.id.bookstarttime_tx:
                // Picking the signup start again clears every later date, text and string alike,
                // because each later picker's lower bound comes from the earlier date. The Date
                // fields for those later dates keep their old values until they are picked again.
                if (TextUtils.isEmpty(bookfinishtimeTx.getText().toString()) && TextUtils.isEmpty(acfinishtimeTx.getText().toString()) && TextUtils.isEmpty(acstarttimeTx.getText().toString())) {
                    hideInput(getApplicationContext());
                    setDate(0, null);
                } else {
                    // The two branches end the same way. The only difference is that this one
                    // resets the later dates first.
                    bookfinishtime = "";
                    bookfinishtimeTx.setText("");
                    acstarttimeTx.setText("");
                    acfinishtimeTx.setText("");
                    acfinishtime = "";
                    acstarttime = "";

                    hideInput(getApplicationContext());
                    setDate(0, null);
                }
                break;
            case R.id.bookfinishtime_tx:
                hideInput(getApplicationContext());
                // A signup-end pick requires a signup start. It clears the activity dates and
                // opens the picker at bookstartTime, so the end can fall on the start day but not
                // before it.
                if (TextUtils.isEmpty(acstarttimeTx.getText().toString()) && TextUtils.isEmpty(acfinishtimeTx.getText().toString())) {
                    if (!bookstarttimeTx.getText().toString().isEmpty()) {
                        setDate(1, bookstartTime);
                    } else {
                        toastError("请先填写报名开始时间！");
                    }
                } else {
                    acstarttimeTx.setText("");
                    acfinishtimeTx.setText("");
                    acfinishtime = "";
                    acstarttime = "";
                    if (!bookstarttimeTx.getText().toString().isEmpty()) {
                        setDate(1, bookstartTime);
                    } else {
                        toastError("请先填写报名开始时间！");
                    }
                }
                break;

            //活动开始时间
            case R.id.acstarttime_tx:
                hideInput(getApplicationContext());
                // The activity start picker opens one day after the signup end. For example, if
                // the signup end is day D, the earliest activity start is D+1 and the range runs
                // for one year after that.
                Calendar calendartime = Calendar.getInstance();
                if (TextUtils.isEmpty(acfinishtimeTx.getText().toString())) {
                    if (!bookfinishtimeTx.getText().toString().isEmpty()) {
                        // bookfinishTime is the Date saved by the picker callback or by getXiuGai.
                        // The check above only tests the matching text field.
                        calendartime.setTime(bookfinishTime);
                        calendartime.add(Calendar.DATE, 1);

                        setDate(2, calendartime.getTime());
                    } else {
                        toastError("请先填写报名结束时间！");
                    }
                } else {
                    acfinishtime = "";
                    acfinishtimeTx.setText("");
                    if (!bookfinishtimeTx.getText().toString().isEmpty()) {
                        calendartime.setTime(bookfinishTime);
                        calendartime.add(Calendar.DATE, 1);
                        setDate(2, calendartime.getTime());
                    } else {
                        toastError("请先填写报名结束时间！");
                    }
                }

                break;

            //活动结束
            case R.id.acfinishtime_tx:
                hideInput(getApplicationContext());
                // The activity end picker starts at acstartTime, so a same-day activity is
                // allowed.
                if (!acstarttimeTx.getText().toString().isEmpty()) {
                    setDate(3, acstartTime);
                } else {
                    toastError("请先填写活动开始时间！");
                }
                break;

        }
    }

    /**
     * Takes the window token from the decor view, so the keyboard hides whichever view holds
     * focus.
     */
    private void hideInput(Context context) {

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }


    //下一步，先获取数据  再判断数据是否有空的 然后带着数据跳到下一个页面
    private void getData() {
        // Requires the title, all four date labels, the address label, a poster id and a non-empty
        // signup form. Tickets, tags, road book and agency are optional and are forwarded as null
        // or as their defaults when unset.
        if (acTitleEt.getText().toString().isEmpty() || bookstarttimeTx.getText().toString().isEmpty() || bookfinishtimeTx.getText().toString().isEmpty()
                || acstarttimeTx.getText().toString().isEmpty() || acfinishtimeTx.getText().toString().isEmpty() || address_tx.getText().toString().isEmpty()
                || TextUtils.isEmpty(picuuid)
                || sendtableString.isEmpty()

        ) {
            toastError("请输入必填信息或添加海报！");

        } else {

            Log.e("Test1234", "CESHI+" + activityId + details);
            // All three branches copy the visible text into the string fields and forward the same
            // extras. The "1" and "2" branches also pass is_xiugai, details and activityId, which
            // the last branch leaves out.
            if ("1".equals(is_xiugai)) {
                ac_title = acTitleEt.getText().toString();//标题
                bookstarttime = bookstarttimeTx.getText().toString();
                bookfinishtime = bookfinishtimeTx.getText().toString();
                acstarttime = acstarttimeTx.getText().toString();
                acfinishtime = acfinishtimeTx.getText().toString();
                wherelocation = address_tx.getText().toString();
                Intent newintent = new Intent(getApplicationContext(), AcDetailEditActivity.class);
                newintent.putExtra("picuuid", picuuid);//图片地址
                newintent.putExtra("ac_title", ac_title);//标题
                newintent.putExtra("acstarttime", acstarttime);//活动开始
                newintent.putExtra("acfinishtime", acfinishtime);//活动结束
                newintent.putExtra("bookstarttime", bookstarttime);//报名开始
                newintent.putExtra("bookfinishtime", bookfinishtime);//报名结束
                newintent.putExtra("wherelocation", wherelocation);//活动位置
                newintent.putExtra("wherelat", wherelat);//纬度
                newintent.putExtra("wherelong", wherelong);//经度
                newintent.putExtra("sendticketString", sendticketString);//售票数据

                newintent.putExtra("sendtableString", sendtableString);//报名信息
                newintent.putExtra("sendtags", sendtags);//活动标签

                newintent.putExtra("isdaixiao", isdaixiao);//是否需要代销
                newintent.putExtra("agencyFee", agencyFee);//代销佣金
                newintent.putExtra("agencyPercent", agencyPercent);//代销百分比
                newintent.putExtra("sendLushuBeanString", sendLushuBeanString);//活动路书
                newintent.putExtra("refundmode", refundmode);//退票方式
                newintent.putExtra("is_xiugai", "1");//是否是修改活动
                newintent.putExtra("details", details);//活动详情
                newintent.putExtra("activityId", activityId);//活动id
                startActivity(newintent);
            } else if ("2".equals(is_xiugai)) {
                ac_title = acTitleEt.getText().toString();//标题
                bookstarttime = bookstarttimeTx.getText().toString();
                bookfinishtime = bookfinishtimeTx.getText().toString();
                acstarttime = acstarttimeTx.getText().toString();
                acfinishtime = acfinishtimeTx.getText().toString();
                wherelocation = address_tx.getText().toString();
                Intent newintent = new Intent(getApplicationContext(), AcDetailEditActivity.class);
                newintent.putExtra("picuuid", picuuid);//图片地址
                newintent.putExtra("ac_title", ac_title);//标题
                newintent.putExtra("acstarttime", acstarttime);//活动开始
                newintent.putExtra("acfinishtime", acfinishtime);//活动结束
                newintent.putExtra("bookstarttime", bookstarttime);//报名开始
                newintent.putExtra("bookfinishtime", bookfinishtime);//报名结束
                newintent.putExtra("wherelocation", wherelocation);//活动位置
                newintent.putExtra("wherelat", wherelat);//纬度
                newintent.putExtra("wherelong", wherelong);//经度
                newintent.putExtra("sendticketString", sendticketString);//售票数据

                newintent.putExtra("sendtableString", sendtableString);//报名信息
                newintent.putExtra("sendtags", sendtags);//活动标签

                newintent.putExtra("isdaixiao", isdaixiao);//是否需要代销
                newintent.putExtra("agencyFee", agencyFee);//代销佣金
                newintent.putExtra("agencyPercent", agencyPercent);//代销百分比
                newintent.putExtra("sendLushuBeanString", sendLushuBeanString);//活动路书
                newintent.putExtra("refundmode", refundmode);//退票方式
                newintent.putExtra("is_xiugai", "2");//是否是修改活动
                newintent.putExtra("details", details);//活动详情
                newintent.putExtra("activityId", activityId);//活动id
                startActivity(newintent);
            } else {
                ac_title = acTitleEt.getText().toString();//标题
                bookstarttime = bookstarttimeTx.getText().toString();
                bookfinishtime = bookfinishtimeTx.getText().toString();
                acstarttime = acstarttimeTx.getText().toString();
                acfinishtime = acfinishtimeTx.getText().toString();
                wherelocation = address_tx.getText().toString();
                Intent newintent = new Intent(getApplicationContext(), AcDetailEditActivity.class);
                newintent.putExtra("picuuid", picuuid);//图片地址
                newintent.putExtra("ac_title", ac_title);//标题
                newintent.putExtra("acstarttime", acstarttime);//活动开始
                newintent.putExtra("acfinishtime", acfinishtime);//活动结束
                newintent.putExtra("bookstarttime", bookstarttime);//报名开始
                newintent.putExtra("bookfinishtime", bookfinishtime);//报名结束
                newintent.putExtra("wherelocation", wherelocation);//活动位置
                newintent.putExtra("wherelat", wherelat);//纬度
                newintent.putExtra("wherelong", wherelong);//经度
                newintent.putExtra("sendticketString", sendticketString);//售票数据

                newintent.putExtra("sendtableString", sendtableString);//报名信息
                newintent.putExtra("sendtags", sendtags);//活动标签

                newintent.putExtra("isdaixiao", isdaixiao);//是否需要代销
                newintent.putExtra("agencyFee", agencyFee);//代销佣金
                newintent.putExtra("agencyPercent", agencyPercent);//代销百分比
                newintent.putExtra("sendLushuBeanString", sendLushuBeanString);//活动路书
                newintent.putExtra("refundmode", refundmode);//退票方式
                startActivity(newintent);
            }


        }


    }


    /**
     * type selects which date is picked and which fields the callback writes: 0 is signup start, 1
     * is signup end, 2 is activity start and 3 is activity end. date is the earliest day the
     * picker allows. The selectable range runs from that day, or from today when type is 0 or date
     * is null, to exactly one year later.
     */
    private void setDate(int type, Date date) {
        // This covers the signup start, which onViewClicked always calls with type 0 and null. The
        // picker range becomes today to one year from today.
        if (type == 0 || date == null) {
            selectedDate = Calendar.getInstance();

            endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 1);
        }
        // For types 1 to 3 this block runs after the one above and overrides its range, anchoring
        // it to the given date.
        if (type != 0 || date != null) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTime(date);


            endDate = Calendar.getInstance();
            endDate.setTime(date);
            endDate.add(Calendar.YEAR, 1);
        }


        // The picker reads selectedDate and endDate when built. They are fields, so every call
        // resets them before use.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override

            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Each case sets both the visible yyyy-MM-dd text and the Date that later pickers
                // use as their lower bound.
                switch (type) {
                    case 0:
                        bookstarttimeTx.setText(getTime(date));
                        bookstartTime = date;
                        break;

                    case 1:
                        bookfinishtimeTx.setText(getTime(date));
                        bookfinishTime = date;
                        break;

                    case 2:
                        acstarttimeTx.setText(getTime(date));
                        acstartTime = date;
                        break;

                    case 3:
                        acfinishtimeTx.setText(getTime(date));
                        acfinishTime = date;
                        break;
                }

            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(false)
                .setRangDate(selectedDate, endDate)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        // Tapping outside does not close the picker. It closes only with the cancel or confirm
        // buttons.
        pvTime.show();
    }

    /**
     * These fields are lower bounds for the next picker. Only the callback in setDate and
     * getXiuGai write them.
     */
    Date bookstartTime;//报名开始时间
    Date bookfinishTime; //报名结束时间
    Date acstartTime;//活动开始时间
    Date acfinishTime;//活动结束时间

    /**
     * Shared by setDate and the picker it builds. They hold no meaning between calls.
     */
    Calendar selectedDate;
    Calendar endDate;


    /**
     * Produces the yyyy-MM-dd text shown in the date rows. getData forwards that text unchanged,
     * and getXiuGai parses the same pattern.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Handles three result paths. Request 1000 carries a picked image URI to the crop screen.
     * Request 3 carries the cropped file written to uritempFile. Request 5000, with ImagePicker's
     * item result code, carries the grid pick. Each path that ends with a file calls uploadpic.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 如果是直接从相册获取
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The URI is passed straight to the system crop screen, which brings its result back
            // as request code 3.
            Uri uri = data.getData();
            photoClip(uri);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // 从剪切图片返回的数据
            try {
                // The crop output location was chosen by this activity in photoClip. The result
                // intent is not read; the file is rebuilt from the saved URI.
                file = new File(new URI(uritempFile.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            String path = file.getPath();
            uploadpic(file);
        }

        // ImagePicker returns its own result code instead of RESULT_OK, so this is checked
        // separately from the branches above.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 5000) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Single-select mode was set before launching, so only the first item is used.
                file = new File(images.get(0).path);
                uploadpic(file);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    //---------------------------上传图片-------------------
    private void uploadpic(File file) {
        // Shows a progress indicator. Both callbacks hide it whether the upload succeeds or fails.
        loading("上传中");
        // The stored user's signature is sent as the token form field, and type "0" goes with the
        // upload.
        String signature = GreenDaoManager.getInstance(InitDataActivity.this).getUser().getSignature();
        Map<String, String> map = new HashMap<>();
        map.put("token", signature);
        map.put("type", "0");

        //直接调用封装过得上传图片工具
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, file.getName(), map, new HttpUtil.ResultCallback() {
            // A failed request only hides the loading indicator. picuuid and the banner keep their
            // previous values, and no message is shown.
            @Override
            public void onError(String errorMsg) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                HeadUpload headUpload = gson.fromJson(response, HeadUpload.class);
                // Code "200" stores the returned uuid as picuuid, which getData requires, and
                // shows the image from INTERPHOTO plus that uuid. Code "000" shows the message,
                // opens the login screen and finishes this one. Any other code only shows the
                // server message.
                if (headUpload.getCode().equals("200")) {
                    //成功
                    picuuid = headUpload.getData().getUuid();
                    Glide.with(getApplicationContext())
                            .load(BaseApplication.INTERPHOTO + picuuid)
                            .skipMemoryCache(true)
                            .into(uploadbanner);

                } else if (headUpload.getCode().equals("000")) {
                    // This toast shows the code followed by the server message.
                    Toast.makeText(getApplication(), headUpload.getCode() + headUpload.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    toastError(headUpload.getMsg());
                }
            }
        });

    }


    /**
     * Unregistering here stops the EventBus from keeping this finished activity and delivering
     * events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideInput(getApplicationContext());
        EventBus.getDefault().unregister(InitDataActivity.this);
    }


    /**
     * Mirrors the signup form in the shape JoinTableActivity uses. It is sent back for prefill,
     * while sendtableString is what gets forwarded.
     */
    List<NewTableBean> newTableBeanList = new ArrayList<>();

    /**
     * EventBus matches subscribers by erased class, so any List posted reaches this handler,
     * getlushuData and getTags alike. Each handler scans the elements and returns at the first
     * element of the wrong type. An empty list passes all three scans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTableObj(List<NewTableBean> list) {
        for (Object o : list) {
            if (!(o instanceof NewTableBean)) {
                return;
            }
        }
        //重置数据
        newTableBeanList.clear();
        acuserDatas.setText("已设置");
        newTableBeanList = list;

        // Each NewTableBean becomes a SendTableBean with an empty third constructor argument. The
        // resulting list replaces the default name and phone form in sendtableString.
        sendTableBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            SendTableBean sendTableBean = new SendTableBean(list.get(i).getName(),
                    list.get(i).getCname(),
                    "",
                    list.get(i).getIs_must_check(),
                    list.get(i).getIs_moreline());
            sendTableBeanList.add(sendTableBean);
        }
        sendtableString = gson.toJson(sendTableBeanList);
    }

    //路书获取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getlushuData(List<SendLushuBean> list) {
        // See getTableObj for why the element check is needed. Here the list is stored as given
        // and serialized for getData.
        for (Object o : list) {
            if (!(o instanceof SendLushuBean)) {
                return;
            }
        }
        sendLushuBeanList = list;
        sendLushuBeanString = gson.toJson(sendLushuBeanList);
        acLushu.setText("已设置");
    }

    //获取费用设置
    SetPaySave setPaySave1;

    /**
     * Turns each ticket mode into a SendticketBean. The ticket number fills both the third and the
     * fourth constructor arguments. The event is kept as setPaySave1 so the fee screen can be
     * prefilled when reopened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFeiyong(SetPaySave setPaySave) {
        setPaySave1 = setPaySave;
        sendticketBeanList.clear();
        // The list getter runs on every use inside the loop, so the list must not be null.
        for (int i = 0; i < setPaySave.getNewTicketModeList().size(); i++) {
            SendticketBean ticket = new SendticketBean(setPaySave.getNewTicketModeList().get(i).getTicket_title(),
                    setPaySave.getNewTicketModeList().get(i).getTicket_money(),
                    setPaySave.getNewTicketModeList().get(i).getTicket_number(),
                    setPaySave.getNewTicketModeList().get(i).getTicket_number(),
                    setPaySave.getNewTicketModeList().get(i).getInvoices()
            );
            sendticketBeanList.add(ticket);
        }
        sendticketString = gson.toJson(sendticketBeanList);
        acmoneyTx.setText("已设置");
        // The refund id comes from the event's RefundModeEvent and replaces the default "1".
        refundmode = setPaySave.getRefundModeEvent().getRefundModeId();
    }

    //收到关闭事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCloseAc(CloseAc acb) {
        // Lets another screen finish this one by posting a CloseAc event.
        finish();
    }

    /**
     * The label shows the address followed directly by the place name, with no separator. Latitude
     * and longitude are kept as strings for getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(PoiNeedInfo poiNeedInfo) {
        address_tx.setText(poiNeedInfo.getAddress() + poiNeedInfo.getName());
        wherelat = String.valueOf(poiNeedInfo.getLatitude());
        wherelong = String.valueOf(poiNeedInfo.getLongitude());
    }


    /**
     * tagsBeans is sent to the tag screen for prefill. labelbeans is what gets serialized into
     * sendtags.
     */
    List<TagsBean> tagsBeans = new ArrayList<>();
    List<Labelbean> labelbeans = new ArrayList<>();

    /**
     * See getTableObj for the element check. When the check passes, the incoming list replaces
     * tagsBeans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags(List<TagsBean> list) {
        for (Object o : list) {
            if (!(o instanceof TagsBean)) {
                return;
            }
        }
        sendtags = "";
        tagsBeans.clear();
        acTags.setText("已设置");
        tagsBeans = list;


        labelbeans.clear();

        // Each tag becomes a Labelbean of position, name and id, with the numbers turned into
        // strings.
        for (int i = 0; i < list.size(); i++) {
            Labelbean labelbean = new Labelbean(list.get(i).getPosition() + "", list.get(i).getTagsName(), list.get(i).getTagsid() + "");
            labelbeans.add(labelbean);
        }
        sendtags = gson.toJson(labelbeans);
    }


    /**
     * Kept so the agency screen can be reopened with the last choice. getXiuGai can also create
     * it.
     */
    TuiGunagBean tuiGunagBean;

    /**
     * The row is marked as set even when agency is turned off. In that case the three agency
     * fields go back to null and getData forwards nulls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTuiguang(TuiGunagBean tuiGunagBean1) {
        acShareicome.setText("已设置");
        tuiGunagBean = tuiGunagBean1;
        // Agency values are taken when is_check is "1"; any other value clears them.
        if (tuiGunagBean.getIs_check().equals("1")) {
            agencyFee = tuiGunagBean.getTuiguangjiage();
            agencyPercent = tuiGunagBean.getTuiguangfenrun();
            isdaixiao = tuiGunagBean.getIs_check();
        } else {
            agencyFee = null;
            agencyPercent = null;
            isdaixiao = null;
        }
    }

    /**
     * A poster chosen from the library skips the upload. Its image id goes straight into picuuid
     * and the banner loads from INTERPHOTO plus that id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTuiguangPoster(PosterEvent posterEvent) {
        Glide.with(getApplicationContext())
                .load(BaseApplication.INTERPHOTO + posterEvent.getImg())
                .skipMemoryCache(true)
                .into(uploadbanner);
        // This replaces any earlier uploaded poster, because getData forwards only the latest
        // picuuid.
        picuuid = posterEvent.getImg();
    }

    /**
     * Fills the screen from an existing activity, in this order: banner and title, dates,
     * location, signup form, tickets and refund mode, details, tags, then agency. Each optional
     * row is marked "已设置" so the next tap opens its settings screen prefilled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getXiuGai(XiuGaiACRB xiuGaiACRB) {
        Log.e("Test1234", "CESHI14+");
        //处理接收到的数据 显示 是否开启代销等


        picuuid = xiuGaiACRB.getData().getBannerId();
        // The banner id from the activity becomes picuuid, so getData passes the check without a
        // new upload.
        Glide.with(getApplicationContext())
                .load(BaseApplication.INTERPHOTO + picuuid)
                .skipMemoryCache(true)
                .into(uploadbanner);
        acTitleEt.setText(xiuGaiACRB.getData().getTitle() + "");
        Log.e("Test1234", "CESHI15+");


        // All four dates are parsed with the same yyyy-MM-dd pattern that getTime writes. They
        // then serve as lower bounds for the chained pickers.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        try {
            acstartTime = sdr.parse(xiuGaiACRB.getData().getAcStartTime());
            acfinishTime = sdr.parse(xiuGaiACRB.getData().getAcEndTime());
            bookfinishTime = sdr.parse(xiuGaiACRB.getData().getRegEndTime());
            bookstartTime = sdr.parse(xiuGaiACRB.getData().getRegStartTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The labels are rebuilt from the parsed Dates rather than copied from the raw strings, so
        // the text always matches the pattern the pickers use.
        bookstarttimeTx.setText(new SimpleDateFormat("yyyy-MM-dd").format(bookstartTime) + "");
        bookfinishtimeTx.setText(new SimpleDateFormat("yyyy-MM-dd").format(bookfinishTime) + "");
        acfinishtimeTx.setText(new SimpleDateFormat("yyyy-MM-dd").format(acfinishTime) + "");
        acstarttimeTx.setText(new SimpleDateFormat("yyyy-MM-dd").format(acstartTime) + "");
        address_tx.setText(xiuGaiACRB.getData().getAcLocation() + "");
        // Appending "" turns the coordinates into strings, the type the PoiNeedInfo handler also
        // stores.
        wherelat = xiuGaiACRB.getData().getLatitude() + "";
        wherelong = xiuGaiACRB.getData().getLongitude() + "";
        Log.e("Test1234", "CESHI16+");
        //处理活动报名信息
        newTableBeanList.clear();

        // The TypeToken keeps the generic element type, so Gson builds SendTableBean objects
        // rather than maps.
        Type listType = new TypeToken<List<SendTableBean>>() {
        }.getType();

        // Each parsed field is also copied into a NewTableBean, so the signup form screen can be
        // prefilled.
        sendTableBeanList = gson.fromJson(xiuGaiACRB.getData().getSignFromJson(), listType);//报名项目列表
        for (int i = 0; i < sendTableBeanList.size(); i++) {
            //设置项目
            newTableBeanList.add(new NewTableBean(
                    sendTableBeanList.get(i).getSignName(),
                    sendTableBeanList.get(i).getSignCname(),
                    sendTableBeanList.get(i).getIsMust(),
                    sendTableBeanList.get(i).getTextType()
                    )
            );
        }
        // The parsed list is serialized again rather than forwarding the raw JSON, so the field
        // order and names match what getTableObj produces.
        sendtableString = gson.toJson(sendTableBeanList);

        acuserDatas.setText("已设置");


        Log.e("Test1234", "CESHI17+");
        //处理活动票种 可售金额
        acmoneyTx.setText("已设置");

        // getData forwards activityId only in modes "1" and "2".
        activityId = xiuGaiACRB.getData().getActivityid() + "";
        SetPaySave setPaySave = null;
        // The refund mode is read before the tickets are converted, because every NewTicketMode
        // built below carries it.
        refundmode = xiuGaiACRB.getData().getRefundModeId();//退票
        Type listType1 = new TypeToken<List<SendticketBean>>() {
        }.getType();
        // The parsed ticket list is converted to NewTicketMode objects, so the fee screen can be
        // prefilled through setPaySave1.
        sendticketBeanList = gson.fromJson(xiuGaiACRB.getData().getAcPaperTypeJson(), listType1);//票种列表

        List<NewTicketMode> newTicketModeList = new ArrayList<>();//门票数据
        for (int i = 0; i < sendticketBeanList.size(); i++) {

            // Each NewTicketMode gets fixed "0" and "1" arguments, the ticket's name, cost and
            // sum, the refund mode, and the invoice flag as a string.
            NewTicketMode newTicketMode = new NewTicketMode("0",
                    sendticketBeanList.get(i).getPaperName(),
                    "1",
                    sendticketBeanList.get(i).getPaperCost(),
                    sendticketBeanList.get(i).getPaperSum(),
                    refundmode,
                    sendticketBeanList.get(i).getInvoices() + "");//是否开发票
            newTicketModeList.add(newTicketMode);

        }


        // The forwarded ticket JSON comes from the parsed beans, not from the NewTicketMode list.
        sendticketString = gson.toJson(sendticketBeanList);

        // The RefundModeEvent is built with an empty first argument and the activity's refund id.
        // getFeiyong reads that id when the fee screen posts a SetPaySave back.
        setPaySave = new SetPaySave(newTicketModeList, new RefundModeEvent("", refundmode));
        setPaySave1 = setPaySave;
        //以下为可修改项内容 需要进行赋值


        details = xiuGaiACRB.getData().getDetails() + "";
        Log.e("Test1234", "CESHI18+");
        // Labels are loaded only when the JSON is neither empty nor the literal text "null".
        // Otherwise the tag row keeps its default label and sendtags stays as it was.
        if (!TextUtils.isEmpty(xiuGaiACRB.getData().getLabelJson()) && !("null").equals(xiuGaiACRB.getData().getLabelJson())) {
            acTags.setText("已设置");
            sendtags = xiuGaiACRB.getData().getLabelJson() + "";//活动标签
            Type listType2 = new TypeToken<List<Labelbean>>() {
            }.getType();
            // This local list hides the labelbeans field, so the field is left unchanged. The raw
            // label JSON is forwarded through sendtags as is.
            List<Labelbean> labelbeans = new Gson().fromJson(xiuGaiACRB.getData().getLabelJson(), listType2);
            tagsBeans.clear();
            for (int i = 0; i < labelbeans.size(); i++) {
                tagsBeans.add(new TagsBean(labelbeans.get(i).getLabelId(),
                        labelbeans.get(i).getLabelpos(),
                        labelbeans.get(i).getLabelName())
                );
            }
        }
        Log.e("Test1234", "CESHI19+");
        Log.e("Test1234", "CESHI20+");
        // Agency counts as on only when the fee is neither empty nor the literal text "null". A
        // TuiGunagBean with is_check "1" is then created, so the agency screen reopens prefilled.
        if (!TextUtils.isEmpty(xiuGaiACRB.getData().getAgencyFee()) && !("null").equals(xiuGaiACRB.getData().getAgencyFee())) {
            acShareicome.setText("已设置");
            agencyFee = xiuGaiACRB.getData().getAgencyFee() + "";
            agencyPercent = xiuGaiACRB.getData().getAgencyPercent() + "";
            // isdaixiao becomes "1" here, the same value getTuiguang copies from is_check.
            tuiGunagBean = new TuiGunagBean("1", agencyFee, agencyPercent);
            isdaixiao = "1";
        }
        Log.e("Test1234", "CESHI21+");
        Log.e("Test1234", "CESHI2+" + activityId + details);

    }


    //裁剪图片方法实现
    private void photoClip(Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The read and write grant flags let the crop app open the picked URI.
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例 375 210
        intent.putExtra("aspectX", 375);
        // Width and height are in a 375:210 ratio, about 1.79 to 1, so the crop frame has the
        // banner's proportions.
        intent.putExtra("aspectY", 210);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 375);
        // The output is also scaled to exactly 375 by 210 pixels.
        intent.putExtra("outputY", 210);
        // With return-data false the crop app writes to EXTRA_OUTPUT and sends back no bitmap.
        // That is why request code 3 reads the file from uritempFile.
        intent.putExtra("return-data", false);
        // A new file in external storage, named after the current time in milliseconds, is used
        // for each crop, so one crop never overwrites an earlier one.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // Request code 3 sends the result to the cropped-file branch of onActivityResult.
        startActivityForResult(intent, 3);
    }

}
