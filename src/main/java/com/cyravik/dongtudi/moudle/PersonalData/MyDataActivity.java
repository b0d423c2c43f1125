/*
 * The data is fetched in onResume, not once, so coming back from phone binding or verification
 * shows the new values. getData posts the token, fills the views from a "200" reply and keeps
 * authState and authType in fields. onClick reads those fields to choose the screen the
 * verification row opens. A "000" reply clears the stored user and brings the login screen
 * forward.
 */
package com.cyravik.dongtudi.moudle.PersonalData;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.MyDataBean;
import com.cyravik.dongtudi.moudle.Authentication.AuthenticationSeclectActivity;
import com.cyravik.dongtudi.moudle.BindPhoneActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.mepage.CompanyCompleteAutActivity;
import com.cyravik.dongtudi.moudle.mepage.GeRenAutFinishActivity;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.HashMap;

/**
 * 个人资料: the signed-in user's avatar, name, sex, phone and verification state, read from the
 * server each time the screen shows. The phone row opens phone binding; the verification row opens
 * the verification result, or the choice of verification when there is none or it was refused.
 */
public class MyDataActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout reback, phoneRl, autRl;
    CircleImageView headerIv;
    TextView nameTx, sexTx, phoneTx, autTx;
    /**
     * Both stay null until the first "200" reply, so a tap on the verification row before then
     * opens the choice of verification.
     */
    String authState, authType;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_data;
    }

    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        phoneRl = findViewById(R.id.phone_rl);
        autRl = findViewById(R.id.aut_rl);
        headerIv = findViewById(R.id.header_iv);
        nameTx = findViewById(R.id.name_tx);
        sexTx = findViewById(R.id.sex_tx);
        phoneTx = findViewById(R.id.phone_tx);
        autTx = findViewById(R.id.aut_tx);
    }

    @Override
    protected void initEvent() {
        reback.setOnClickListener(this);
        phoneRl.setOnClickListener(this);
        autRl.setOnClickListener(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts a new request and shows a new loading dialog.
        getData();
    }

    private void getData() {
        loading("加载中...");
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/get/user", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                // The loading dialog is hidden first on both the error and the success path.
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                MyDataBean bean = gson.fromJson(result, MyDataBean.class);
                if ("200".equals(bean.getCode())) {
                    // skipMemoryCache(true) makes Glide skip its memory copy, so an avatar changed
                    // under the same id is loaded again.
                    Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + bean.getData().getHeadImgId()).skipMemoryCache(true).into(headerIv);
                    nameTx.setText(bean.getData().getcName());
                    // Sex "0" shows 男, "1" shows 女; any other value, null included, shows 未设置.
                    if ("0".equals(bean.getData().getSex())) {
                        sexTx.setText("男");
                    } else if ("1".equals(bean.getData().getSex())) {
                        sexTx.setText("女");
                    } else {
                        sexTx.setText("未设置");
                    }
                    // An empty or null phone shows 未绑定.
                    phoneTx.setText(TextUtils.isEmpty(bean.getData().getPhone()) ? "未绑定" : bean.getData().getPhone());
                    authState = bean.getData().getAuthState();
                    authType = bean.getData().getAuthType();
                    // States: "0" pending, "1" verified, "2" refused; anything else, null
                    // included, shows as unverified.
                    if ("0".equals(authState)) {
                        autTx.setText("审核中");
                    } else if ("1".equals(authState)) {
                        autTx.setText("已认证");
                    } else if ("2".equals(authState)) {
                        autTx.setText("未通过");
                    } else {
                        autTx.setText("未认证");
                    }
                } else if ("000".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings a login screen already in the task to the front
                    // instead of creating another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.phone_rl:
                startActivity(new Intent(getApplicationContext(), BindPhoneActivity.class));
                break;
            case R.id.aut_rl:
                // Same targets as the badges of the organizer page.
                if ("0".equals(authState)) {
                    // Pending review opens the company result screen with type "4", whatever
                    // authType is.
                    Intent intent = new Intent(getApplicationContext(), CompanyCompleteAutActivity.class);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                } else if ("1".equals(authState) && "0".equals(authType)) {
                    // Verified with type "0" opens the personal result screen.
                    Intent intent = new Intent(getApplicationContext(), GeRenAutFinishActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if ("1".equals(authState)) {
                    // Any other verified type is passed on as is. Example: authState "1" with
                    // authType "2" opens CompanyCompleteAutActivity with type "2".
                    Intent intent = new Intent(getApplicationContext(), CompanyCompleteAutActivity.class);
                    intent.putExtra("type", authType);
                    startActivity(intent);
                } else {
                    // State "2", null or any unknown value opens the choice of verification.
                    startActivity(new Intent(getApplicationContext(), AuthenticationSeclectActivity.class));
                }
                break;
        }
    }
}
