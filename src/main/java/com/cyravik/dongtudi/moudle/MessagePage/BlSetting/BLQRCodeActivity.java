/*
 * Shows a QR code that identifies a tribe together with the current user, plus the tribe's name
 * fetched from the server. findviews builds the code locally from the "trideId" extra and the
 * stored user id. loaddata posts the tribe id to the tribe info endpoint and sets the name on a
 * "200" reply. Code "000" clears the stored user and opens the login screen, and the back view
 * finishes the screen.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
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
import com.cyravik.dongtudi.bean.TrideQR;
import com.cyravik.dongtudi.bean.TrideReBackBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.QRCode.encode.CodeCreator;

import java.util.HashMap;

public class BLQRCodeActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.bl_iv)
    ImageView blIv;
    @BindView(R.id.bl_name)
    TextView blName;
    String tride_id;
    String uuid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blqrcode;
    }

    @Override
    protected void findviews() {
        tride_id = getIntent().getStringExtra("trideId");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        // Reads the signed-in user's id from local storage; it becomes the second DataBean value
        // in the QR payload.
        uuid = greenDaoManager.getUser().getId();
        // The payload is the Gson JSON of a TrideQR with type "tride" and a DataBean holding the
        // tribe id and user id. The JSON field names come from TrideQR's fields.
        TrideQR trideQR = new TrideQR("tride", new TrideQR.DataBean(tride_id, uuid));
        Gson gson = new Gson();
        String jsonString = gson.toJson(trideQR);
        // Encodes the JSON string into a 480 by 480 pixel bitmap.
        Bitmap bitmap = CodeCreator.createQRCode(jsonString, 480, 480, null);
        // qrcodeIv must already be bound when this runs, or setImageBitmap throws
        // NullPointerException.
        qrcodeIv.setImageBitmap(bitmap);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        loading("加载中..");
        HashMap<String, String> params = new HashMap<>();
        // The tribe id is sent under the key "uuid", unlike getTride in BLJJActivity, which sends
        // it as "tribeId".
        params.put("uuid", tride_id);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/info", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String resultData) {
                hideLoading();
                TrideReBackBean trideReBackBean = new Gson().fromJson(resultData, TrideReBackBean.class);
                if ("200".equals(trideReBackBean.getCode())) {
                    // Concatenating with "" makes a null name display as the text "null".
                    blName.setText(""+trideReBackBean.getData().getTribe_name());
                } else if ("000".equals(trideReBackBean.getCode())) {
                    // Expired-login handling matches BLJJActivity. Codes other than "200" and
                    // "000" fall through with no message.
                    GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();

                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Bound to the back view only.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        this.finish();
    }
}
