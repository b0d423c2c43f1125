/*
 * Shows a tribe's detail screen. findviews reads the tribe id and a referee id from the launching
 * Intent. loaddata calls getTride, which posts the tribe id to the tribeInfo endpoint and fills
 * the bound views from the parsed reply. Code "200" fills the views, "000" clears the stored user
 * and opens the login screen, and any other code shows the server message. All bound clicks go
 * through onViewClicked, which closes the screen, opens the edit screen with the same tribe id, or
 * opens a share sheet whose link carries the tribe id and the current user's id.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.TrideReBackBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;

public class BLJJActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.iwantchange)
    TextView iwantchange;
    @BindView(R.id.iwantinvite)
    TextView iwantinvite;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.youxiaoqi)
    TextView youxiaoqi;
    @BindView(R.id.paynow)
    TextView paynow;
    @BindView(R.id.bljj_iv)
    ImageView bljjIv;
    @BindView(R.id.bljj_tx)
    TextView bljjTx;
    @BindView(R.id.aut_message)
    TextView autMessage;
    @BindView(R.id.bl_location)
    TextView blLocation;
    @BindView(R.id.bl_people)
    TextView blPeople;
    @BindView(R.id.ac_datasnumber)
    TextView acDatasnumber;
    @BindView(R.id.ac_bl_rl)
    RelativeLayout acBlRl;
    @BindView(R.id.bt_ll)
    LinearLayout btLl;
    @BindView(R.id.bt_llpay)
    LinearLayout btLlpay;
    @BindView(R.id.morelist_data)
    ImageView morelistData;
    /**
     * Tribe id from the "trideId" extra. If the extra is missing it is null, and string
     * concatenation in showdialog then puts the text "null" into the share link.
     */
    String tride_id;
    String share_id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bljj;
    }

    @Override
    protected void findviews() {
        // getStringExtra returns null for a missing key rather than throwing, so both fields may
        // be null after this.
        Intent intent = getIntent();
        share_id = intent.getStringExtra("refereesId");
        tride_id = intent.getStringExtra("trideId");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        getTride();
    }

    /**
     * Shows the loading indicator before the asynchronous post, and both callbacks hide it first,
     * so it is dismissed whether the request succeeds or fails.
     */
    private void getTride() {
        loading("加载中..");
        HashMap<String, String> params = new HashMap<>();
        params.put("tribeId", tride_id);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/tribeInfo", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String resultData) {
                hideLoading();
                // The reply code is compared as a string, so a reply with no code field (null)
                // matches neither literal and falls to the final else.
                TrideReBackBean trideReBackBean = new Gson().fromJson(resultData, TrideReBackBean.class);
                if ("200".equals(trideReBackBean.getCode())) {
                    bljjTx.setText("" + trideReBackBean.getData().getSynopsis());
                    // The image URL is the INTERPHOTO prefix plus the back image id.
                    // skipMemoryCache(true) bypasses Glide's in-memory cache, though not its disk
                    // cache.
                    Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + trideReBackBean.getData().getBack_img_id()).skipMemoryCache(true).into(bljjIv);
                    // Province and city are joined with no separator, so province "A" and city "B"
                    // display as "AB".
                    blLocation.setText(trideReBackBean.getData().getProvince() + trideReBackBean.getData().getCity());
                    // Only auth type "1" shows the uName field; every other value, including null,
                    // shows the not-verified label.
                    if ("1".equals(trideReBackBean.getData().getAuth_type())) {
                        autMessage.setText("" + trideReBackBean.getData().getuName());
                    } else {
                        autMessage.setText("未认证");
                    }
                    blPeople.setText(trideReBackBean.getData().getP_num());
                    // The activity count gets a text suffix, so a count of 3 displays as "3个活动".
                    acDatasnumber.setText(trideReBackBean.getData().getAcCount() + "个活动");
                    // An empty or null synopsis shows a placeholder instead of a blank.
                    if (TextUtils.isEmpty(trideReBackBean.getData().getSynopsis())) {
                        bljjTx.setText("暂无简介");
                    } else {
                        bljjTx.setText(trideReBackBean.getData().getSynopsis());
                    }
                } else if ("000".equals(trideReBackBean.getCode())) {
                    // Code "000" is handled as an expired login: a short toast, clearing the
                    // stored user through GreenDaoManager, then opening DefaultLoginActivity.
                    GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();

                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing login activity in the task
                    // to the front instead of stacking a new one. This screen is not finished
                    // here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's msg field through toastError.
                    toastError(trideReBackBean.getMsg());
                }
            }
        });
    }

    /**
     * A single handler serves the bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.reback, R.id.iwantchange, R.id.iwantinvite, R.id.paynow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.iwantchange:
                // Passes the tribe id on under the same "trideId" key this screen was started
                // with.
                Intent intent2 = new Intent(getApplicationContext(), BLZLXGActivity.class);
                intent2.putExtra("trideId", tride_id);
                startActivity(intent2);
                break;
            case R.id.iwantinvite:
                showdialog();
                break;
            case R.id.paynow:
                break;
        }
    }

    /**
     * Builds and shows a OnekeyShare sheet. The title and the text are the same fixed string.
     */
    private void showdialog() {
        Intent intent = getIntent();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("懂徒帝部落分享");//标题
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        oks.setText("懂徒帝部落分享");//内容
        // The link is BASEINTER plus a tribe details page path, with the tribe id as uuid and the
        // signed-in user's id as refereesId, so the link names both the tribe and the user who
        // shared it.
        oks.setUrl(BaseApplication.BASEINTER + "/webapp/appview/tribe/tribe_details.jsp?uuid=" + tride_id + "&refereesId=" + greenDaoManager.getUser().getId());//分享链接的地址
        oks.setImageUrl("http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0324b5c07041d8dbf10e079c47fd38b334f405a23");
        // 启动分享GUI
        oks.show(this);
    }
}
