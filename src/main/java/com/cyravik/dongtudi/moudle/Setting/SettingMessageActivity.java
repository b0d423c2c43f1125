/*
 * Message reminder settings: findviews checks the radio button at the stored position, and save
 * writes the checked button's position back and closes the screen. The value is shared with other
 * code through SystemUtil under MESSAGE_MODE, so its meaning depends on the order of the buttons
 * in the layout.
 */
package com.cyravik.dongtudi.moudle.Setting;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.se7en.utils.SystemUtil;

/**
 * 消息提醒设置: one of the modes in messagemode_rg, kept under "messagemode" as the index of the
 * chosen button (0 sound and vibration, 1 sound only, 2 vibration only, 3 silent).
 */
public class SettingMessageActivity extends BaseActivity {

    /**
     * Public so other code can read the same stored value.
     */
    public static final String MESSAGE_MODE = "messagemode";

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.messagemode_rg)
    RadioGroup messagemodeRg;
    @BindView(R.id.save)
    TextView save;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting_message;
    }

    @Override
    protected void findviews() {
        // A mode never saved reads as 0, the first button.
        int mode = SystemUtil.getSharedInt(MESSAGE_MODE, 0);
        // The stored number is a child position, not a view id, so reordering or inserting buttons
        // in messagemode_rg changes what old values mean.
        messagemodeRg.check(messagemodeRg.getChildAt(mode).getId());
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

    @OnClick({R.id.reback, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                // Turns the checked button's id back into its position in the group, the same form
                // findviews reads.
                int index = messagemodeRg.indexOfChild(messagemodeRg.findViewById(messagemodeRg.getCheckedRadioButtonId()));
                SystemUtil.setSharedInt(MESSAGE_MODE, index);
                toastSuccess("保存成功");
                finish();
                break;
        }
    }
}
