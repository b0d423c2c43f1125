/*
 * Lets the user choose which kind of authentication to start. The ID-card, company and
 * organisation rows each open their own screen on top of this one, and the back row closes it. The
 * activity listens on the default EventBus from findviews until onDestroy, so while it is open,
 * any As event posted there also closes it; OfficerActivity posts one after a successful
 * submission.
 */
package com.cyravik.dongtudi.moudle.Authentication;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.As;
import com.cyravik.dongtudi.moudle.Authentication.Company.CompanyAutActivity;
import com.cyravik.dongtudi.moudle.Authentication.IDCard.IdCardAutActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticationSeclectActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;

    @BindView(R.id.normal_user_autrl)
    RelativeLayout normalUserAutrl;
    @BindView(R.id.company_user_autrl)
    RelativeLayout companyUserAutrl;
    @BindView(R.id.ograztion_user_autrl)
    RelativeLayout ograztionUserAutrl;
    @BindView(R.id.tx1)
    TextView tx1;
    @BindView(R.id.tx2)
    TextView tx2;

    @Override
    protected void init() {
    }

    @Override
    protected void findviews() {
        // This registration must be matched by the unregister in onDestroy. Without that match,
        // the bus keeps a reference to the finished activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }



    // Closes this screen once an authentication has been submitted successfully
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags(As event) {
        finish();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication_seclect;
    }

    @Override
    protected void loaddata() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.reback, R.id.normal_user_autrl, R.id.company_user_autrl, R.id.ograztion_user_autrl})
    public void onViewClicked(View view) {
        // Screens started here stack on top of this activity, which stays in the back stack until
        // the back row or an As event finishes it.
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.normal_user_autrl:
                startActivity(new Intent(getApplicationContext(),IdCardAutActivity.class));
                break;
            case R.id.company_user_autrl:
                startActivity(new Intent(getApplicationContext(),CompanyAutActivity.class));
                break;
            case R.id.ograztion_user_autrl:
                startActivity(new Intent(getApplicationContext(),OrganiztionAutActivity.class));
                break;
        }
    }
}
