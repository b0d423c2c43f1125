/*
 * Shows the signed-in user's personal page (profile summary, counters and a card for the newest
 * order) and sends taps on its sections to the related screens. Data comes from getData, which
 * runs on resume, on an entering animation, from loadData and on each IMREFRSH2 event. Each run
 * reads the stored user and sends two POSTs whose replies write into the views bound in findViews.
 * The order card's click hands on the indentId saved from the latest-order reply. A "000" reply
 * code sends the user to the login screen.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.Intent;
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
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.IMREFRSH2;
import com.cyravik.dongtudi.bean.MeOrderBean;
import com.cyravik.dongtudi.bean.MyPersonalData;
import com.cyravik.dongtudi.dao.User;
import com.cyravik.dongtudi.moudle.HelpMe.HelpMeActivity;
import com.cyravik.dongtudi.moudle.InCome.InComeActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.OrderDetails.OrderDetailsActivity;
import com.cyravik.dongtudi.moudle.PersonalData.MyDataActivity;
import com.cyravik.dongtudi.moudle.Setting.SettingActivity;
import com.cyravik.dongtudi.moudle.caogaoxiang.CompanyFeedBackActivity;
import com.cyravik.dongtudi.moudle.mepage.GeRen.MyCardQRActivity;
import com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivity;
import com.cyravik.dongtudi.moudle.mepage.GeRen.MyShouCangActivity;
import com.cyravik.dongtudi.moudle.mepage.GeRen.WDGZActivity;
import com.cyravik.dongtudi.widget.CircleImageView;
import com.se7en.utils.SystemUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the click listener for every tappable section, so all navigation passes
 * through the single switch in onClick.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Section rows and counters bound in findViews. They stay null until then, and the network
     * callbacks write into them.
     */
    LinearLayout transit_ll, order_ll, soucang_ll, guanzhu_ll, waitpay_ll, refund_ll, waitin_ll, finished_ll;
    CircleImageView header_iv;
    ImageView setting;
    TextView user_level;
    TextView guanzhu_num, shoucang_num, order_num;
    TextView user_nickname;
    RelativeLayout cardUserll, walletUserll, helpll, feedbackUserll;
    RelativeLayout acuser_ll;
    ImageView acuser_iv;
    TextView userac_title, userac_time, userac_staus, userac_where;
    /**
     * Order id taken from the latest-order reply. It stays null until a reply with a non-empty
     * activity title arrives, and it is what the order card click passes on.
     */
    String indentId;
    /**
     * Shared parser used for the profile reply.
     */
    Gson gson = new Gson();

    /**
     * Loads data only for the first entering animation while the flag is clear. Any other call,
     * whether an exit or a repeated enter, clears the flag, so the next entering animation
     * reloads.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && !isGetData) {
            isGetData = true;
            //进入时若尚未加载则刷新数据
            getData();

        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Set once an entering animation has triggered a load. Cleared on pause and on non-loading
     * animation calls.
     */
    private boolean isGetData = false;

    /**
     * Clearing the flag here makes the next entering animation fetch fresh data after the page was
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    /**
     * Delegates to getData, so this hook issues the same pair of requests as onResume.
     */
    @Override
    protected void loadData() {
        getData();


    }

    /**
     * Reloads on every resume, independent of the animation flag, so returning from any screen
     * opened in onClick refreshes the counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void init() {


    }

    /**
     * Registers with EventBus so getTags2 receives IMREFRSH2 posts. The matching unregister
     * happens in onDestroy.
     */
    @Override
    protected void findViews(View view) {
        EventBus.getDefault().register(this);
        //用户最新报名活动

        userac_title = view.findViewById(R.id.userac_title);
        userac_time = view.findViewById(R.id.userac_time);
        userac_staus = view.findViewById(R.id.userac_staus);
        userac_where = view.findViewById(R.id.userac_where);
        acuser_ll = view.findViewById(R.id.acuser_ll);

        guanzhu_num = view.findViewById(R.id.guanzhu_num);
        shoucang_num = view.findViewById(R.id.shoucang_num);
        order_num = view.findViewById(R.id.order_num1);
        user_level = view.findViewById(R.id.user_level);
        transit_ll = view.findViewById(R.id.translateUser);
        transit_ll.setOnClickListener(this);
        header_iv = view.findViewById(R.id.user_headimg);
        header_iv.setOnClickListener(this);
        setting = view.findViewById(R.id.setting_img);
        setting.setOnClickListener(this);
        user_nickname = view.findViewById(R.id.user_nickname);
        guanzhu_ll = view.findViewById(R.id.guanzhu_ll);
        guanzhu_ll.setOnClickListener(this);
        acuser_iv = view.findViewById(R.id.acuser_img);
        soucang_ll = view.findViewById(R.id.soucang_ll);
        soucang_ll.setOnClickListener(this);
        order_ll = view.findViewById(R.id.order_ll);
        order_ll.setOnClickListener(this);
        walletUserll = view.findViewById(R.id.walletUserll);
        walletUserll.setOnClickListener(this);
        cardUserll = view.findViewById(R.id.cardUserll);
        helpll = view.findViewById(R.id.helpll);
        feedbackUserll = view.findViewById(R.id.feedbackUserll);
        feedbackUserll.setOnClickListener(this);
        helpll.setOnClickListener(this);
        cardUserll.setOnClickListener(this);
        waitpay_ll = view.findViewById(R.id.waitpay_ll);
        waitin_ll = view.findViewById(R.id.waitadd_ll);
        refund_ll = view.findViewById(R.id.refund_ll);
        finished_ll = view.findViewById(R.id.complete_ll);
        waitin_ll.setOnClickListener(this);
        waitpay_ll.setOnClickListener(this);
        refund_ll.setOnClickListener(this);
        finished_ll.setOnClickListener(this);
        acuser_ll.setOnClickListener(this);
    }

    /**
     * Runs on the main thread for each IMREFRSH2 post, which allows getData's callbacks to touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags2(IMREFRSH2 imrefrsh2) {
        //刷新
        getData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void requestNetWork() {

    }

    /**
     * The order-list screen receives a "type" extra chosen by the tapped row: the order row sends
     * 1, pending payment 2, waiting to join 3, completed 4 and refund 5.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_headimg:
                Intent intent = new Intent(getContext(), MyDataActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_img:
                Intent intent1 = new Intent(getContext(), SettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.soucang_ll:
                startActivity(new Intent(getContext(), MyShouCangActivity.class));
                break;
            case R.id.order_ll:
                Intent intent2 = new Intent(getContext(), MyOrderActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.walletUserll:
                //收益
                startActivity(new Intent(getContext(), InComeActivity.class));
                break;
            case R.id.cardUserll:
                //名片
                startActivity(new Intent(getContext(), MyCardQRActivity.class));

                break;
            case R.id.helpll:
                startActivity(new Intent(getContext(), HelpMeActivity.class));

                break;
            case R.id.feedbackUserll:
                startActivity(new Intent(getContext(), CompanyFeedBackActivity.class));
                break;
            case R.id.guanzhu_ll:
                startActivity(new Intent(getContext(), WDGZActivity.class));
                break;
            case R.id.waitpay_ll:
                Intent intent3 = new Intent(getContext(), MyOrderActivity.class);
                intent3.putExtra("type", 2);
                startActivity(intent3);
                break;
            case R.id.waitadd_ll:
                Intent intent4 = new Intent(getContext(), MyOrderActivity.class);
                intent4.putExtra("type", 3);
                startActivity(intent4);
                break;
            case R.id.refund_ll:
                Intent intent5 = new Intent(getContext(), MyOrderActivity.class);
                intent5.putExtra("type", 5);
                startActivity(intent5);
                break;
            case R.id.complete_ll:
                Intent intent6 = new Intent(getContext(), MyOrderActivity.class);
                intent6.putExtra("type", 4);
                startActivity(intent6);
                break;
            case R.id.acuser_ll:
                Intent intent7 = new Intent(getContext(), OrderDetailsActivity.class);
                // Sends null if the latest-order reply has not yet filled indentId.
                intent7.putExtra("indentId",indentId);
                startActivity(intent7);
                break;
            case R.id.translateUser:
                ((MainActivity) getActivity()).applyRotation(false, new CompanyMeFragment(), 0, -90);
                SystemUtil.setSharedInt("me", 1);
                break;
            default:
                break;
        }
    }

    /**
     * Sends two independent POSTs, each carrying the stored user's signature as the token, and
     * their replies may come back in either order. Without a stored user nothing is sent.
     */
    private void getData() {

        // The token is the stored user's signature. Without a stored user the method returns
        // before building either request.
        HashMap<String, String> map = new HashMap<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getContext());
        User user = greenDaoManager.getUser();
        if (user == null) {
            return;
        }


        map.put("token", user.getSignature());
        HttpUtil.getInstance()
                .httpPost(BaseApplication.INTERAPI + "/myIndex/index", map, new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String message) {
                        toastError(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // the page may have been turned away while the request ran
                        if (!isAdded()) {
                            return;
                        }
                        MyPersonalData myPersonalData = gson.fromJson(result, MyPersonalData.class);
                        // "200" means success and "000" means the session is rejected. Any other
                        // code shows the server message.
                        if (myPersonalData.getCode().equals("200")) {

                            Glide.with(getActivity()).load(BaseApplication.INTERPHOTO +
                                    myPersonalData.getData().getHeadImgId()).skipMemoryCache(true).into(header_iv);
                            user_nickname.setText(myPersonalData.getData().getCname());
                            user_level.setText(myPersonalData.getData().getLevel());
                            // Appending an empty string turns each count into text before it is
                            // set.
                            order_num.setText(myPersonalData.getData().getIndentCount() + "");
                            guanzhu_num.setText(myPersonalData.getData().getAttentionCount() + "");
                            shoucang_num.setText(myPersonalData.getData().getCollectCount() + "");


                        } else if (myPersonalData.getCode().equals("000")) {
                            // Unlike the latest-order handler, this branch opens the login screen
                            // without clearing the stored user.
                            Toast.makeText(getActivity().getApplicationContext(), myPersonalData.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } else {
                            toastError(myPersonalData.getMsg());
                        }

                    }
                });

        // The loading indicator belongs to the second request only. Both of that request's
        // callbacks hide it.
        loading("加载中...");
        HashMap<String, String> map8 = new HashMap<>();
        map8.put("token", user.getSignature());
        HttpUtil.getInstance()
                .httpPost(BaseApplication.INTERAPI + "/myIndex/myIndex/myIndent/latestOne", map8, new HttpUtil.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Hidden before the isAdded check, so the indicator is dismissed even when
                        // the reply arrives after the fragment is gone.
                        hideLoading();
                        if (!isAdded()) {
                            return;
                        }
                        MeOrderBean meOrderBean1 = new Gson().fromJson(result, MeOrderBean.class);


                        if ("200".equals(meOrderBean1.getCode())) {

                            // An empty or missing activity title hides the whole card and leaves
                            // indentId unchanged.
                            if (TextUtils.isEmpty(meOrderBean1.getData().getAcTitle())) {
                                acuser_ll.setVisibility(View.GONE);
                            } else {
                                acuser_ll.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + meOrderBean1.getData().getBannerImg()).skipMemoryCache(true).into(MeFragment.this.acuser_iv);

                                userac_title.setText(meOrderBean1.getData().getAcTitle());
                                // Parsing and then formatting with the same pattern keeps only the
                                // leading date. parse(String) stops after the pattern, so a
                                // trailing time part is dropped.
                                SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
                                String t = "";
                                try {
                                    // On a ParseException t keeps its empty value, so the time
                                    // field is shown blank.
                                    t = fm.format(fm.parse(meOrderBean1.getData().getAcStartTime()));

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                userac_time.setText(t);
                                indentId = meOrderBean1.getData().getIndentId();
                                userac_where.setText(meOrderBean1.getData().getAcLocation());
                                // States "0" to "4" each map to their own label, all in the same
                                // colour. Any other state leaves the label's earlier text and
                                // colour in place.
                                if ("0".equals(meOrderBean1.getData().getState())) {
                                    userac_staus.setText("待付款");
                                    userac_staus.setTextColor(getResources().getColor(R.color.zhusediao));
                                } else if ("1".equals(meOrderBean1.getData().getState())) {
                                    userac_staus.setText("待参与");
                                    userac_staus.setTextColor(getResources().getColor(R.color.zhusediao));
                                } else if ("2".equals(meOrderBean1.getData().getState())) {
                                    userac_staus.setText("已完成");
                                    userac_staus.setTextColor(getResources().getColor(R.color.zhusediao));
                                } else if ("3".equals(meOrderBean1.getData().getState())) {
                                    userac_staus.setText("已退款");
                                    userac_staus.setTextColor(getResources().getColor(R.color.zhusediao));
                                } else if ("4".equals(meOrderBean1.getData().getState())) {
                                    userac_staus.setText("已取消");
                                    userac_staus.setTextColor(getResources().getColor(R.color.zhusediao));
                                }
                            }

                        } else if ("000".equals(meOrderBean1.getCode())) {
                            Toast.makeText(getContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                            // Clearing the stored user makes later getData calls return early
                            // until the user logs in again.
                            greenDaoManager.clearUserDao();
                            Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                            // REORDER_TO_FRONT brings an existing login activity to the front
                            // instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        } else {
                            toastError(meOrderBean1.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        hideLoading();
                        toastError(message);
                    }
                });

    }
}
