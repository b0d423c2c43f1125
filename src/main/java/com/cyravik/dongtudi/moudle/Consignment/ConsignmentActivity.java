/*
 * Lets the user set partner and common profit-share percentages for one activity and submit them
 * as a consignment request. loaddata parses the "datas" extra into consignBean, posts activityId
 * and token to getAgencyInfo, and fills in the title, the maximum percentage and the fee.
 * Submitting checks both fields and requires their sum to be at most the shown maximum. sqdxnow
 * then posts them to add/agency and either closes the screen or opens the payment page. sqdxnow
 * relies on loaddata having set consignBean, and the checks read back the texts the info response
 * wrote; in both requests a "000" code clears the stored user and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.Consignment;

import android.content.Intent;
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
import com.cyravik.dongtudi.bean.ConsignBean;
import com.cyravik.dongtudi.bean.ConsignReBack;
import com.cyravik.dongtudi.bean.ConsignmentSQREBACK;
import com.cyravik.dongtudi.moudle.AcDetails.ConsignPayActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;

//委托活动
public class ConsignmentActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.conper)
    TextView conper;
    @BindView(R.id.conprice)
    TextView conprice;
    @BindView(R.id.parterper_et)
    EditText parterperEt;
    @BindView(R.id.normalper_et)
    EditText normalperEt;
    @BindView(R.id.sumit_now)
    TextView sumitNow;
    @BindView(R.id.ac_title)
    TextView ac_title;

    Gson gson = new Gson();
    /**
     * Parsed from the launching intent in loaddata and read again in sqdxnow for the activity id.
     */
    ConsignBean consignBean;
    String formString;
    /**
     * Holds the last info response; its code decides which branch of the callback runs.
     */
    ConsignReBack consignReBack;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_consignment;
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
        // Both callbacks call hideLoading, so the indicator is dismissed on success and on error
        // alike.
        loading("加载中...");
        formString = getIntent().getStringExtra("datas");
        // The caller must supply the "datas" extra; Gson returns null for a null string, and the
        // getActivityId call below would then throw.
        consignBean = gson.fromJson(formString, ConsignBean.class);
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId", consignBean.getActivityId());
        // The session token is the stored user's signature, read from the manager on each request.
        params.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/getAgencyInfo", params, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                consignReBack = gson.fromJson(response, ConsignReBack.class);
                // Code "200" fills in the screen, "000" is handled as an expired session, and any
                // other code only shows the server message.
                if (consignReBack.getCode().equals("200")) {
                    ac_title.setText(consignReBack.getData().getActivityTitle());
                    // The maximum percentage written here is parsed as the upper bound when the
                    // form is submitted, and the fee text is later compared with "0.00".
                    conper.setText(consignReBack.getData().getAgencyPercent());
                    conprice.setText(consignReBack.getData().getAgencyFee());
                } else if (consignReBack.getCode().equals("000")) {
                    toastError(consignReBack.getMsg());
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // The stored user is cleared before the login screen starts; this screen is
                    // not finished and stays in the back stack.
                    greenDaoManager.clearUserDao();
                    startActivity(intent);
                } else {
                    toastError(consignReBack.getMsg());
                }
            }

            @Override
            public void onError(String merrage) {
                hideLoading();
                toastError(merrage);
            }
        });
    }


    @OnClick({R.id.reback, R.id.sumit_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.sumit_now:
                // Both fields are required; an empty one stops here, before any parsing.
                if (TextUtils.isEmpty(parterperEt.getText().toString()) || TextUtils.isEmpty(normalperEt.getText().toString())) {
                    toast("请填写完整的分润的设置");
                    return;
                }
                // Example: partner 3 plus common 2 gives 5. That passes when conper is 5 and fails
                // when it is 4.5. Text that is not a number is rejected with a toast.
                Double total;
                Double conPercent;
                try {
                    // conper is parsed too, so if it does not hold a number (for example because
                    // the info request failed), submission ends in the same error toast.
                    total = Double.parseDouble(parterperEt.getText().toString()) + Double.parseDouble(normalperEt.getText().toString());
                    conPercent = Double.parseDouble(conper.getText().toString());
                } catch (NumberFormatException e) {
                    toastError("请输入正确的分润设置");
                    return;
                }

                if (total <= conPercent) {
                    // sqdxnow only starts the request. The activity stays open until the callback
                    // reports success, so the user can retry after an error.
                    sqdxnow();
                } else {
                    toastError("请输入正确的分润设置");
                }
                break;
        }
    }

    /**
     * 委托活动申请提交
     */
    private void sqdxnow() {
        // Declared final so the anonymous callback can read the user again when it builds the
        // payment URL.
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId", consignBean.getActivityId());
        // The raw field text is sent rather than the parsed values, so the server gets exactly
        // what was typed; "3.0" stays "3.0".
        params.put("commonPercent", normalperEt.getText().toString());//普通的分润
        params.put("partnerPercent", parterperEt.getText().toString());//合伙人的分润
        params.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/add/agency", params, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                ConsignmentSQREBACK consignmentSQREBACK = gson.fromJson(response, ConsignmentSQREBACK.class);
                // Only code "200" means the request was accepted; the other branches just show the
                // message and leave the form filled in.
                if (consignmentSQREBACK.getCode().equals("200")) {
                    //如果委托费用为零
                    if (conprice.getText().toString().equals("0.00")) {
                        Toast.makeText(getApplicationContext(), "申请成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // The payment page receives the order id, both percentages and the fee
                        // from the add response, not from the form fields, plus the current token,
                        // all as query parameters.
                        String url = BaseApplication.INTERCONSIGN + "?indentId=" + consignmentSQREBACK.getData().getIdnentId() + "&partnerPercent=" +
                                consignmentSQREBACK.getData().getPartnerPercent() + "&agencyFee=" +
                                consignmentSQREBACK.getData().getAgencyFee() + "&commonPercent=" +
                                consignmentSQREBACK.getData().getCommonPercent() + "&token=" +
                                greenDaoManager.getUser().getSignature();
                        Intent intent = new Intent(getApplicationContext(), ConsignPayActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        // Finishing after the payment page starts means backing out of payment
                        // does not return to this form.
                        finish();
                    }
                } else if (consignmentSQREBACK.getCode().equals("000")) {
                    // Same expired-session handling as in loaddata, using the application context
                    // for the toast.
                    Toast.makeText(getApplication(), consignmentSQREBACK.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    greenDaoManager.clearUserDao();
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplication(), consignmentSQREBACK.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String merrage) {
                hideLoading();
                toastError(merrage);
            }
        });
    }
}
