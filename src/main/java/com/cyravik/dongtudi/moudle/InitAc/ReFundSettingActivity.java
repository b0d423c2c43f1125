/*
 * Lets the user pick one of four refund rules with radio buttons, and each selection immediately
 * posts a RefundModeEvent with its label and an id from "1" to "4". The intent's "selectType" id
 * preselects the matching button. The screen does not close on selection, only through the back
 * button.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.RefundModeEvent;

import org.greenrobot.eventbus.EventBus;

public class ReFundSettingActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.refundmode_1)
    RadioButton refundmode1;
    @BindView(R.id.refundmode_2)
    RadioButton refundmode2;
    @BindView(R.id.refundmode_3)
    RadioButton refundmode3;
    @BindView(R.id.refundmode_4)
    RadioButton refundmode4;
    @BindView(R.id.refundmode_rg)
    RadioGroup refundmodeRg;
    String refundModeId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_re_fund_setting;
    }

    @Override
    protected void init() {
    // The first button is checked before the listener is attached, so this initial check posts
    // nothing.
    refundmode1.setChecked(true);
        refundmodeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {

                // Each change posts right away, so several changes post several events; a
                // subscriber that keeps the latest ends with the last pick.
                switch (id) {
                    case R.id.refundmode_1:
                        EventBus.getDefault().post(new RefundModeEvent("报名截止前可以退款", "1"));
                        break;
                    case R.id.refundmode_2:
                        EventBus.getDefault().post(new RefundModeEvent("活动开始前可以退款", "2"));
                        break;
                    case R.id.refundmode_3:
                        EventBus.getDefault().post(new RefundModeEvent("活动结束前可以退款", "3"));
                        break;
                    case R.id.refundmode_4:
                        EventBus.getDefault().post(new RefundModeEvent("不可退款", "4"));
                        break;
                }
            }
        });
    }

    @Override
    protected void loaddata() {
        // selectType must be a numeric string: null or non-numeric text makes parseInt throw, and
        // a number outside 1 to 4 leaves the first button checked.
        refundModeId = getIntent().getStringExtra("selectType");
        switch (Integer.parseInt(refundModeId)) {
            case 1:
                // If the group's listener is already attached when this runs, checking a different
                // button here posts its event, so the current rule is sent back again.
                refundmode1.setChecked(true);
                refundmode2.setChecked(false);
                refundmode3.setChecked(false);
                refundmode4.setChecked(false);
                break;
            case 2:
                refundmode1.setChecked(false);
                refundmode2.setChecked(true);
                refundmode3.setChecked(false);
                refundmode4.setChecked(false);
                break;
            case 3:
                refundmode1.setChecked(false);
                refundmode2.setChecked(false);
                refundmode3.setChecked(true);
                refundmode4.setChecked(false);
                break;
            case 4:
                refundmode1.setChecked(false);
                refundmode2.setChecked(false);
                refundmode3.setChecked(false);
                refundmode4.setChecked(true);
                break;
        }
    }

    @Override
    protected void findviews() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard for this window before the activity is torn down.
        InputMethodManager m = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(ReFundSettingActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
