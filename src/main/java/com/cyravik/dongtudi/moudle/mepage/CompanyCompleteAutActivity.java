/*
 * Shows a user's submitted verification details on a read-only screen. When the screen is set up,
 * the launch intent's "type" extra picks the title text and may reveal the organization panel.
 * loaddata posts the stored user's signature as a token to the auth-data endpoint and fills both
 * the personal and the organization panels from the parsed CompanyAut reply. The reply's authType
 * then decides which of the two scroll views stays visible. A reply code of "000" clears the
 * stored user and opens the login screen, and any other non-"200" code or transport error shows a
 * toast.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class CompanyCompleteAutActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.aut_type)
    TextView autType;
    @BindView(R.id.kefu_number_rl)
    RelativeLayout kefuNumberRl;

    @BindView(R.id.company_name_tx)
    TextView companyNameTx;
    @BindView(R.id.company_name_rl)
    RelativeLayout companyNameRl;
    @BindView(R.id.company_details)
    TextView companyDetails;
    @BindView(R.id.master_name_tx)
    TextView masterNameTx;
    @BindView(R.id.master_name_rl)
    RelativeLayout masterNameRl;
    @BindView(R.id.master_idnumber_tx)
    TextView masterIdnumberTx;
    @BindView(R.id.master_idnumber_rl)
    RelativeLayout masterIdnumberRl;
    @BindView(R.id.master_phone_tx)
    TextView masterPhoneTx;
    @BindView(R.id.master_phone_rl)
    RelativeLayout masterPhoneRl;

    /**
     * Organization panel, made visible for launch types "1" and "2" and for authType "1" or "2".
     */
    @BindView(R.id.sc_ogz)
    ScrollView sc_ogz;
    /**
     * Personal panel, made visible here only when the reply's authType is "0".
     */
    @BindView(R.id.geren_sc)
    ScrollView geren_sc;

    @BindView(R.id.tt_tx)
    TextView tt_tx;

    @BindView(R.id.aut_shz_type)
    TextView autShzType;
    @BindView(R.id.name_tx)
    TextView nameTx;
    @BindView(R.id.cardtype_tx)
    TextView cardtypeTx;
    @BindView(R.id.master_shz_idnumber_tx)
    TextView masterShzIdnumberTx;
    @BindView(R.id.master_shz_phone_tx)
    TextView masterShzPhoneTx;
    @BindView(R.id.geren_details)
    TextView gerenDetails;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_complete_aut;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        // Each callback path calls hideLoading first, so the dialog closes whether the request
        // succeeds or fails.
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(CompanyCompleteAutActivity.this);
        HashMap<String, String> map = new HashMap<String, String>();
        // A stored user must exist, because its signature is read here and sent as the only
        // request field, "token".
        map.put("token",greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/get/authData", map, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                // gson is an instance field whose initializer runs when the activity is
                // constructed, so it is already set when this callback runs.
                CompanyAut companyAut = gson.fromJson(result,CompanyAut.class);
                // Codes arrive as strings: "200" fills the views, "000" means the session has
                // expired, and anything else is shown as the reply's msg.
                if ("200".equals(companyAut.getCode())) {
                    String authType = companyAut.getData().getAuthType();
                    // An authType other than "0", "1" or "2" leaves both scroll views as findviews
                    // set them.
                    if ("0".equals(authType)) {
                        sc_ogz.setVisibility(View.GONE);
                        geren_sc.setVisibility(View.VISIBLE);
                    } else if ("1".equals(authType)) {
                        sc_ogz.setVisibility(View.VISIBLE);
                        geren_sc.setVisibility(View.GONE);
                    } else if ("2".equals(authType)) {
                        sc_ogz.setVisibility(View.VISIBLE);
                        geren_sc.setVisibility(View.GONE);
                    }





                    // nameTx skips the empty and "null" check used below, so a null name is shown
                    // as the text "null".
                    nameTx.setText(""+companyAut.getData().getuName());
                    // Card type "0" and "1" pick their own labels, and every other value, null
                    // included, falls through to the last label.
                    if ("0".equals(companyAut.getData().getCardType())) {
                        cardtypeTx.setText("身份证");

                    }else {
                        if ("1".equals(companyAut.getData().getCardType())) {
                            cardtypeTx.setText("港澳居民来往内地通行证");
                        } else {
                            cardtypeTx.setText("台湾居民来往大陆通行证");

                        }
                    }
                    // Each field is copied only when it is non-empty and not the literal string
                    // "null", so otherwise the view keeps its layout text. The same value goes to
                    // both the personal and the organization view.
                    if (!TextUtils.isEmpty(companyAut.getData().getSynopsis()) && !"null".equals(companyAut.getData().getSynopsis())) {
                        gerenDetails.setText("" + companyAut.getData().getSynopsis());
                        companyDetails.setText("" + companyAut.getData().getSynopsis());
                    }
                    if (!TextUtils.isEmpty(companyAut.getData().getAuthPhone()) && !"null".equals(companyAut.getData().getAuthPhone())) {
                        masterShzPhoneTx.setText("" + companyAut.getData().getAuthPhone());
                        masterPhoneTx.setText("" + companyAut.getData().getAuthPhone());
                    }
                    if (!TextUtils.isEmpty(companyAut.getData().getIdCardCode()) && !"null".equals(companyAut.getData().getIdCardCode())) {
                        masterShzIdnumberTx.setText("" + companyAut.getData().getIdCardCode());
                        masterIdnumberTx.setText("" + companyAut.getData().getIdCardCode());
                    }
                    if (!TextUtils.isEmpty(companyAut.getData().getOrgName()) && !"null".equals(companyAut.getData().getOrgName())) {

                        companyNameTx.setText("" + companyAut.getData().getOrgName());
                    }
                    if (!TextUtils.isEmpty(companyAut.getData().getuName()) && !"null".equals(companyAut.getData().getuName())) {
                        masterNameTx.setText("" + companyAut.getData().getuName());
                    }


                }else if ("000".equals(companyAut.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // Clearing the stored user before opening login means the next loaddata has no
                    // signature to send.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity in this task to the front
                    // instead of creating another one. This screen is not finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(companyAut.getMsg());
                }


            }

            @Override
            public void onError(String errcode) {
                // The error string from HttpUtil is shown directly as the toast text.
                hideLoading();
                toastError(errcode);
            }
        });

    }



    @Override
    protected void initEvent() {

    }
    Gson gson = new Gson();

    @Override
    protected void findviews() {
        // "1" and "2" set both title views and show the organization panel, while "4" changes only
        // tt_tx. Any other value, or a missing extra, leaves the layout defaults.
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            autType.setText("企业认证");
            tt_tx.setText("企业认证");
            sc_ogz.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            autType.setText("组织机构认证");
            tt_tx.setText("组织机构认证");
            sc_ogz.setVisibility(View.VISIBLE);
        } else if ("4".equals(type)) {
            tt_tx.setText("待审核");
        }

    }


    @OnClick({R.id.reback})
    public void onViewClicked() {
        // The back control only closes this screen, so any request still in flight can still call
        // back afterwards.
        finish();
    }
}
