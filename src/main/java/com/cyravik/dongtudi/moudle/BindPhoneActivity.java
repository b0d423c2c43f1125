/*
 * Lets the signed-in user bind a phone number: the user first requests an SMS code for the entered
 * number, then submits the number and code for verification. Both requests post to the same API
 * base with the stored user's signature as token, and each reply is parsed into BaseBean, where
 * code "200" means success. findviews sets up the code button's countdown settings and its
 * validating click handler. The button is disabled from the tap until a reply arrives, and after a
 * successful send it counts down 59. A successful verification closes the screen.
 */
package com.cyravik.dongtudi.moudle;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.cyravik.dongtudi.widget.CountDownTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.get_checkcode)
    CountDownTextView getCheckcode;
    @BindView(R.id.binding_now)
    TextView bindingNow;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    /**
     * Shared parser for both request callbacks; each reply is read only for its code and message.
     */
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    /**
     * Runs getCheckCode here so the countdown button is configured and has its validating click
     * handler once the views exist.
     */
    @Override
    protected void findviews() {
        getCheckCode();
    }

    /**
     * One handler for the back, code and bind views, chosen by view id.
     */
    @OnClick({R.id.reback, R.id.get_checkcode, R.id.binding_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.get_checkcode:
                getCheckCode();
                break;
            case R.id.binding_now:
                // Binding needs a non-empty number that passes BaseApplication.checkPhone and a
                // non-empty code. Any failure shows the same phone error string and sends no
                // request.
                if (phoneEt.getText().toString().isEmpty() || !BaseApplication.checkPhone(phoneEt.getText().toString()) || TextUtils.isEmpty(codeEt.getText().toString())) {
                    toastError(getResources().getString(R.string.phoneisnull));
                    return;
                }
                checkchange();
                break;
        }
    }

    /**
     * Posts phone, mcode and token to /user/verifyphone. The token is read from the locally stored
     * user, so a user record must exist before this runs.
     */
    private void checkchange() {
        GreenDaoManager instance = GreenDaoManager.getInstance(BindPhoneActivity.this);
        Map<String, String> map=new HashMap<>();
        map.put("phone",phoneEt.getText().toString());
        map.put("mcode",codeEt.getText().toString());
        map.put("token", instance.getUser().getSignature());
        HttpUtil http = HttpUtil.getInstance();
        http.httpPost(BaseApplication.INTERAPI + "/user/verifyphone", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                toastError(error);
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                BaseBean baseBean = gson.fromJson(s,BaseBean.class);
                // Only code "200" counts as bound: the server message is shown as success and the
                // activity finishes. Any other code keeps the screen open and shows the server
                // message as an error.
                if(baseBean.getCode().equals("200")){
                    toastSuccess(baseBean.getMsg());
                    finish();
                }else{
                    toastError(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Configures the countdown widget through its chained setters and attaches the click handler
     * that validates the number before sending. Each call applies the configuration and handler
     * again.
     */
    private void getCheckCode() {
        getCheckcode.setNormalText(getResources().getString(R.string.getCheckCode))//初始状态时text
                .setCountDownText("", "S")//倒计时text
                .setCloseKeepCountDown(true)//当activity不再前台展示时, 是否继续倒计时
                .setCountDownClickable(false)//倒计时中是否可点击
                .setShowFormatTime(false)//是否显示格式化时间
                .setIntervalUnit(TimeUnit.SECONDS)//倒计时单位
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the number is checked here; the code field may still be empty when
                        // an SMS is requested.
                        if (phoneEt.getText().toString().isEmpty() || !BaseApplication.checkPhone(phoneEt.getText().toString())) {
                            toastError(getResources().getString(R.string.phoneisnull));
                            return;
                        }
                        // The button is disabled while the request is in flight, so repeated taps
                        // cannot start a second SMS request. Every response path enables it
                        // again.
                        getCheckcode.setEnabled(false);
                        getCodeHttp(phoneEt.getText().toString());
                    }
                });
    }

    /**
     * Posts phone, token and type "1" to /sms/sendmsg while a loading dialog is shown; both
     * callbacks hide it.
     */
    private void getCodeHttp(String phone) {
        loading("请求中...");
        GreenDaoManager instance = GreenDaoManager.getInstance(BindPhoneActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("token", instance.getUser().getSignature());
        map.put("type","1");
        HttpUtil http = HttpUtil.getInstance();
        http.httpPost(BaseApplication.INTERAPI + "/sms/sendmsg", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                getCheckcode.setEnabled(true);
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                // The countdown starts only after the server accepts the send, so a failed send
                // lets the user try again at once. The 59 is counted in the unit set by
                // setIntervalUnit in getCheckCode, which is seconds.
                if (baseBean.getCode().equals("200")) {
                    Toast.makeText(getApplicationContext(), "短信发送成功！", Toast.LENGTH_SHORT).show();
                    getCheckcode.setEnabled(true);
                    getCheckcode.startCountDown(59);
                } else {
                    getCheckcode.setEnabled(true);
                    toastError(baseBean.getMsg());
                }
            }
        });
    }
}
