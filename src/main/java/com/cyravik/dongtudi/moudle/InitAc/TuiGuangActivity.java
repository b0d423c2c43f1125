/*
 * Lets the user set a share ratio, an optional share price and an on/off switch, optionally
 * prefilled from a JSON intent extra, then publishes them as a TuiGunagBean on the default
 * EventBus and closes. BaseActivity's hooks divide the work: findviews restricts what the ratio
 * field accepts, init links the switch to is_checked, loaddata prefills the form, and the save
 * click validates and posts. is_checked is the one piece of shared state and is kept in step with
 * the switch by both the callback and loaddata.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.EditInputFilter;
import com.cyravik.dongtudi.Util.switchbutton.FSwitchButton;
import com.cyravik.dongtudi.Util.switchbutton.SwitchButton;
import com.cyravik.dongtudi.bean.TuiGunagBean;

import org.greenrobot.eventbus.EventBus;

public class TuiGuangActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.switchbutton)
    FSwitchButton switchbutton;
    @BindView(R.id.fenrunbili_et)
    EditText fenrunbiliEt;
    @BindView(R.id.fenrunprice_et)
    EditText fenrunpriceEt;


    /**
     * Holds 0 or 1 to mirror the switch; it is sent as its string form, so the posted flag is "0"
     * or "1".
     */
    int is_checked = 0;
    TuiGunagBean tuiGunagBean;

    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tui_guang;
    }

    @Override
    protected void findviews() {
        // Filters run in array order: EditInputFilter first, then a five-character cap, so "99.99"
        // fits but a sixth character is refused.
        InputFilter[] filters={new EditInputFilter(),new InputFilter.LengthFilter(5)};
        fenrunbiliEt.setFilters(filters);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {
        switchbutton.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, SwitchButton button) {
                if (checked) {
                    is_checked = 1;
                } else {
                    is_checked = 0;
                }
            }
        });
    }

    @Override
    protected void loaddata() {
        Intent intent = getIntent();
        // Prefills only when is_init is 1; the default 0 means a fresh form, with the switch and
        // is_checked left at off and 0.
        if (intent.getIntExtra("is_init", 0) == 1) {
            tuiGunagBean=gson.fromJson(intent.getStringExtra("is_data"),TuiGunagBean.class);
            if(tuiGunagBean!=null){
                // Any value other than "1" counts as unchecked. is_checked is assigned here as
                // well, so it matches the switch whether or not setChecked notifies the callback.
                if (tuiGunagBean.getIs_check().equals("1")) {
                    is_checked = 1;
                    switchbutton.setChecked(true,false,false);
                } else {
                    is_checked = 0;
                    switchbutton.setChecked(false,false,false);
                }
                fenrunbiliEt.setText(tuiGunagBean.getTuiguangfenrun());
                fenrunpriceEt.setText(tuiGunagBean.getTuiguangjiage());
            }
        }
    }

    @OnClick({R.id.reback, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                uploadandsend();
                break;
        }
    }

    private void uploadandsend() {
        // An empty ratio blocks saving, and a ratio above 100 is refused next, so "100" passes
        // while "100.5" does not.
        if (TextUtils.isEmpty(fenrunbiliEt.getText().toString())) {
            toastError("如果需要设置分润，请输入分润比例后再保存");
            return;
        }
        if(Double.parseDouble(fenrunbiliEt.getText().toString())>100){
            toastError("请输入小于等于100的分润比例");
            return;
        }
        //分润价格没有输入时提交默认0
        if (TextUtils.isEmpty(fenrunpriceEt.getText().toString())) {
            // An empty price is sent as "0". Both branches pass the arguments in the same order:
            // switch flag, price, ratio.
            EventBus.getDefault().post(new TuiGunagBean(String.valueOf(is_checked), "0", ""+fenrunbiliEt.getText().toString()));
        }else {
            EventBus.getDefault().post(new TuiGunagBean(String.valueOf(is_checked), ""+fenrunpriceEt.getText().toString(), ""+fenrunbiliEt.getText().toString()));
        }
        // The activity closes only after the bean has been posted, so a receiver gets the values
        // whichever branch ran.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
