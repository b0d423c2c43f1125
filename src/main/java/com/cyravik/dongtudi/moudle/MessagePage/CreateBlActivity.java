/*
 * Lets the user choose a free or paid tribe, accept the rules and move on to the next creation
 * step. Taps on free_type or pay_type highlight the matching row and set tag. createblNow calls
 * c_bl, which opens ConfirmCreateBlActivity with signType "0" for a free tribe or GetPayBlActivity
 * for a paid one, and closes this screen. The activity registers with EventBus in findviews and
 * unregisters in onDestroy. While registered, a CloseCreateBl event finishes it.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.CloseCreateBl;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.LincesActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建部落
 */
public class CreateBlActivity extends BaseActivity {
    /**
     * Selected tribe type: -1 before any choice, 0 for free, 1 for paid. Only the two type clicks
     * change it.
     */
    int tag = -1;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because finish() is called straight from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress1(CloseCreateBl a) {
        finish();//关闭这个页面
    }


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.free_type)
    LinearLayout freeType;
    @BindView(R.id.pay_type)
    LinearLayout payType;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.lincese)
    TextView lincese;
    @BindView(R.id.createbl_now)
    TextView createblNow;
    @BindView(R.id.free_type_rl)
    RelativeLayout freeTypeRl;
    @BindView(R.id.pay_type_rl)
    RelativeLayout payTypeRl;

    @Override
    protected void init() {

    }


    @Override
    protected void findviews() {
        // This registration is paired with the unregister in onDestroy; the handler can only fire
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_bl;
    }

    @OnClick({R.id.reback, R.id.free_type, R.id.pay_type, R.id.lincese, R.id.createbl_now})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.free_type:
                // The two rows are recoloured together so that exactly one shows the highlight
                // colour after each tap.
                freeTypeRl.setBackgroundColor(getResources().getColor(R.color.zhusediao));
                payTypeRl.setBackgroundColor(getResources().getColor(R.color.white));
                tag = 0;
                break;
            case R.id.pay_type:
                freeTypeRl.setBackgroundColor(getResources().getColor(R.color.white));
                payTypeRl.setBackgroundColor(getResources().getColor(R.color.zhusediao));
                tag = 1;
                break;
            case R.id.lincese:
                startActivity(new Intent(getApplicationContext(), LincesActivity.class));
                break;
            case R.id.createbl_now:
                c_bl();
                break;
        }
    }

    private void c_bl() {
        // For example, tapping pay_type and then createbl_now with the box unchecked leaves tag at
        // 1 and shows the agree-to-rules toast without leaving the screen.
        switch (tag) {
            case 0://免费部落
                if (isAgree.isChecked()) {
                    Intent intent = new Intent(getApplicationContext(), ConfirmCreateBlActivity.class);
                    // Only the free path passes signType, as the string "0".
                    intent.putExtra("signType", "0");
                    startActivity(intent);
                    finish();
                } else {
                    toastError("请先同意懂徒帝部落规则");
                }
                break;
            case 1://付费部落
                if (isAgree.isChecked()) {
                    startActivity(new Intent(getApplicationContext(), GetPayBlActivity.class));
                    finish();
                } else {
                    toastError("请先同意懂徒帝部落规则");
                }
                break;
            // Reached when createbl_now is tapped before either type row.
            case -1://未选择
                toastError("请选择部落类型");
                break;
        }
    }
}
