/*
 * Shows an organisation account's personal page: one request fills the name, income, fan count,
 * avatar and a card for the latest activity, and a second request picks which verification badge
 * to show. Both requests run together from loadData, from onCreateAnimation when the page enters,
 * and from an IMREFRSH2 event on EventBus; they run independently and may finish in either order.
 * The fragment registers with EventBus in findViews and unregisters in onDestroy. onClick routes
 * each view id to a screen, and the start-activity entry shows a notice page once, tracked by a
 * shared int. A response code of "000" sends the user to the login screen from either request.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.CompanyActivity.CompanyAcActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.CompanyReBack;
import com.cyravik.dongtudi.bean.IMREFRSH2;
import com.cyravik.dongtudi.bean.MyDataBean;
import com.cyravik.dongtudi.moudle.Authentication.AuthenticationSeclectActivity;
import com.cyravik.dongtudi.moudle.CheckTicketRecord.CheckTicketActivity;
import com.cyravik.dongtudi.moudle.CompanyMyFans.CompanyFansActivity;
import com.cyravik.dongtudi.moudle.HelpMe.HelpMeActivity;
import com.cyravik.dongtudi.moudle.InCome.InComeActivity;
import com.cyravik.dongtudi.moudle.InitAc.InitDataActivity;
import com.cyravik.dongtudi.moudle.InitAc.ShouldKnowActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.PersonalData.MyDataActivity;
import com.cyravik.dongtudi.moudle.QRCode.android.CaptureActivity;
import com.cyravik.dongtudi.moudle.QRCode.bean.ZxingConfig;
import com.cyravik.dongtudi.moudle.Setting.SettingActivity;
import com.cyravik.dongtudi.moudle.caogaoxiang.CaoGaoxiangActivity;
import com.cyravik.dongtudi.moudle.caogaoxiang.CompanyFeedBackActivity;
import com.cyravik.dongtudi.widget.CircleImageView;
import com.se7en.utils.SystemUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyMeFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Key of the shared int that records whether the notice page has been shown; a read that
     * returns the default -1 means it has not.
     */
    public final String VERSION_CODE = "IS_SHOW";


    /**
     * Clickable entry rows; each is routed by view id in onClick.
     */
    LinearLayout companyfb_ll, companycontact_ll, income_ll, ac_ll,
            companyfeedback_ll, companyhelp_ll, fans_ll, caogaobox_ll, more_ac;
    CircleImageView header;

    ImageView ac_banner;
    TextView ac_title, ac_time, ac_status, ac_chakan, ac_share, ac_people;
    TextView user_nickname, fan_tx, ac_tx, shouru_tx;
    ImageView setting;

    RelativeLayout accompany_rl, companyactivitylist_ll;

    LinearLayout transit_ll;

    /**
     * Id of the activity on the card; set by getData only when the response carries an activity
     * with a non-empty id, and sent to ACGKActivity when the card is tapped.
     */
    String activityId;

    ImageView share_img;
    ImageView scan_img;
    /**
     * The six badge images below are switched by getAutData: each recognised state shows one of
     * them and hides the other five.
     */
    ImageView isAuti;
    ImageView ogzAuti;
    ImageView peopleauti;
    ImageView unAuti;
    ImageView shz;
    ImageView wtg;

    /**
     * One Gson instance shared by both response callbacks.
     */
    Gson gson = new Gson();
    /**
     * Guards onCreateAnimation so that one entering transition starts one fetch; onPause and any
     * non-entering call clear it.
     */
    private boolean isGetData = false;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {


        // Trace: an enter with the flag false fetches and sets it true; the next exit, or onPause,
        // sets it false, so the following enter fetches again. Two enters in a row without an exit
        // fetch once and flip the flag back on the second.
        if (enter && !isGetData) {
            isGetData = true;
            getData();
            getAutData();
        } else {
            isGetData = false;
        }


        // The transition itself is left to the superclass; the fetch is only a side effect of it
        // being created.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here makes the next entering animation after a pause fetch fresh data.
        isGetData = false;
    }

    @Override
    protected void loadData() {
        getData();
        getAutData();
    }

    /**
     * Posts the stored user's token to the user endpoint and turns authState and authType into one
     * visible badge.
     */
    private void getAutData() {
        // The loading indicator shown here is hidden in both callbacks, on success before parsing.
        loading("加载中...");
        Map<String, String> map = new HashMap<>();
        GreenDaoManager instance = GreenDaoManager.getInstance(getContext());
        // The token is the signature of the user stored through GreenDaoManager, so a stored user
        // is needed before this runs.
        map.put("token", instance.getUser().getSignature());
        HttpUtil instance1 = HttpUtil.getInstance();
        instance1.httpPost(BaseApplication.INTERAPI + "/user/get/user", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMessage) {
                hideLoading();
                toastError(errorMessage);
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                MyDataBean bean = gson.fromJson(json, MyDataBean.class);
                // Code "200" is success, "000" ends the session, and any other code shows the
                // server message.
                if (bean.getCode().equals("200")) {

                    // State "0" shows the under-review badge, which opens
                    // CompanyCompleteAutActivity with type "4".
                    if ("0".equals(bean.getData().getAuthState())) {// 审核中
                        unAuti.setVisibility(View.GONE);
                        isAuti.setVisibility(View.GONE);
                        peopleauti.setVisibility(View.GONE);
                        ogzAuti.setVisibility(View.GONE);
                        shz.setVisibility(View.VISIBLE);
                        wtg.setVisibility(View.GONE);


                    } else if ("1".equals(bean.getData().getAuthState())) {// 审核通过
                        // For an approved state the type decides the badge: "1" shows isAuti, "2"
                        // ogzAuti, "0" peopleauti; onClick opens each with that same type. An
                        // approved state with any other type changes no badge.
                        if ("1".equals(bean.getData().getAuthType())) {
                            unAuti.setVisibility(View.GONE);
                            isAuti.setVisibility(View.VISIBLE);
                            peopleauti.setVisibility(View.GONE);
                            ogzAuti.setVisibility(View.GONE);
                            shz.setVisibility(View.GONE);
                            wtg.setVisibility(View.GONE);

                        } else if ("2".equals(bean.getData().getAuthType())) {
                            unAuti.setVisibility(View.GONE);
                            isAuti.setVisibility(View.GONE);
                            peopleauti.setVisibility(View.GONE);
                            ogzAuti.setVisibility(View.VISIBLE);
                            shz.setVisibility(View.GONE);
                            wtg.setVisibility(View.GONE);

                        } else if ("0".equals(bean.getData().getAuthType())) {
                            unAuti.setVisibility(View.GONE);
                            isAuti.setVisibility(View.GONE);
                            peopleauti.setVisibility(View.VISIBLE);
                            ogzAuti.setVisibility(View.GONE);
                            shz.setVisibility(View.GONE);
                            wtg.setVisibility(View.GONE);
                        }

                    } else if ("2".equals(bean.getData().getAuthState())) {// 不通过
                        // The rejected badge leads back to AuthenticationSeclectActivity so
                        // verification can be started again.
                        unAuti.setVisibility(View.GONE);
                        isAuti.setVisibility(View.GONE);
                        peopleauti.setVisibility(View.GONE);
                        ogzAuti.setVisibility(View.GONE);
                        shz.setVisibility(View.GONE);
                        wtg.setVisibility(View.VISIBLE);

                    } else {
                        // Any other state, null included, counts as unverified and shows unAuti.
                        unAuti.setVisibility(View.VISIBLE);
                        isAuti.setVisibility(View.GONE);
                        peopleauti.setVisibility(View.GONE);
                        ogzAuti.setVisibility(View.GONE);
                        shz.setVisibility(View.GONE);
                        wtg.setVisibility(View.GONE);
                    }


                } else if (bean.getCode().equals("000")) {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Clears the stored user before opening login and finishing the host activity.
                    instance.clearUserDao();
                    Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    toastError(bean.getMsg());
                }
            }
        });

    }

    /**
     * Posts the token to the organisation index endpoint and fills the header numbers and the
     * latest-activity card; it shows no loading indicator of its own.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        GreenDaoManager instance = GreenDaoManager.getInstance(getContext());
        map.put("token", instance.getUser().getSignature());
        HttpUtil instance1 = HttpUtil.getInstance();
        instance1.httpPost(BaseApplication.INTERAPI + "/myIndex/index/org", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMessage) {
                hideLoading();
                toastError(errorMessage);
            }

            @Override
            public void onSuccess(String json) {
                // the page may have been turned away while the request ran
                if (!isAdded()) {
                    return;
                }
                CompanyReBack back = gson.fromJson(json, CompanyReBack.class);

                if (back.getCode().equals("200")) {

                    user_nickname.setText(back.getData().getcName());
                    // Appending "" turns each value into text whatever its type.
                    shouru_tx.setText(back.getData().getSumIncome() + "");
                    fan_tx.setText(back.getData().getAttentionCount() + "");

                    // The avatar URL is INTERPHOTO followed by the image id; skipping the memory
                    // cache makes Glide fetch the image again rather than reuse an in-memory copy
                    // for the same URL.
                    Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + back.getData().getHeadImgId()).skipMemoryCache(true).into(header);
                    // The activity count shows "0" unless an activity with an id is present below.
                    ac_tx.setText("0");
                    // The card and the list row are shown only when an activity exists and its id
                    // is non-empty; both other cases hide them.
                    if (back.getData().getActivity() != null) {

                        if (!TextUtils.isEmpty(back.getData().getActivity().getActivityId())) {

                            accompany_rl.setVisibility(View.VISIBLE);
                            companyactivitylist_ll.setVisibility(View.VISIBLE);
                            ac_tx.setText(back.getData().getActivityCount() + "");
                            activityId = back.getData().getActivity().getActivityId() + "";
                            ac_title.setText(back.getData().getActivity().getAcTitle() + "");

                            // Parsing and formatting with the same date-only pattern keeps just
                            // the leading year-month-day of the start time, since parse reads only
                            // what the pattern needs and ignores trailing text such as a time of
                            // day. On a ParseException sd stays empty and the time view is
                            // cleared.
                            SimpleDateFormat fff = new SimpleDateFormat("yyyy-MM-dd");
                            String sd = "";
                            try {
                                sd = fff.format(fff.parse(back.getData().getActivity().getAcStateTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            ac_time.setText(sd);
                            ac_share.setText(back.getData().getActivity().getShareCount() + "");

                            ac_chakan.setText(back.getData().getActivity().getClickCount() + "");

                            ac_people.setText(back.getData().getActivity().getSignUpCount() + "");

                            Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + back.getData().getActivity().getBannerImg()).skipMemoryCache(true).into(ac_banner);


                            // State codes map to status text: "10" not started, "11" registration
                            // open, "12" registration closed, "13" in progress, "20" ended, "30"
                            // closed. Any other code leaves the text from the previous load.
                            if ("10".equals(back.getData().getActivity().getState())) {
                                ac_status.setText("未开始");
                            }
                            if ("11".equals(back.getData().getActivity().getState())) {
                                ac_status.setText("报名中");
                            }

                            if ("12".equals(back.getData().getActivity().getState())) {
                                ac_status.setText("报名截止");
                            }
                            if ("13".equals(back.getData().getActivity().getState())) {
                                ac_status.setText("进行中");
                            }
                            if ("20".equals(back.getData().getActivity().getState())) {
                                ac_status.setText("已结束");
                            }
                            if ("30".equals(back.getData().getActivity().getState())) {
                                ac_status.setText("已关闭");
                            }
                        } else {
                            companyactivitylist_ll.setVisibility(View.GONE);
                            accompany_rl.setVisibility(View.GONE);
                        }
                    } else {
                        accompany_rl.setVisibility(View.GONE);
                        companyactivitylist_ll.setVisibility(View.GONE);
                    }


                } else if (back.getCode().equals("000")) {
                    // Opens the login screen; unlike getAutData, it leaves the stored user and the
                    // host activity as they are.
                    Toast.makeText(getActivity(), back.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(back.getMsg());
                }


            }
        });

    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in findViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so both requests start from the UI thread and their callbacks may
     * update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags2(IMREFRSH2 imrefrsh) {
        getData();
        getAutData();
    }

    @Override
    protected void findViews(View view) {
        // Registering here means findViews must run only once per registration; greenrobot
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // Field names differ from the layout ids, for example shouru_tx reads income_num and
        // fan_tx reads fans_num.
        companyactivitylist_ll = (RelativeLayout) view.findViewById(R.id.companyactivitylist_ll);
        user_nickname = (TextView) view.findViewById(R.id.user_nickname);
        shouru_tx = (TextView) view.findViewById(R.id.income_num);
        ac_tx = (TextView) view.findViewById(R.id.ac_num);
        fan_tx = (TextView) view.findViewById(R.id.fans_num);

        ac_title = (TextView) view.findViewById(R.id.companyac_title);
        ac_time = (TextView) view.findViewById(R.id.companyac_time);
        ac_status = (TextView) view.findViewById(R.id.companyac_staus);
        ac_banner = (ImageView) view.findViewById(R.id.accompany_img);
        ac_chakan = (TextView) view.findViewById(R.id.see_company_num);
        ac_share = (TextView) view.findViewById(R.id.fenx_company_num);
        ac_people = (TextView) view.findViewById(R.id.comment_company_num);

        // All six badges share this fragment as click listener; onClick tells them apart by id.
        isAuti = (ImageView) view.findViewById(R.id.is_companyconfim);
        isAuti.setOnClickListener(this);

        wtg = (ImageView) view.findViewById(R.id.confirm_btg);
        wtg.setOnClickListener(this);
        shz = (ImageView) view.findViewById(R.id.confirm_shz);
        shz.setOnClickListener(this);
        ogzAuti = (ImageView) view.findViewById(R.id.is_ogzconfim);
        ogzAuti.setOnClickListener(this);
        peopleauti = (ImageView) view.findViewById(R.id.is_peopleconfim);
        peopleauti.setOnClickListener(this);
        unAuti = (ImageView) view.findViewById(R.id.un_companyconfim);
        unAuti.setOnClickListener(this);

        companyfb_ll = (LinearLayout) view.findViewById(R.id.startac_ll);
        companyfb_ll.setOnClickListener(this);
        companycontact_ll = (LinearLayout) view.findViewById(R.id.companycustomer_ll);
        companycontact_ll.setOnClickListener(this);

        accompany_rl = (RelativeLayout) view.findViewById(R.id.accompany_ll1);
        accompany_rl.setOnClickListener(this);

        transit_ll = (LinearLayout) view.findViewById(R.id.translateCompany);
        transit_ll.setOnClickListener(this);


        header = (CircleImageView) view.findViewById(R.id.user_headimg);
        header.setOnClickListener(this);
        setting = (ImageView) view.findViewById(R.id.setting_img);
        setting.setOnClickListener(this);
        income_ll = (LinearLayout) view.findViewById(R.id.income_ll);
        income_ll.setOnClickListener(this);
        ac_ll = (LinearLayout) view.findViewById(R.id.ac_ll);
        ac_ll.setOnClickListener(this);
        fans_ll = (LinearLayout) view.findViewById(R.id.fans_ll);
        fans_ll.setOnClickListener(this);
        caogaobox_ll = (LinearLayout) view.findViewById(R.id.caogaobox_ll);
        caogaobox_ll.setOnClickListener(this);
        companyfeedback_ll = (LinearLayout) view.findViewById(R.id.companyfeedback_ll);
        companyfeedback_ll.setOnClickListener(this);
        companyhelp_ll = (LinearLayout) view.findViewById(R.id.companyhelp_ll);
        companyhelp_ll.setOnClickListener(this);
        more_ac = (LinearLayout) view.findViewById(R.id.more_ac);
        more_ac.setOnClickListener(this);

        share_img = (ImageView) view.findViewById(R.id.share_img);
        share_img.setOnClickListener(this);
        scan_img = (ImageView) view.findViewById(R.id.scan_img);
        scan_img.setOnClickListener(this);

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        // Layout that supplies every id looked up in findViews.
        return R.layout.fragment_company_me;
    }

    @Override
    protected void requestNetWork() {

    }


    @Override
    public void onClick(View v) {
        // Each case matches one id given a listener in findViews; an unmatched id does nothing.
        switch (v.getId()) {
            case R.id.startac_ll:

                // Trace: on the first tap the shared int is absent, so the read returns -1, the
                // value 1 is stored and ShouldKnowActivity opens; every later tap reads 1 and
                // opens InitDataActivity directly.
                int sharedString = SystemUtil.getSharedInt(VERSION_CODE, -1);
                SystemUtil.getSystemVersionCode();
                if (sharedString == -1) {
                    // first time: show the notice page once
                    SystemUtil.setSharedInt(VERSION_CODE, 1);
                    Intent intent = new Intent(getActivity(), ShouldKnowActivity.class);
                    intent.putExtra("is", "0");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), InitDataActivity.class));
                }


                break;
            case R.id.companyhelp_ll:
                startActivity(new Intent(getContext(), HelpMeActivity.class));
                break;
            case R.id.companyfeedback_ll:
                startActivity(new Intent(getContext(), CompanyFeedBackActivity.class));
                break;
            case R.id.caogaobox_ll:
                startActivity(new Intent(getContext(), CaoGaoxiangActivity.class));
                break;
            case R.id.user_headimg:
                startActivity(new Intent(getContext(), MyDataActivity.class));
                break;
            case R.id.income_ll:
                startActivity(new Intent(getContext(), InComeActivity.class));
                break;
            case R.id.ac_ll:
                // The activity-count row and the more_ac row open the same list screen.
                startActivity(new Intent(getContext(), CompanyAcActivity.class));
                break;
            case R.id.fans_ll:
                startActivity(new Intent(getContext(), CompanyFansActivity.class));
                break;
            case R.id.companycustomer_ll:
                makecall();
                break;
            case R.id.setting_img:
                startActivity(new Intent(getContext(), SettingActivity.class));

                break;
            case R.id.more_ac:
                startActivity(new Intent(getContext(), CompanyAcActivity.class));
                break;
            case R.id.share_img:
                // The share image opens CheckTicketActivity.
                startActivity(new Intent(getContext(), CheckTicketActivity.class));
                break;
            case R.id.accompany_ll1:
                // Opens the detail page for the activity on the card, using the id saved by the
                // last successful getData.
                Intent intent = new Intent(getContext(), ACGKActivity.class);
                intent.putExtra("activityId", activityId + "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);

                break;
            case R.id.translateCompany:
                ((MainActivity) getActivity()).applyRotation(false, new MeFragment(), 0, -90);
                SystemUtil.setSharedInt("me", 0);
                break;
            case R.id.is_companyconfim:
                // The type extra matches the authType that made this badge visible: "1" here, "2"
                // for ogzAuti and "0" for the personal badge.
                Intent intent1 = new Intent(getContext(), CompanyCompleteAutActivity.class);
                intent1.putExtra("type", "1");
                startActivity(intent1);

                break;
            case R.id.is_ogzconfim:
                Intent intent2 = new Intent(getContext(), CompanyCompleteAutActivity.class);
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            case R.id.is_peopleconfim:
                Intent intent3 = new Intent(getContext(), GeRenAutFinishActivity.class);
                intent3.putExtra("type", "0");
                startActivity(intent3);
                break;
            case R.id.un_companyconfim:

                startActivity(new Intent(getContext(), AuthenticationSeclectActivity.class));

                break;

            case R.id.confirm_btg:
                startActivity(new Intent(getContext(), AuthenticationSeclectActivity.class));
                break;
            case R.id.confirm_shz:
                Intent intent4 = new Intent(getContext(), CompanyCompleteAutActivity.class);
                // Type "4" is sent only from the under-review badge.
                intent4.putExtra("type", "4");
                startActivity(intent4);
                break;
            case R.id.scan_img:
                // Asks AndPermission for camera and storage read at run time; the callbacks below
                // run when the request is granted or denied.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {//权限同意
                                // Opens the scanner for a result; request code 1111 tags the scan
                                // result on its return.
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                /*ZxingConfig是配置类*/
                                ZxingConfig config = new ZxingConfig();
                                config.setFullScreenScan(false);//设为false则只会在扫描框中扫描
                                intent.putExtra("zxingConfig", config);
                                startActivityForResult(intent, 1111);
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {//权限拒绝
                        // On refusal the system details page for this app package opens so the
                        // permissions can be granted there, and a toast explains that scanning
                        // needs them.
                        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(getContext(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                }).start();

                break;
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer with the number; the user places the call, so no call
     * permission is needed.
     */
    private void makecall() {
        Intent inte = new Intent("android.intent.action.DIAL");
        inte.setData(Uri.parse("tel:10000000000"));
        getActivity().startActivity(inte);
    }


}
