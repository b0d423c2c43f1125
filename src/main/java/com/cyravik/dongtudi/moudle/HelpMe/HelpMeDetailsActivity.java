/*
 * Shows the questions of one help category. loaddata reads the helpId and name extras sent by
 * HelpMeActivity and shows the name as the title. It then posts helpId with the stored user token
 * and passes the returned data list to the adapter set up in findviews. The fields marked BindView
 * are filled by HelpMeDetailsActivity_ViewBinding, which also sends back-button clicks to
 * onViewClicked.
 */
package com.cyravik.dongtudi.moudle.HelpMe;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cyravik.dongtudi.adapter.HelpMeDetailsAdapter;
import com.cyravik.dongtudi.bean.HelpMeDetailsBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpMeDetailsActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.tt_tx)
    TextView tt_tx;
    @BindView(R.id.qarv)
    RecyclerView qarv;
    HelpMeDetailsAdapter helpMeListAdapter;
    Gson gson= new Gson();
    /**
     * Starts as an empty list, so the adapter gets an empty list when the response carries no
     * entries.
     */
    List<HelpMeDetailsBean.DataBean> list = new ArrayList<>();
    String helpId,name;



    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_me_details;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

        loading("加载中...");
        Intent intent = getIntent();
        helpId = intent.getStringExtra("helpId");
        name = intent.getStringExtra("name");
        // The name comes from the tapped row in the category list, so the title is set before the
        // request completes.
        tt_tx.setText(name);

        GreenDaoManager m = GreenDaoManager.getInstance(HelpMeDetailsActivity.this);
        Map<String ,String> map = new HashMap<>();
        map.put("helpId",helpId);
        // Concatenating with an empty string makes the value a String, so a null signature is sent
        // as the text "null".
        map.put("token", m.getUser().getSignature()+"");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/help/get/help/problem/list", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                HelpMeDetailsBean helpMeDetailsBean = gson.fromJson(result,HelpMeDetailsBean.class);
                if (helpMeDetailsBean.getCode().equals("200")) {
                    // Each pass assigns the same data list, so afterwards list is the response's
                    // own list; with zero entries the loop body never runs and list keeps its
                    // previous value.
                    for(int i= 0;i<helpMeDetailsBean.getData().size();i++){

                        list= helpMeDetailsBean.getData();
                    }

                    helpMeListAdapter.setDatas(list,true);

                } else {
                    if (helpMeDetailsBean.getCode().equals("000")) {
                        Toast.makeText(getApplicationContext(), helpMeDetailsBean.getMsg(), Toast.LENGTH_SHORT).show();
                        // On "000" the stored user record is cleared through clearUserDao before
                        // the login screen is opened.
                        GreenDaoManager.getInstance(getApplicationContext()).clearUserDao();
                        Intent i = new Intent(BaseApplication.getContext(), DefaultLoginActivity.class);
                        startActivity(i);
                    } else {
                        toastError(helpMeDetailsBean.getMsg());
                    }
                }
            }
        });



    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {

        qarv.setLayoutManager(new LinearLayoutManager(this));
      // This adapter must exist before the response callback calls setDatas on it.
      helpMeListAdapter = new HelpMeDetailsAdapter();
        qarv.setAdapter(helpMeListAdapter);

    }


    /**
     * Reached through the click listener that HelpMeDetailsActivity_ViewBinding puts on the back
     * button.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
