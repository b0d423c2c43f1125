/*
 * Login screen offering WeChat sign-in through ShareSDK or a switch to LoginActivity. The WeChat
 * path is a chain: loginByWeixin and authorize start ShareSDK, whose callbacks post to mHandler,
 * which reads the profile and calls savepic. savepic downloads the avatar with Glide, getFile
 * writes it as a PNG and uponImage uploads it. wxloginnow then posts the profile, stores the
 * returned User through GreenDaoManager and opens MainActivity. The fields filled in the handler
 * are read later by wxloginnow, so that order must hold. The back key has to be pressed twice
 * within two seconds to close every activity.
 */
package com.cyravik.dongtudi.moudle.Login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.bean.WXLoginReback;
import com.cyravik.dongtudi.dao.User;
import com.cyravik.dongtudi.moudle.YongHuLincesActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class DefaultLoginActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.wxlogin)
    LinearLayout wxlogin;
    @BindView(R.id.otherwaylogin)
    LinearLayout otherwaylogin;
    @BindView(R.id.user_linces)
    TextView userLinces;
    /**
     * Filled from the platform database in handler case 1 and read later by wxloginnow.
     */
    String userId;
    String userName;
    String userIcon;
    String unionid;
    String userGender;
    /**
     * One Gson instance parses both the upload reply and the login reply.
     */
    Gson gson = new Gson();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_default_login;
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {
    }

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press only shows
     * the warning.
     */
    private long mExitTime;

    @Override
    protected void loaddata() {

    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that created the
     * activity, the main thread. Codes 1, 2 and 3 match onComplete, onError and onCancel, and
     * every case hides the loading dialog.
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
                    userIcon = platform.getDb().getUserIcon();
                    // The unionid comes from the WeChat platform's own database, not from the
                    // platform object the callback delivered.
                    Platform pf = ShareSDK.getPlatform(Wechat.NAME);
                    // unionid is later used as the avatar file name, as the upload token and as
                    // the openid sent to the login endpoint.
                    unionid = pf.getDb().get("unionid");
                    userGender = platform.getDb().getUserGender();
                    savepic(userIcon, unionid);
                    break;
                case 2:
                    hideLoading();
                    Toast.makeText(DefaultLoginActivity.this, "授权登陆失败", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    hideLoading();
                    Toast.makeText(DefaultLoginActivity.this, "授权登陆取消", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @OnClick({R.id.otherwaylogin, R.id.wxlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishing here means going back from LoginActivity does not return to this screen.
            case R.id.otherwaylogin:
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
                break;
            case R.id.wxlogin:
                loginByWeixin();
                break;
        }
    }

    private void loginByWeixin() {
        // This loading dialog stays up until one of the handler cases hides it.
        loading("正在加载");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.SSOSetting(false);
        if (wechat.isClientValid()) {
        } else {
            Toast.makeText(DefaultLoginActivity.this, "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show();
        }
        authorize(wechat);//登录时使用，获取用户数据
    }

    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        if (plat.isAuthValid()) {
            //如果授权就删除授权资料重新授权
            plat.removeAccount(true);
        }
        //回调信息，可以在这里获取基本的授权返回的信息,但是注意如果做提示和UI操作要传到主线程handler里去执行
        plat.showUser(null);
    }

    /**
     * These three callbacks only wrap the platform in a Message with its code; all UI work happens
     * in mHandler.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = platform;
        mHandler.sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = platform;
        mHandler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = platform;
        mHandler.sendMessage(message);
    }

    /**
     * Shows the loading dialog again. When the bitmap is ready it is written to a file and
     * uploaded. Any exception, including the RuntimeException that getFile throws, hides the
     * dialog and shows a failure toast.
     */
    private void savepic(String headImagePath, final String imgname) {
        loading("加载中");
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(headImagePath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            File file = getFile(resource, imgname);
                            uponImage(imgname, file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                            Toast.makeText(DefaultLoginActivity.this, "头像保存失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * s is the unionid and is sent both as the "token" parameter and as the upload's file-name
     * argument, with type "0". On code "200" the uuid returned for the image becomes headImgId in
     * wxloginnow, so the dialog stays up until that call finishes. The failure branches hide it
     * here.
     */
    private void uponImage(final String s, File file) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", s);
        maps.put("type", "0");
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload",
                file,
                s,
                maps,
                new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String errorMsg) {
                        hideLoading();
                        toastError(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        HeadUpload headUpload = gson.fromJson(response, HeadUpload.class);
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
     * Gender is mapped as "m" to sex "0", "f" to "1" and null to "2". For example, gender "f"
     * sends sex=1, and any other non-null value adds no sex entry.
     */
    private void wxloginnow(String headId) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("cname", userName);
        maps.put("openid", unionid);
        maps.put("headImgId", headId);
        if (userGender != null) {
            if (userGender.equals("m")) {
                maps.put("sex", "0");
            } else if (userGender.equals("f")) {
                maps.put("sex", "1");
            }
        } else {
            maps.put("sex", "2");
        }
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/login/wx", maps, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMsg) {
                hideLoading();
                toastError(errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                // The dialog is hidden first, so both the success branch and the failure branch
                // run with it closed.
                hideLoading();
                WXLoginReback wxLoginReback = gson.fromJson(response, WXLoginReback.class);
                if (wxLoginReback.getCode().equals("200")) {
                    // The reply fields are mapped as uuid to id, token to signature, rcToken to
                    // user_activation_key, cName to user_nicename and headImgId to user_url.
                    // clearUserDao runs before the insert, and the activity then finishes after
                    // starting MainActivity.
                    User user = new User();
                    user.setId(wxLoginReback.getData().getUser().getUuid());
                    user.setSignature(wxLoginReback.getData().getToken());
                    user.setUser_activation_key(wxLoginReback.getData().getUser().getRcToken());
                    user.setUser_nicename(wxLoginReback.getData().getUser().getcName());
                    user.setUser_url(wxLoginReback.getData().getUser().getHeadImgId());
                    GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(DefaultLoginActivity.this);
                    greenDaoManager.clearUserDao();
                    greenDaoManager.getUserDao().insert(user);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    toastError(wxLoginReback.getMsg());
                }
            }
        });
    }

    /**
     * Compresses the bitmap to PNG in memory and writes it to the root of external storage as name
     * + ".png"; for example, name "abc" gives <external>/abc.png. An existing file is opened again
     * and overwritten. The bytes are copied through a 100 KB buffer, and any failure is thrown
     * again as a RuntimeException for savepic to catch.
     */
    public File getFile(Bitmap bitmap, String name) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        File file = new File(Environment.getExternalStorageDirectory() + "/" + name + ".png");
        try {
            file.createNewFile();
            // 写入SD卡 流的输入输出
            FileOutputStream out = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] bt = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(bt)) != -1) {
                out.write(bt, 0, len);
            }
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return file;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 with mExitTime 0 gives a difference greater than 2000,
            // so the warning shows and mExitTime becomes 10000. A second press at t=11500 gives
            // 1500, so every activity is finished.
            if ((System.currentTimeMillis()) - mExitTime > 2000) {
                Toast.makeText(DefaultLoginActivity.this, "两秒内再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
                return true;
            }
            // The back key is consumed on both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the license screen without finishing this one, so going back returns here.
     */
    @OnClick(R.id.user_linces)
    public void onViewClicked() {
        startActivity(new Intent(getApplicationContext(), YongHuLincesActivity.class));
    }
}
