/*
 * The code button checks the phone, disables itself and calls getMsg. getMsg records the phone in
 * getCodePhone and starts a 59 second countdown once the server accepts. register checks the form
 * and stops at the first failure, then posts the code, the phone and the MD5 of the password.
 * getCodePhone ties the two steps together: registration is refused unless the phone is the one
 * the code was requested for.
 */
package com.cyravik.dongtudi.moudle.Register;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.RegisterCallBack;
import com.cyravik.dongtudi.moudle.YongHuLincesActivity;
import com.cyravik.dongtudi.widget.CountDownTextView;
import com.se7en.endecryption.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 注册: phone, SMS code and password twice. On success the screen closes and the login screen
 * under it is shown again.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout reback;
    EditText setPhone;
    EditText getcheckcodeEt;
    CountDownTextView getCheckcode;
    EditText setpassEt;
    EditText setrepassEt;
    TextView registerNow;
    TextView userLinces;
    /**
     * Set when the SMS request is sent, before the reply; it stays null until then, so register
     * fails the match check when no code was ever requested.
     */
    String getCodePhone;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        setPhone = findViewById(R.id.set_phone);
        getcheckcodeEt = findViewById(R.id.getcheckcode_et);
        getCheckcode = findViewById(R.id.get_checkcode);
        setpassEt = findViewById(R.id.setpass_et);
        setrepassEt = findViewById(R.id.setrepass_et);
        registerNow = findViewById(R.id.register_now);
        userLinces = findViewById(R.id.user_linces);
        getCheckcode.setNormalText(getResources().getString(R.string.getCheckCode))
                .setCountDownText("", "S")
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS);
    }

    @Override
    protected void initEvent() {
        reback.setOnClickListener(this);
        getCheckcode.setOnClickListener(this);
        registerNow.setOnClickListener(this);
        userLinces.setOnClickListener(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.get_checkcode:
                // An empty field and a malformed number get the same message.
                if (setPhone.getText().toString().isEmpty() || !BaseApplication.checkPhone(setPhone.getText().toString())) {
                    toastError(getResources().getString(R.string.phoneisnull));
                } else {
                    loading("加载中..");
                    // Disabled until the reply, so repeated taps cannot send several requests;
                    // both callbacks enable it again.
                    getCheckcode.setEnabled(false);
                    getMsg();
                }
                break;
            case R.id.register_now:
                register();
                break;
            case R.id.user_linces:
                startActivity(new Intent(getApplicationContext(), YongHuLincesActivity.class));
                break;
        }
    }

    private void getMsg() {
        getCodePhone = setPhone.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("phone", getCodePhone);
        map.put("type", "0");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/sms/sendmsg", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
                getCheckcode.setEnabled(true);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                getCheckcode.setEnabled(true);
                BaseBean callBack = gson.fromJson(response, BaseBean.class);
                if ("200".equals(callBack.getCode())) {
                    Toast.makeText(getApplicationContext(), "短信发送成功！", Toast.LENGTH_SHORT).show();
                    // The countdown starts only when the server accepted the request.
                    getCheckcode.startCountDown(59);
                } else {
                    toastError(callBack.getMsg());
                }
            }
        });
    }

    private void register() {
        String phone = setPhone.getText().toString();
        String pass = setpassEt.getText().toString();
        // Checks run in this order and stop at the first failure: all four fields filled, phone
        // format, phone equal to getCodePhone, password rule, the two passwords equal.
        if (phone.isEmpty() || pass.isEmpty() || getcheckcodeEt.getText().toString().isEmpty() || setrepassEt.getText().toString().isEmpty()) {
            toastError("请完整输入信息！");
            return;
        }
        if (!BaseApplication.checkPhone(phone)) {
            toastError(getResources().getString(R.string.phoneisnull));
            return;
        }
        // Example: a code is sent to one number and the field is then edited to another;
        // registration stops here even with a correct code.
        if (!phone.equals(getCodePhone)) {
            toastError("验证码和手机号不匹配！");
            return;
        }
        if (!BaseApplication.checkPassword(pass)) {
            toastError("密码必须为6-20位数字字母结合！");
            return;
        }
        if (!pass.equals(setrepassEt.getText().toString())) {
            toastError("两次密码不一致");
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("mcode", getcheckcodeEt.getText().toString());
        maps.put("phone", phone);
        // The password is sent as its MD5; the code and the phone are sent as typed.
        maps.put("pwd", MD5.md5(pass));
        loading("注册中..");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/register", maps, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                RegisterCallBack callBack = gson.fromJson(response, RegisterCallBack.class);
                if ("200".equals(callBack.getCode())) {
                    Toast.makeText(getApplicationContext(), "注册成功，请登录", Toast.LENGTH_SHORT).show();
                    // finish returns to the screen below; nothing is passed back to it.
                    finish();
                } else {
                    toastError(callBack.getMsg());
                }
            }
        });
    }
}
