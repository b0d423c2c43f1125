/*
 * Shows up to five tribe members with user level 1 in a horizontal list, and opens two other
 * screens that receive the same tribe id. findviews reads the "trideId" extra and creates the
 * adapter. loaddata then posts the member request, and its callback depends on both being in
 * place. A successful reply filters and trims the members before passing them to the adapter. A
 * "000" code clears the stored user and opens the login screen, and any other code shows the
 * server's message.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cyravik.dongtudi.adapter.BlDetailsAdapter;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.bean.BlUserBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BLGLActivity extends BaseActivity {
    /**
     * Read from the "trideId" extra, sent as tribeId, and passed on to the next screens.
     */
    String trideId;
    BlDetailsAdapter blDetailsAdapter;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.bldetailsrv)
    RecyclerView bldetailsrv;
    @BindView(R.id.hhrmore)
    RelativeLayout hhrmore;
    @BindView(R.id.morelist_money)
    RelativeLayout morelistMoney;
    @BindView(R.id.acmoney_tx)
    TextView acmoneyTx;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blgl;
    }

    @Override
    protected void init() {

    }


    @Override
    protected void loaddata() {
        getblCY();
    }

    private void getblCY() {
        loading("加载中...");
        // Both lists are new on each call: ls collects every level-1 member, and all holds the
        // part of it that is shown.
        List<BlUserBean> ls = new ArrayList<>();
        List<BlUserBean> all = new ArrayList<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap hashMap = new HashMap();
        hashMap.put("token", greenDaoManager.getUser().getSignature());
        hashMap.put("tribeId", trideId);

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/member", hashMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();

                BLHYLIST blhylist = new Gson().fromJson(json, BLHYLIST.class);
                if ("200".equals(blhylist.getCode())) {


                    for (int i = 0; i < blhylist.getData().getDatas().size(); i++) {
                        // Only members whose user_level is 1 are kept; every other level is
                        // skipped.
                        if (1 == blhylist.getData().getDatas().get(i).getUser_level()) {
                            // The avatar URL is made by putting the INTERPHOTO prefix in front of
                            // the member's head_img_id.
                            ls.add(new BlUserBean(blhylist.getData().getDatas().get(i).getC_name(), blhylist.getData().getDatas().get(i).getUuid(), BaseApplication.INTERPHOTO + blhylist.getData().getDatas().get(i).getHead_img_id()));
                        }
                    }
                    // The list is capped at five. With 8 matching members, indices 0 to 4 are
                    // shown; with 3, all three are shown; with none, the adapter receives an empty
                    // list.
                    if (ls.size() > 5) {
                        for (int i = 0; i < 5; i++) {
                            all.add(ls.get(i));

                        }
                        blDetailsAdapter.setDatas(all, true);
                    } else {
                        for (int i = 0; i < ls.size(); i++) {
                            all.add(ls.get(i));

                        }
                        blDetailsAdapter.setDatas(all, true);
                    }
                } else if ("000".equals(blhylist.getCode())) {

                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    // Other codes show the server's message as a short toast, and the adapter is
                    // left unchanged.
                    Toast.makeText(getApplicationContext(), blhylist.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }


        });
    }

    @Override
    protected void findviews() {
        trideId = getIntent().getStringExtra("trideId");
        blDetailsAdapter = new BlDetailsAdapter();
        // The horizontal, non-reversed layout lays the member avatars out in one row.
        bldetailsrv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        bldetailsrv.setAdapter(blDetailsAdapter);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The back view closes the screen. The other two views open the partner-management and
     * profile-edit screens through jumptonext.
     */
    @OnClick({R.id.reback, R.id.hhrmore, R.id.morelist_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.hhrmore:
                jumptonext(HHRGLActivity.class);
                break;
            case R.id.morelist_money:
                jumptonext(BLZLXGActivity.class);
                break;
        }
    }

    /**
     * Opens cls with the current tribe id under the "trideId" key, which is the same key this
     * screen reads.
     */
    public void jumptonext(Class<?> cls) {
        Intent intent = new Intent(BaseApplication.getContext(), cls);
        intent.putExtra("trideId", trideId);
        startActivity(intent);
    }
}
