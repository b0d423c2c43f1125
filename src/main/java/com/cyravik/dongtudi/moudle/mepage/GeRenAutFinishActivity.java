/*
 * Shows the logged-in user's personal verification details. Views are bound through ButterKnife's
 * @BindView fields, and the back button finishes the activity through @OnClick. loaddata posts the
 * stored token to the auth data endpoint and parses the reply into CompanyAut. On "200" it fills
 * the name and card type label, plus the synopsis, phone and ID number when they are present. On
 * "000" it clears the stored user and opens login, and any other code shows the server message.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.Intent;
import android.text.TextUtils;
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
import com.cyravik.dongtudi.bean.CompanyAut;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class GeRenAutFinishActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.aut_type)
    TextView autType;
    @BindView(R.id.name_tx)
    TextView nameTx;
    @BindView(R.id.cardtype_tx)
    TextView cardtypeTx;
    @BindView(R.id.master_idnumber_tx)
    TextView masterIdnumberTx;
    @BindView(R.id.master_phone_tx)
    TextView masterPhoneTx;
    @BindView(R.id.geren_details)
    TextView gerenDetails;
    Gson gson =new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ge_ren_aut_finish;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void loaddata() {
        loading("加载中...");

        // The token is taken from the user stored through GreenDaoManager, so a stored user must
        // exist when loaddata runs.
        final GreenDaoManager instance = GreenDaoManager.getInstance(this);
        Map<String,String> par = new HashMap<>();
        par.put("token",instance.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/get/authData", par, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                CompanyAut companyAut = gson.fromJson(response, CompanyAut.class);
                if("200".equals(companyAut.getCode())){

                    // Appending "" means a null name is shown as the text "null".
                    nameTx.setText(companyAut.getData().getuName()+"");
                    // Card type "0" maps to the identity card label and "1" to the Hong Kong and
                    // Macao permit label. Any other value, including null, shows the Taiwan permit
                    // label.
                    if("0".equals(companyAut.getData().getCardType())){
                        cardtypeTx.setText("身份证");
                    }else{
                        if("1".equals(companyAut.getData().getCardType())){
                            cardtypeTx.setText("港澳居民来往内地通行证");
                        }else{
                            cardtypeTx.setText("台湾居民来往大陆通行证");
                        }
                    }
                    // Each optional field is written only when it is non-empty and not the literal
                    // string "null". Otherwise the view keeps whatever text the layout gave it.
                    if(!TextUtils.isEmpty(companyAut.getData().getSynopsis())&&!"null".equals(companyAut.getData().getSynopsis())){
                        gerenDetails.setText(companyAut.getData().getSynopsis()+"");
                    }
                    if(!TextUtils.isEmpty(companyAut.getData().getAuthPhone())&&!"null".equals(companyAut.getData().getAuthPhone())){
                        masterPhoneTx.setText(companyAut.getData().getAuthPhone()+"");
                    }
                    if(!TextUtils.isEmpty(companyAut.getData().getIdCardCode())&&!"null".equals(companyAut.getData().getIdCardCode())){
                        masterIdnumberTx.setText(companyAut.getData().getIdCardCode()+"");
                    }
                }else if("000".equals(companyAut.getCode())) {
                    // The application context is used for both the toast and the login intent.
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing login
                    // instance.
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    toastError(companyAut.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
