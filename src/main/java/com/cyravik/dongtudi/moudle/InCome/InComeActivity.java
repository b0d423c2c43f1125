/*
 * Shows wallet figures for the signed-in user and routes taps to the detail screens, the
 * withdrawal screen or authentication. loaddata posts the stored user's signature as a token to
 * the wallet endpoint and writes four numbers into the bound text views. A tap on gotixian instead
 * posts to the user endpoint and picks a screen from the returned auth state. Both requests share
 * one Gson instance and show a loading indicator, and each callback hides it first. A server code
 * of "000" leads to DefaultLoginActivity, "200" is the success path, and any other code is shown
 * as an error message.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.MyDataBean;
import com.cyravik.dongtudi.bean.WalletBean;
import com.cyravik.dongtudi.moudle.Authentication.AuthenticationSeclectActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;

public class InComeActivity extends BaseActivity {



    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.details)
    TextView details;

    @BindView(R.id.zhye)
    TextView zhye;
    @BindView(R.id.ktxje)
    TextView ktxje;
    @BindView(R.id.morelist_data)
    ImageView morelistData;
    @BindView(R.id.djsje)
    TextView djsje;
    @BindView(R.id.djsje_rl)
    RelativeLayout djsjeRl;
    @BindView(R.id.yjtxje_datas)
    TextView yjtxjeDatas;
    @BindView(R.id.yjtxje_rl)
    RelativeLayout yjtxjeRl;
    @BindView(R.id.gotixian)
    TextView gotixian;
    /**
     * Shared by both response callbacks to parse the JSON into WalletBean or MyDataBean.
     */
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_in_come;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        loading("加载中");
        HashMap<String, String> map = new HashMap<>();
        // The token is the stored user's signature, and getUser() is dereferenced directly, so a
        // user record must already be stored when this runs.
        map.put("token", GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/wallet/wallet/get", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // The indicator is hidden before parsing, so it closes whatever code comes back.
                hideLoading();
                WalletBean bean = gson.fromJson(msg,WalletBean.class);
                // Unlike getData, this "000" branch starts the login screen but neither clears the
                // stored user nor finishes this activity, so Back returns here.
                if (bean.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else if(bean.getCode().equals("200")) {
                    // Prefixing "" turns each value into its string form, so 12.5 becomes "12.5".
                    // It also avoids the setText(int) overload, which would read an int as a
                    // resource id.
                    zhye.setText(""+bean.getData().getSum());
                    ktxje.setText(""+bean.getData().getAvailableBalance());
                    djsje.setText(""+bean.getData().getNotSettlement());
                    yjtxjeDatas.setText(""+bean.getData().getSumWithdrawal());
                }else {
                    toastError(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * One handler serves five views. The three detail rows differ only in the type string "1", "2"
     * or "3" passed as the Stringtype extra.
     */
    @OnClick({R.id.details,R.id.djsje_rl,R.id.yjtxje_rl,R.id.gotixian,R.id.reback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.details:
                jumptoInComeDetails("1");
                break;
            case R.id.djsje_rl:
                jumptoInComeDetails("2");
                break;
            case R.id.yjtxje_rl:
                jumptoInComeDetails("3");

                break;
            case R.id.gotixian:
                // Withdrawal depends on a fresh user lookup rather than opening WithCashActivity
                // directly.
                getData();
                break;
            case R.id.reback:
               finish();
               break;
        }
    }

    /**
     * Fetches the current user and opens WithCashActivity when authState is "1". It shows a
     * pending-review toast for "0" and opens AuthenticationSeclectActivity for any other value,
     * including null, because equals is called on the literal.
     */
    private void getData() {
        loading("加载中...");
        HashMap<String, String> map = new HashMap<>();
        // Kept in a local so the "000" branch can clear the user through the same instance.
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(BaseApplication.getContext());
        map.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/get/user", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String msg) {
                hideLoading();
                MyDataBean myDataBean = gson.fromJson(msg, MyDataBean.class);
                if (myDataBean.getCode().equals("200")) {
                    if ("1".equals(myDataBean.getData().getAuthState())) {
                        startActivity(new Intent(getApplicationContext(), WithCashActivity.class));
                    } else if ("0".equals(myDataBean.getData().getAuthState())) {
                        toastError("您的实名认证审核中！");
                    }else {
                        startActivity(new Intent(BaseApplication.getContext(), AuthenticationSeclectActivity.class));
                    }
                } else if (myDataBean.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(),myDataBean.getMsg(),Toast.LENGTH_SHORT).show();
                    // The stored user is cleared and this screen finished, so the session ends
                    // here instead of returning to the wallet on Back.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(BaseApplication.getContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    toastError(myDataBean.getMsg());
                }
            }
        });
    }
    /**
     * Opens InComeDetailsActivity with the given type under the "Stringtype" key. It is public but
     * is only called from onViewClicked in this class.
     */
    public void jumptoInComeDetails(String type) {
        Intent intent = new Intent(getApplicationContext(), InComeDetailsActivity.class);
        intent.putExtra("Stringtype", type);
        startActivity(intent);
    }
}
