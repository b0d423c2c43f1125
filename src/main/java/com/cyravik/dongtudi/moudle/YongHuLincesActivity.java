/*
 * Screen that shows the user agreement from a string resource and closes on back.
 */
package com.cyravik.dongtudi.moudle;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

/**
 * 用户协议: the user agreement shown from the login and verification screens. The text is a string resource.
 */
public class YongHuLincesActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.text)
    TextView text;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_yong_hu_linces;
    }

    @Override
    protected void findviews() {
        // The text is set in findviews; the view comes from the R.id.text binding, not from a
        // findViewById call here.
        text.setText(getResources().getString(R.string.user_linces_text));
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

    /**
     * The back row only finishes the screen; nothing is returned to the caller.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
