/*
 * Shows the members of one tribe as two lists. The tribe id arrives as the "trideId" intent extra.
 * getblCY posts it with the stored user's signature token to the member endpoint, then splits the
 * returned members by user level into two lists and hands both to the adapter together. The
 * adapter is created empty in findviews and must exist before the response callback runs. A "000"
 * response code clears the stored user and opens the login screen, while any other non-200 code
 * only shows the server's message.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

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
import com.cyravik.dongtudi.adapter.BLMemberAdapter;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlPeopleActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.bl_people_rv)
    RecyclerView blPeopleRv;
    /**
     * Tribe id from the launching intent, read in loaddata and sent as the "tribeId" request
     * parameter.
     */
    String trideId;
    BLMemberAdapter blMemberAdapter;

    /**
     * Members whose user level is anything other than 2; passed to the adapter as its first list.
     */
    List<BLHYLIST.DataBean.DatasBean> zzhhrlist = new ArrayList<>();
    /**
     * Members whose user level is exactly 2; passed to the adapter as its second list.
     */
    List<BLHYLIST.DataBean.DatasBean> ptcylist = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bl_people;
    }

    @Override
    protected void loaddata() {
        trideId = getIntent().getStringExtra("trideId");
        getblCY();

    }

    /*
    * 获取部落成员
    * */
    private void getblCY() {

        loading("加载中...");
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        // The logged-in user's signature serves as the request token, so a stored user must exist
        // here.
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("tribeId", trideId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/member", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {

                hideLoading();

                toastError(msg);

            }

            @Override
            public void onSuccess(String result) {
                hideLoading();

                BLHYLIST bLHYLIST = new Gson().fromJson(result, BLHYLIST.class);
                if ("200".equals(bLHYLIST.getCode())) {

                    // Each member goes to exactly one list. For levels 0, 1, 2, 2 the first list
                    // gets two entries and the second list gets two.
                    for (int i = 0; i < bLHYLIST.getData().getDatas().size(); i++) {
                        if (2 == bLHYLIST.getData().getDatas().get(i).getUser_level()) {

                            ptcylist.add(bLHYLIST.getData().getDatas().get(i));
                        } else {
                            zzhhrlist.add(bLHYLIST.getData().getDatas().get(i));
                        }


                    }
                    // Both lists go to the adapter in a single call after the loop, so it receives
                    // the whole split at once.
                    blMemberAdapter.setDatas(zzhhrlist, ptcylist);


                } else if ("000".equals(bLHYLIST.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity in the task to the front
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), bLHYLIST.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void findviews() {

        // Starts with null lists. Real data arrives later through setDatas in getblCY's success
        // callback.
        blMemberAdapter = new BLMemberAdapter(getApplicationContext(), null, null);
        blPeopleRv.setLayoutManager(new LinearLayoutManager(this));
        blPeopleRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        blPeopleRv.setAdapter(blMemberAdapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The back view simply closes this screen.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
