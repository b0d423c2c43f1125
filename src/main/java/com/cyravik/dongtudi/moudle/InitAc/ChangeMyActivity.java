/*
 * Supplies the activity_change_my layout to BaseActivity and leaves every other lifecycle hook
 * empty, so the screen only shows that layout.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class ChangeMyActivity extends BaseActivity {


    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_my;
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
}
