/*
 * Shows the activity card and the chosen ticket, fetched once by the activity id, and lets the
 * user tick exactly one of three payment rows. pay_now sends the sign-up with the form's extras,
 * the ticket name shown on screen and a payType taken from the ticked box. The server's order
 * state then decides whether the screen simply closes or hands the order id on to the payment
 * page. The two requests run one after the other only because the user taps: the sign-up reads
 * ticketName, so it sends whatever text that view holds when pay_now is tapped.
 */
package com.cyravik.dongtudi.moudle.SiginInAc;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.cyravik.dongtudi.bean.SignUpReBack;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.OrderPay.OrderPayActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 报名支付: the activity card and its ticket (the "id" extra, read with /activity/view), and one
 * of three ways to pay (WeChat, Alipay, wallet balance). A tap on a row ticks its box and unticks
 * the others. pay_now signs up with the form's "name", "phone" and "signDataJson" (its other filled
 * fields) extras and the ticket it chose ("paperName"): a free ticket is done at once; otherwise the
 * unpaid order opens on the payment page (OrderPayActivity).
 */
public class SigninPayActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.ac_image_rv)
    ImageView acImageRv;
    @BindView(R.id.ac_title_rv)
    TextView acTitleRv;
    @BindView(R.id.ac_time_rv)
    TextView acTimeRv;
    @BindView(R.id.ac_where_rv)
    TextView acWhereRv;
    @BindView(R.id.ac_money_rv)
    TextView acMoneyRv;
    @BindView(R.id.ac_item)
    RelativeLayout acItem;
    @BindView(R.id.ticket_name)
    TextView ticketName;
    @BindView(R.id.ticket_price)
    TextView ticketPrice;
    @BindView(R.id.wx_checkbox)
    CheckBox wxCheckbox;
    @BindView(R.id.wxpay_rl)
    RelativeLayout wxpayRl;
    @BindView(R.id.alipay_checkbox)
    CheckBox alipayCheckbox;
    @BindView(R.id.alipay_rl)
    RelativeLayout alipayRl;
    @BindView(R.id.yue_checkbox)
    CheckBox yueCheckbox;
    @BindView(R.id.yue_rl)
    RelativeLayout yueRl;
    @BindView(R.id.pay_now)
    TextView payNow;

    /**
     * One parser, shared by the callbacks of both requests.
     */
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_signin_pay;
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        // Without an activity id nothing is requested, so the card and ticket views keep their
        // layout text.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            return;
        }
        HttpUtil.getInstance().httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + getIntent().getStringExtra("id"), new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                toastError(msg);
            }

            @Override
            public void onSuccess(String response) {
                ACDetailsREBACK acDetailsREBACK = gson.fromJson(response, ACDetailsREBACK.class);
                // The code is compared as a string. Any value other than "200" shows the server's
                // message and leaves the card unfilled.
                if (!"200".equals(acDetailsREBACK.getCode())) {
                    toastError(acDetailsREBACK.getMsg());
                    return;
                }
                ACDetailsREBACK.DataBean data = acDetailsREBACK.getData();
                // The banner field is a path relative to INTERPHOTO, so the two are joined before
                // Glide loads the image.
                Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + data.getBannerImg()).into(acImageRv);
                acTitleRv.setText(data.getAcTitle());
                acTimeRv.setText(data.getAcStartTime());
                acWhereRv.setText(data.getAcLocation());
                // With no ticket types the ticket views keep their layout text, and pay_now then
                // sends that text as paperName.
                if (data.getPaperTypeData().isEmpty()) {
                    return;
                }
                // the ticket chosen on the form ("paperName"), else the first
                ACDetailsREBACK.DataBean.PaperTypeDataBean ticket = data.getPaperTypeData().get(0);
                // There is no break, so when names repeat the last match wins. A null or unknown
                // "paperName" matches nothing and leaves the first ticket; for example, tickets
                // [A, B] with "B" pick B, and with "C" pick A.
                for (ACDetailsREBACK.DataBean.PaperTypeDataBean t : data.getPaperTypeData()) {
                    if (t.getPaperName().equals(getIntent().getStringExtra("paperName"))) {
                        ticket = t;
                    }
                }
                ticketName.setText(ticket.getPaperName());
                ticketPrice.setText("￥" + ticket.getPaperCost());
                // The card's price repeats the ticket's shown text, for example "￥50.00".
                acMoneyRv.setText(ticketPrice.getText());
            }
        });
    }

    @OnClick({R.id.reback, R.id.wxpay_rl, R.id.alipay_rl, R.id.yue_rl, R.id.pay_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.wxpay_rl:
                selectPay(wxCheckbox);
                break;
            case R.id.alipay_rl:
                selectPay(alipayCheckbox);
                break;
            case R.id.yue_rl:
                selectPay(yueCheckbox);
                break;
            case R.id.pay_now:
                // selectPay leaves at most one box ticked, so this only has to catch the case
                // where none is ticked yet.
                if (!wxCheckbox.isChecked() && !alipayCheckbox.isChecked() && !yueCheckbox.isChecked()) {
                    toastError("请选择支付方式");
                } else {
                    signUp();
                }
                break;
        }
    }

    private void signUp() {
        // The loading indicator is hidden in both callbacks, on error and on success alike.
        loading("提交中...");
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        // The token is the signature of the user stored by GreenDaoManager, so a stored user must
        // exist before this is called.
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("activityId", getIntent().getStringExtra("id"));
        // The ticket is sent by the name on screen, which is the one that loaddata picked.
        params.put("paperName", ticketName.getText().toString());
        params.put("name", getIntent().getStringExtra("name"));
        params.put("phone", getIntent().getStringExtra("phone"));
        params.put("signDataJson", getIntent().getStringExtra("signDataJson"));
        // The codes are 1 for WeChat, 2 for Alipay and 3 for balance. The checks run in that
        // order, so if more than one box were ticked, WeChat would win.
        params.put("payType", wxCheckbox.isChecked() ? "1" : alipayCheckbox.isChecked() ? "2" : "3");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/signup/add", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                SignUpReBack signUpReBack = gson.fromJson(response, SignUpReBack.class);
                if ("200".equals(signUpReBack.getCode())) {
                    // An order whose indentState is "1" counts as finished, so the sign-up ends
                    // here. Any other state opens OrderPayActivity with the indentId as its "id"
                    // extra.
                    if ("1".equals(signUpReBack.getData().getIndentState())) {
                        toastSuccess("报名成功");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), OrderPayActivity.class);
                        intent.putExtra("id", signUpReBack.getData().getIndentId());
                        startActivity(intent);
                    }
                    // This screen closes in both cases, so leaving the payment page does not
                    // return here.
                    finish();
                } else if ("000".equals(signUpReBack.getCode())) {
                    toastError(signUpReBack.getMsg());
                    greenDaoManager.clearUserDao();
                    startActivity(new Intent(getApplicationContext(), DefaultLoginActivity.class));
                } else {
                    toastError(signUpReBack.getMsg());
                }
            }
        });
    }

    /**
     * Each box is set from a reference comparison with the tapped one, so afterwards exactly one
     * box is ticked.
     */
    private void selectPay(CheckBox checkBox) {
        wxCheckbox.setChecked(checkBox == wxCheckbox);
        alipayCheckbox.setChecked(checkBox == alipayCheckbox);
        yueCheckbox.setChecked(checkBox == yueCheckbox);
    }
}
