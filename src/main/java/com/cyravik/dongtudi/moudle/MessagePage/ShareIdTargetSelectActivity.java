/*
 * A screen with one bound control, reback, which is a LinearLayout in this layout; clicking it
 * closes the activity through finish. The other lifecycle hooks do nothing.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class ShareIdTargetSelectActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_share_id_target_select;
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    /**
     * This method takes no View parameter, so the binding calls it without arguments.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
