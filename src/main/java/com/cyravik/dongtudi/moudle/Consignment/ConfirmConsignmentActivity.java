/*
 * Shows a confirm-consignment screen whose views come from the layout resource and the binding
 * annotations; the four hook methods are empty, so nothing is loaded or filled in here. Taps on
 * the back area, the two payment rows and the pay button all reach onViewClicked. Back closes the
 * screen, pay shows a success toast and then closes, and the other ids do nothing.
 */
package com.cyravik.dongtudi.moudle.Consignment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class ConfirmConsignmentActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.hhrfr)
    TextView hhrfr;
    @BindView(R.id.ptcyfr)
    TextView ptcyfr;
    @BindView(R.id.dxfy)
    TextView dxfy;
    @BindView(R.id.wx_checkbox)
    CheckBox wxCheckbox;
    @BindView(R.id.wxpay_rl)
    RelativeLayout wxpayRl;
    @BindView(R.id.alipay_checkbox)
    CheckBox alipayCheckbox;
    @BindView(R.id.alipay_rl)
    RelativeLayout alipayRl;
    @BindView(R.id.pay_now)
    TextView pay_now;

    /**
     * Returns the layout resource for this screen; every bound id must exist in it, or binding
     * fails.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_consignment;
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

    }

    /**
     * One handler serves all four clickable ids, so each new case must also be listed in the
     * annotation to receive clicks.
     */
    @OnClick({R.id.reback, R.id.wxpay_rl, R.id.pay_now, R.id.alipay_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.pay_now:
                toastSuccess("支付成功!");
                finish();
                break;
            case R.id.alipay_rl:
                break;
        }
    }
}
