/*
 * Settings screen that routes each row to its own screen and keeps the user's phone in the shared
 * phone field. onResume calls getPhone on every show, so a phone bound on the bind screen appears
 * on return. getPhone first takes the mobile stored in the local user, then replaces it with the
 * server's answer. onClick reads that field, so change password is only opened once a phone is
 * known. Log out clears the stored user and the RongIM session before every open screen is
 * finished.
 */
package com.cyravik.dongtudi.moudle.Setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.ActivityCollector;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.MyDataBean;
import com.cyravik.dongtudi.moudle.BindPhoneActivity;
import com.cyravik.dongtudi.moudle.ForgetPass.ChangePassActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.YongHuLincesActivity;

import io.rong.imkit.RongIM;

import java.util.HashMap;

/**
 * 设置: change password (for the bound phone), bind another phone, message mode, the user
 * agreement, and log out. The bound phone is read from the server each time the screen shows.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in findviews and wired to this activity as click listener in initEvent, which must
     * come after it.
     */
    RelativeLayout reback, changePass, bindPhone, messageSetting, userLinces;
    TextView phoneTx, logout;
    /**
     * Shared between getPhone and onClick; empty or null means no bound phone, which blocks change
     * password.
     */
    String phone;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        changePass = findViewById(R.id.change_pass_rl);
        bindPhone = findViewById(R.id.bind_phone_rl);
        messageSetting = findViewById(R.id.message_setting_rl);
        userLinces = findViewById(R.id.user_linces_rl);
        phoneTx = findViewById(R.id.phone_tx);
        logout = findViewById(R.id.logout);
    }

    @Override
    protected void initEvent() {
        reback.setOnClickListener(this);
        changePass.setOnClickListener(this);
        bindPhone.setOnClickListener(this);
        messageSetting.setOnClickListener(this);
        userLinces.setOnClickListener(this);
        logout.setOnClickListener(this);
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
        // Runs on every return to the screen, not only on creation, so the phone shown stays
        // current after binding a new one.
        getPhone();
    }

    /**
     * Sets phone from the local user at once, then posts the stored signature as "token" and, on a
     * 200 reply, overwrites phone and its label with the server value.
     */
    private void getPhone() {
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        // This local value is what onClick sees until the server answers or if the request fails.
        phone = greenDaoManager.getUser().getMobile();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/get/user", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                toastError(msg);
            }

            @Override
            public void onSuccess(String result) {
                MyDataBean bean = gson.fromJson(result, MyDataBean.class);
                // Reply codes are strings: "200" success, "000" an expired login, anything else an
                // error whose message is shown.
                if ("200".equals(bean.getCode())) {
                    phone = bean.getData().getPhone();
                    // An empty phone from the server shows "未绑定" and leaves the field empty, so
                    // change password stays blocked.
                    phoneTx.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
                } else if ("000".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is removed before the login screen opens, so that screen
                    // starts without the expired token.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity forward instead of
                    // stacking a new one.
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
            case R.id.change_pass_rl:
                // Checked before building the intent so ChangePassActivity always gets a non-empty
                // "phone" extra.
                if (TextUtils.isEmpty(phone)) {
                    toastError("请先绑定手机号");
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), ChangePassActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.bind_phone_rl:
                startActivity(new Intent(getApplicationContext(), BindPhoneActivity.class));
                break;
            case R.id.message_setting_rl:
                startActivity(new Intent(getApplicationContext(), SettingMessageActivity.class));
                break;
            case R.id.user_linces_rl:
                startActivity(new Intent(getApplicationContext(), YongHuLincesActivity.class));
                break;
            case R.id.logout:
                // 清除数据库用户信息, 关闭所有界面并回到登录页
                GreenDaoManager.getInstance(this).clearUserDao();
                // The RongIM session is closed as well, since clearing the local user alone leaves
                // it connected.
                RongIM.getInstance().logout();
                startActivity(new Intent(getApplicationContext(), DefaultLoginActivity.class));
                // The login screen is started before the other screens are finished, so the app is
                // not left without a screen.
                ActivityCollector.finishAll();
                break;
        }
    }
}
