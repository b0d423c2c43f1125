/*
 * Screen for changing the password of the signed-in user, whose phone number arrives as the
 * "phone" intent extra and is shown read-only. Tapping the code button checks the phone format,
 * starts a 59-second countdown and posts an SMS request with the stored user's signature as token.
 * The reset button validates both password fields and the entered code, then posts the MD5 hash of
 * the new password together with the code and the token. Both requests parse the reply with the
 * shared Gson instance and treat only the code string "200" as success; a successful reset closes
 * the screen.
 */
package com.cyravik.dongtudi.moudle.ForgetPass;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.RegisterCallBack;
import com.cyravik.dongtudi.widget.CountDownTextView;
import com.se7en.endecryption.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChangePassActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.set_phone)
    EditText setPhone;
    @BindView(R.id.getcheckcode_et)
    EditText getcheckcodeEt;
    @BindView(R.id.get_checkcode)
    CountDownTextView getCheckcode;
    @BindView(R.id.setpass_et)
    EditText setpassEt;
    @BindView(R.id.setrepass_et)
    EditText setrepassEt;
    @BindView(R.id.reset_now)
    TextView resetNow;
Gson gson=new Gson();

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    protected void findviews() {
        // The phone number comes only from the launching intent, and disabling the field keeps the
        // number the code is sent to fixed for the whole screen.
        setPhone.setText(getIntent().getStringExtra("phone"));
        setPhone.setEnabled(false);
        getCheckcode.setNormalText(getResources().getString(R.string.getCheckCode));
        // Configures the countdown button and installs its own click listener once the views are
        // bound.
        getCheckCode();
    }


    @OnClick({R.id.get_checkcode, R.id.reback, R.id.reset_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_checkcode:
                getCheckCode();
                break;
            case R.id.reback:
                // Hides the soft keyboard before finishing so it does not stay open over the
                // previous screen; the null check covers a missing input service.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finish();

                break;
            case R.id.reset_now:
                // Checks run in order and stop at the first failure: both password fields
                // non-empty, both entries equal, phone and code non-empty, and then
                // BaseApplication.checkPassword, whose message asks for 6 to 20 characters mixing
                // digits and letters.
                if (TextUtils.isEmpty(setpassEt.getText().toString()) || TextUtils.isEmpty(setrepassEt.getText().toString())) {
                    toastError("请输入密码！");
                    return;
                } else {
                    if (!setpassEt.getText().toString().equals(setrepassEt.getText().toString())) {
                        toastError("两次密码输入不一致");
                        return;

                    }
                }
                if (TextUtils.isEmpty(setPhone.getText().toString()) || TextUtils.isEmpty(getcheckcodeEt.getText().toString())) {
                    toastError("请输入手机或者验证码");
                    return;
                }
                if (!BaseApplication.checkPassword(setpassEt.getText().toString())) {
                    toastError("密码必须为6-20位数字字母结合！");
                    return;
                }
                resetPassword();
                break;
        }
    }
    private void resetPassword() {
        // The token is read from the user stored through GreenDaoManager, so a stored user must
        // exist before this screen can reset the password.
        GreenDaoManager partbDao = GreenDaoManager.getInstance(ChangePassActivity.this);

        Map<String, String> map = new HashMap<>();
        map.put("token", partbDao.getUser().getSignature());
        map.put("mcode", getcheckcodeEt.getText().toString());
        // Hashes the confirmation field, which equals the first field because onViewClicked
        // already compared them.
        map.put("pwd",   MD5.md5(setrepassEt.getText().toString()));

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/update/pwd", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                RegisterCallBack callBack = gson.fromJson(response, RegisterCallBack.class);
                // Only the exact code string "200" counts as success; any other code shows the
                // server's message and keeps the screen open for another try.
                if (callBack.getCode().equals("200")) {
                    toastSuccess(callBack.getMsg());
                    finish();

                } else {
                    toastError(callBack.getMsg());
                }
            }
        });
    }

    private void getCheckCode() {
        // Counts down in whole seconds with an "S" suffix, shows no formatted time and is not
        // clickable while counting. A valid phone disables the button and starts the 59-second
        // countdown before the SMS request goes out, so the countdown runs even if sending then
        // fails.
        getCheckcode.setNormalText(getResources().getString(R.string.getCheckCode))
                .setCountDownText("", "S")
                .setCloseKeepCountDown(true)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (setPhone.getText().toString().isEmpty() || !BaseApplication.checkPhone(setPhone.getText().toString())) {
                            toastError(getResources().getString(R.string.phoneisnull));

                        } else {
                            getCheckcode.setEnabled(false);

                            getCheckcode.startCountDown(59);
                            getMsg();
                        }
                    }
                });
    }
    public void getMsg() {
        GreenDaoManager partbDao = GreenDaoManager.getInstance(ChangePassActivity.this);

        Map<String, String> map = new HashMap<>();
        map.put("phone", setPhone.getText().toString());
        map.put("token",partbDao.getUser().getSignature());
         // This flow sends type "1" plus the stored user's token; the forgot-password screen sends
         // type "0" with no token.
         map.put("type","1");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/sms/sendmsg", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
                // Every outcome re-enables the button, so only the running countdown limits
                // repeated taps.
                getCheckcode.setEnabled(true);

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();

                BaseBean callBack = gson.fromJson(response, BaseBean.class);
                if (callBack.getCode().equals("200")) {
                    Toast.makeText(getApplicationContext(), "短信发送成功！", Toast.LENGTH_SHORT).show();
                    getCheckcode.setEnabled(true);

                } else {
                    toastError(callBack.getMsg());
                    getCheckcode.setEnabled(true);
                }
            }
        });

    }
}
