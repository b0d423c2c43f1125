/*
 * Fetches the signed-in user's profile using the stored token and fills the screen with the user's
 * name, avatar, sex icon and a QR code. The QR code encodes a JSON object built from the type
 * "myCard" and the user's uuid. If the server returns code "000", the stored user is cleared and
 * the login screen is opened. Any other code shows the server's message.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.MyCard;
import com.cyravik.dongtudi.bean.MyDataBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.QRCode.encode.CodeCreator;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.HashMap;

public class MyCardQRActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.header_iv)
    CircleImageView headerIv;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.sex_iv)
    ImageView sexIv;
    @BindView(R.id.qrcodeiv)
    ImageView qrcodeiv;
    Gson gson = new Gson();

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        // All the work happens in loaddata: one POST request whose callback fills the views
        // directly.
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(MyCardQRActivity.this);
        String url = BaseApplication.INTERAPI + "/user/get/user";
        HashMap<String, String> map = new HashMap<>();
        // The only parameter is the token, taken from the stored user's signature.
        map.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(url, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String s) {
                hideLoading();
                toastSuccess(s);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                MyDataBean myDataBean = gson.fromJson(s, MyDataBean.class);
                if (myDataBean.getCode().equals("200")) {
                    userName.setText(myDataBean.getData().getcName());
                    // The image URL is INTERPHOTO followed by the head image id.
                    // skipMemoryCache(true) stops Glide from showing a copy it already holds in
                    // memory, so a changed avatar appears.
                    Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + myDataBean.getData().getHeadImgId()).skipMemoryCache(true)
                            .into(headerIv);
                    // A null or empty sex leaves the icon as it is. "0" shows the male icon, and
                    // any other non-empty value shows the female icon.
                    if (!TextUtils.isEmpty(myDataBean.getData().getSex())) {
                        if (myDataBean.getData().getSex().equals("0")) {
                            sexIv.setImageResource(R.mipmap.male_my_organizers_fans);
                        } else {
                            sexIv.setImageResource(R.mipmap.female_my_organizers_fans);
                        }
                    }
                    // The QR code content is the JSON form of this MyCard object, so anything that
                    // scans it must read that structure.
                    MyCard myCard = new MyCard("myCard", new MyCard.DataBean(myDataBean.getData().getUuid()));
                    // The bitmap is 480 by 480 pixels.
                    qrcodeiv.setImageBitmap(CodeCreator.createQRCode(gson.toJson(myCard),480,480, null));
                } else if ("000".equals(myDataBean.getCode())) {
                    Toast.makeText(MyCardQRActivity.this.getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen opens, so the expired
                    // token is not sent again.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(MyCardQRActivity.this.getApplicationContext(), DefaultLoginActivity.class);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing login activity in the task
                    // to the front instead of creating another one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(myDataBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_card_qr;
    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
