package com.cyravik.dongtudi.moudle.SiginInAc;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

/**
 * 报名支付: the activity card, the ticket, and one of three ways to pay (WeChat, Alipay, wallet
 * balance). A tap on a row ticks its box and unticks the others. Paying is not done here: the
 * sign-up stays unpaid and the screen says so.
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
                if (!wxCheckbox.isChecked() && !alipayCheckbox.isChecked() && !yueCheckbox.isChecked()) {
                    toastError("请选择支付方式");
                } else {
                    toastError("支付未完成，报名未成功");
                }
                break;
        }
    }

    private void selectPay(CheckBox checkBox) {
        wxCheckbox.setChecked(checkBox == wxCheckbox);
        alipayCheckbox.setChecked(checkBox == alipayCheckbox);
        yueCheckbox.setChecked(checkBox == yueCheckbox);
    }
}
