/*
 * Runs the login screen: a password form and an SMS-code form held in one ViewFlipper and switched
 * by two tabs, plus a separate WeChat sign-in path. Form submissions and code requests go to
 * LoginPresenter, which answers through the LoginView callbacks success, error,
 * getCheckCodeSuccess and getCheckCodeError. The WeChat path runs ShareSDK authorization and moves
 * to the main thread through mHandler. It then loads the avatar with Glide, writes it to external
 * storage, uploads it, and posts the WeChat login. Both paths end by replacing the single stored
 * User row in GreenDao and opening MainActivity. The shared field key records which form is
 * showing and must stay in step with the flipper's displayed child.
 */
package com.cyravik.dongtudi.moudle.Login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.ActivityCollector;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.Util.SPUtils;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.bean.LoginReback;
import com.cyravik.dongtudi.bean.WXLoginReback;
import com.cyravik.dongtudi.dao.User;
import com.cyravik.dongtudi.moudle.ForgetPass.ForgetPassActivity;
import com.cyravik.dongtudi.moudle.Register.RegisterActivity;
import com.cyravik.dongtudi.moudle.YongHuLincesActivity;
import com.cyravik.dongtudi.widget.CountDownTextView;
import com.se7en.endecryption.MD5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity implements LoginView, PlatformActionListener {

    @BindView(R.id.wxlogin)
    ImageView wxlogin;
    @BindView(R.id.startbutton)
    Button startbutton;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.userpassline)
    View userpassline;
    @BindView(R.id.userpass_btn)
    LinearLayout userpassBtn;
    @BindView(R.id.phonecheckline)
    View phonecheckline;
    @BindView(R.id.phonecheck_btn)
    LinearLayout phonecheckBtn;
    @BindView(R.id.userpasstext)
    TextView userpasstext;
    @BindView(R.id.phonechecktext)
    TextView phonechecktext;
    private float startX;
    private float moveX = 100;
    private float endX;
    /**
     * The order here fixes the child indices: findviews reads the password fields from child 0 and
     * the SMS fields from child 1, so reordering this array breaks those lookups.
     */
    private int[] viewIds = {R.layout.userpasslogin_layout, R.layout.phonecheck_layout};
    /**
     * 1 means the password form (child 0) is showing and 0 means the SMS form (child 1). It starts
     * at 1 because the flipper first shows child 0. success and the start button branch on it.
     */
    private int key = 1;
    @BindView(R.id.register_user)
    TextView register_user;
    @BindView(R.id.forget_pass)
    TextView forget_pass;
    @BindView(R.id.user_linces)
    TextView user_linces;

    View userpassview;
    EditText userPhoneEdt;
    EditText userPassEdt;
    View phonecheckview;
    EditText userPhoneCheckEdt;
    EditText checkCodeEdt;
    CountDownTextView getCheckCodeTx;
    private LoginPresenter loginPresenter;
    /**
     * Time of the last back press that showed the exit prompt. Starting at 0 makes the first press
     * always take the prompt branch in onKeyDown.
     */
    private long mExitTime;

    @Override
    protected void loaddata() {
        // The presenter gets this activity as its view, so every network result comes back through
        // the LoginView methods below.
        loginPresenter = new LoginPresenterImp(new LoginModellmp(), this);
    }

    @Override
    protected void findviews() {
        // The flipper children must be added before the getChildAt lookups, or those calls return
        // null and the field lookups fail.
        addViews();
        userPhoneEdt = viewFlipper.getChildAt(0).findViewById(R.id.userphoneedt);
        userPassEdt = viewFlipper.getChildAt(0).findViewById(R.id.userpassedt);
        userPhoneCheckEdt = viewFlipper.getChildAt(1).findViewById(R.id.userphonecheckedt);
        checkCodeEdt = viewFlipper.getChildAt(1).findViewById(R.id.checkCodeEdt);
        getCheckCodeTx = viewFlipper.getChildAt(1).findViewById(R.id.sendthecodeTx);
        // Runs only after getCheckCodeTx has been found, because it configures that widget.
        count();
    }

    /**
     * Sets up the send-code label. Its click handler checks the phone number, asks the presenter
     * for a code and disables the label. The label stays disabled until getCheckCodeSuccess or
     * getCheckCodeError enables it again, so only one request can be waiting at a time.
     */
    private void count() {
        getCheckCodeTx.setNormalText(getResources().getString(R.string.getCheckCode))//设置初始显示文字
                .setCountDownText("", "S")//设置显示倒计时格式文字
                .setCloseKeepCountDown(true)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field and a number that BaseApplication.checkPhone rejects both
                        // show the same phoneisnull message.
                        if (!userPhoneCheckEdt.getText().toString().isEmpty()) {
                            if (BaseApplication.checkPhone(userPhoneCheckEdt.getText().toString())) {
                                loginPresenter.getCheckCode(userPhoneCheckEdt.getText().toString());
                                loading("加载中...");
                                getCheckCodeTx.setEnabled(false);
                            } else {
                                toastError(getResources().getString(R.string.phoneisnull));
                            }
                        } else {
                            toastError(getResources().getString(R.string.phoneisnull));
                        }
                    }
                });//设置开始计时点击事件
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        SPUtils.getInstance(this);
    }

    /**
     * Appends each inflated layout in array order, so child index i is viewIds[i].
     */
    private void addViews() {
        for (int viewId : viewIds) {
            View view = View.inflate(this, viewId, null);
            viewFlipper.addView(view);
        }
    }

    private void hideInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides no matter which field has
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void showLoading() {
        loading("加载中...");
    }

    @Override
    public void closeLoading() {
        hideLoading();
    }

    @Override
    public void error(String error) {
        hideLoading();
        toastError(error);
    }

    /**
     * The label was disabled in the click handler, so it is enabled again here to let the user
     * retry after a failed request.
     */
    @Override
    public void getCheckCodeError(String error) {
        hideLoading();
        toastError(error);
        getCheckCodeTx.setEnabled(true);
    }

    Gson gson = new Gson();

    /**
     * The response code is compared as the string "200". On success a User is built from the
     * response. Only a password login (key == 1) also stores the MD5 of the password field, so SMS
     * logins leave user_pass unset.
     */
    @Override
    public void success(String result) {
        hideLoading();
        LoginReback loginReback = gson.fromJson(result, LoginReback.class);
        if (loginReback.getCode().equals("200")) {
            User user = new User();
            user.setId(loginReback.getData().getUser().getUuid());
            user.setMobile(loginReback.getData().getUser().getPhone());
            user.setSignature(loginReback.getData().getToken());
            user.setUser_activation_key(loginReback.getData().getUser().getRcToken());
            user.setUser_nicename(loginReback.getData().getUser().getcName());
            user.setUser_url(loginReback.getData().getUser().getHeadImgId());
            if (key == 1) {
                user.setUser_pass(MD5.md5(userPassEdt.getText().toString()));
            }
            // Clearing before inserting keeps exactly one stored user; without it every login
            // would add another row.
            GreenDaoManager.getInstance(this).clearUserDao();
            GreenDaoManager.getInstance(this).getUserDao().insert(user);
            jumpToMainActivity();
            // Finishing stops Back in MainActivity from returning to the login screen.
            finish();
        } else {
            toastError(loginReback.getMsg());
        }
    }

    /**
     * hideLoading runs on both branches, and the label is enabled again in both, so a failed send
     * can be retried at once.
     */
    @Override
    public void getCheckCodeSuccess(String result) {
        BaseBean baseBean = gson.fromJson(result, BaseBean.class);
        if (baseBean.getCode().equals("200")) {
            hideLoading();
            Toast.makeText(getApplicationContext(), "短信发送成功！", Toast.LENGTH_SHORT).show();
            // count set the interval unit to seconds, so 59 gives a 59-second countdown.
            getCheckCodeTx.startCountDown(59L);//开始倒计时
            getCheckCodeTx.setEnabled(true);
        } else {
            hideLoading();
            getCheckCodeTx.setEnabled(true);
            toastError(baseBean.getMsg());
        }
    }

    private void jumpToMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    @OnClick({R.id.forget_pass, R.id.phonecheck_btn, R.id.register_user, R.id.wxlogin, R.id.user_linces, R.id.startbutton, R.id.userpass_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxlogin:
                loginByWeixin();
                break;
            case R.id.user_linces:
                startActivity(new Intent(getApplicationContext(), YongHuLincesActivity.class));
                break;
            case R.id.phonecheck_btn:
                hideInput(getApplicationContext());
                // The guard stops a tap on the tab that is already active from flipping. With only
                // two children, showNext from child 1 would wrap back to child 0 and leave key
                // pointing at the wrong form.
                if (key == 1) {
                    key = 0;
                    viewFlipper.showNext();
                    userpassline.setVisibility(View.GONE);
                    phonecheckline.setVisibility(View.VISIBLE);
                    phonechecktext.setTextColor(getResources().getColor(R.color.textblack));
                    userpasstext.setTextColor(getResources().getColor(R.color.textgray));
                }
                break;
            case R.id.userpass_btn:
                hideInput(getApplicationContext());
                if (key == 0) {
                    key = 1;
                    viewFlipper.showPrevious();
                    phonecheckline.setVisibility(View.GONE);
                    userpassline.setVisibility(View.VISIBLE);
                    userpasstext.setTextColor(getResources().getColor(R.color.textblack));
                    phonechecktext.setTextColor(getResources().getColor(R.color.textgray));
                }
                break;
            case R.id.register_user:
                startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
                break;
            case R.id.forget_pass:
                startActivity(new Intent(getApplicationContext(), ForgetPassActivity.class));
                break;
            case R.id.startbutton:
                // The two blocks are separate ifs rather than else-if. Neither block changes key,
                // so only one of them runs on each tap.
                if (key == 0) {
                    String phone = userPhoneCheckEdt.getText().toString();
                    String checkCode = checkCodeEdt.getText().toString();
                    if (!checkCode.isEmpty() && !phone.isEmpty()) {
                        // An SMS login sends an empty password and the code; a password login
                        // below sends the hashed password and an empty code.
                        loginPresenter.login(phone, "", key, checkCode);
                    } else {
                        toastError(getResources().getString(R.string.phoneisnull));
                    }
                }
                if (key == 1) {
                    String phone = userPhoneEdt.getText().toString();
                    // Only the MD5 hash reaches the presenter, never the raw password text.
                    String userPass = MD5.md5(userPassEdt.getText().toString());
                    if (!userPass.isEmpty() && !phone.isEmpty()) {
                        loginPresenter.login(phone, userPass, key, "");
                    } else {
                        toastError(getResources().getString(R.string.phoneisnull));
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms closes every activity through ActivityCollector.
            // Example: presses at t and t+1500 give 1500, which is not more than 2000, so the app
            // exits. A second press at t+2500 only shows the prompt again and resets mExitTime.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "两秒内再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
            }
            // Back is consumed in both branches, so the default handling never finishes just this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The loading dialog shown here is hidden by whichever mHandler case the authorization result
     * reaches.
     */
    private void loginByWeixin() {
        loading("正在加载");
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(this);
        weixin.SSOSetting(false);
        if (!weixin.isClientValid()) {
            toastError("微信未安装,请先安装微信");
        }
        authorize(weixin);
    }

    /**
     * A still-valid authorization is removed first so the user is asked again each time. showUser
     * then reports the profile or the failure through the listener set in loginByWeixin.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }

    /**
     * The three listener callbacks do no UI work themselves. They post code 1 (complete), 2
     * (error) or 3 (cancel) to mHandler, so the dialogs and toasts run on the looper that created
     * the handler.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    /**
     * It is created as a field initializer, so it is bound to the thread that builds the activity,
     * which is the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideLoading();
                    Platform platform = (Platform) msg.obj;
                    userId = platform.getDb().getUserId();
                    userName = platform.getDb().getUserName();
                    Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                    // unionid is read from a fresh Wechat platform's db under the key "unionid".
                    // It later becomes the avatar file name, the upload token and the openid sent
                    // for login.
                    unionid = weChat.getDb().get("unionid");
                    userIcon = platform.getDb().getUserIcon();
                    userGender = platform.getDb().getUserGender();
                    // Starts the chain savepic, then uponImage, then wxloginnow; that last step
                    // reads the fields set just above.
                    savepic(userIcon, unionid);
                    break;
                case 2:
                    hideLoading();
                    toastError("授权登陆失败");
                    break;
                case 3:
                    hideLoading();
                    toastError("授权登陆取消");
                    break;
            }
        }
    };
    /**
     * These hold the latest WeChat authorization result, written by mHandler case 1 and read later
     * by wxloginnow once the avatar upload finishes.
     */
    String userId;
    String userName;
    String userIcon;
    String userGender;
    String unionid;

    /**
     * Loads the avatar as a Bitmap, writes it to a file named after filename and passes the file
     * to uponImage. Any exception from getFile (which wraps I/O failures) or from starting the
     * upload is caught here: it hides the dialog and shows a save-failed toast.
     */
    private void savepic(String imagepath, final String filename) {
        loading("加载中");
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(imagepath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            File file = getFile(resource, filename);
                            uponImage(filename, file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                            Toast.makeText(LoginActivity.this, "头像保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The token argument is the unionid. It is sent both as the upload's token argument and as the
     * "token" form field, with "type" set to "0". On code "200" the uploaded file's uuid becomes
     * headImgId for wxloginnow.
     */
    private void uponImage(String token, File file) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("type", "0");
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, token, paramsMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                HeadUpload headUpload = gson.fromJson(result, HeadUpload.class);
                if (headUpload.getCode().equals("200")) {
                    wxloginnow(headUpload.getData().getUuid());
                } else {
                    hideLoading();
                    toastError(headUpload.getMsg());
                }
            }
        });
    }

    /**
     * Gender maps as "m" to sex "0", "f" to "1", and null to "2". Any other non-null value adds no
     * sex entry at all.
     */
    private void wxloginnow(String headImgId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cname", userName);
        paramsMap.put("openid", unionid);
        paramsMap.put("headImgId", headImgId);
        if (userGender != null) {
            if (userGender.equals("m")) {
                paramsMap.put("sex", "0");
            } else if (userGender.equals("f")) {
                paramsMap.put("sex", "1");
            }
        } else {
            paramsMap.put("sex", "2");
        }
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/login/wx", paramsMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                WXLoginReback wxLoginReback = gson.fromJson(result, WXLoginReback.class);
                if (wxLoginReback.getCode().equals("200")) {
                    User user = new User();
                    user.setId(wxLoginReback.getData().getUser().getUuid());
                    // Unlike success, this User gets no mobile number or password hash, because
                    // the WeChat response does not supply them.
                    user.setSignature(wxLoginReback.getData().getToken());
                    user.setUser_activation_key(wxLoginReback.getData().getUser().getRcToken());
                    user.setUser_nicename(wxLoginReback.getData().getUser().getcName());
                    user.setUser_url(wxLoginReback.getData().getUser().getHeadImgId());
                    GreenDaoManager.getInstance(LoginActivity.this).clearUserDao();
                    GreenDaoManager.getInstance(LoginActivity.this).getUserDao().insert(user);
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                } else {
                    toastError(wxLoginReback.getMsg());
                }
            }
        });
    }

    /**
     * Compresses the bitmap to PNG in memory, then copies it through a 100 KB buffer into
     * <external storage>/<filename>.png. PNG is lossless, so Bitmap.compress ignores the quality
     * value 50. Any failure is rethrown as a RuntimeException, which savepic catches.
     */
    public File getFile(Bitmap bitmap, String filename) {
        File txtFile = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        txtFile = new File(Environment.getExternalStorageDirectory() + "/" + filename + ".png");
        try {
            // createNewFile returns false if the file already exists. FileOutputStream then
            // truncates it, so a repeat login with the same unionid overwrites the earlier avatar.
            txtFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(txtFile);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return txtFile;
    }
}
