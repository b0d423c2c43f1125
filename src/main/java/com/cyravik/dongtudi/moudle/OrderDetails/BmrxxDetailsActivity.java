/*
 * Shows the sign-up forms attached to one activity registration as a vertical list. init takes the
 * registration id from the launching Intent, findviews prepares the RecyclerView and its adapter,
 * and loaddata posts the id with the stored user's token. The reply's code decides the outcome:
 * "200" appends the returned entries and refreshes the list, "000" clears the stored user and
 * opens the login screen, and any other code shows the server message and closes the screen. The
 * back button only finishes the activity.
 */
package com.cyravik.dongtudi.moudle.OrderDetails;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.BMRXXAdapter;
import com.cyravik.dongtudi.bean.BMRXXBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BmrxxDetailsActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Filled from the "acSignUpId" extra in init and sent as the request parameter of the same
     * name.
     */
    String acSignUpId;
    /**
     * Each successful response appends to this list, and the whole list is handed to the adapter.
     */
    List<BMRXXBean.DataBean> listdatas = new ArrayList<>();
    BMRXXAdapter bmrxxAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bmrxx_details;
    }

    @Override
    protected void loaddata() {
        hideLoading();
        HashMap<String, String> param = new HashMap<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        // Concatenating with an empty string always yields a String; if the extra was absent, the
        // four characters null are sent.
        param.put("acSignUpId", acSignUpId + "");
        // Requires a stored user, since its signature is read without a null check.
        param.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/signup/get/signFromData", param, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                BMRXXBean bean = new Gson().fromJson(response, BMRXXBean.class);
                // "200" means success and "000" an expired login; any other code is shown as the
                // server message.
                if ("200".equals(bean.getCode())) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        listdatas.add(bean.getData().get(i));
                    }
                    // onSuccess depends on bmrxxAdapter having been created in findviews.
                    bmrxxAdapter.setDatas(listdatas,true);
                } else if ("000".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen opens, and this screen is
                    // left open behind it.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity in the task forward
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Other codes close the screen, because there is no data to show.
                    finish();
                }
            }
        });
    }

    @Override
    protected void init() {
        acSignUpId = this.getIntent().getStringExtra("acSignUpId");
    }

    @Override
    protected void findviews() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Items are stacked top to bottom, with a divider drawn between rows.
        rv.addItemDecoration(new DividerItemDecoration(getApplicationContext(),DividerItemDecoration.VERTICAL));
        bmrxxAdapter = new BMRXXAdapter();
        rv.setAdapter(bmrxxAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
