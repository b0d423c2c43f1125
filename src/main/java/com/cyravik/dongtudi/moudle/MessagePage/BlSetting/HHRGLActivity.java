/*
 * Shows a tribe's owner and its partners, and opens XZHhrActivity for the same tribe. findviews
 * reads the "trideId" extra and creates the adapter. getblCY then posts that id with the stored
 * signature token to the member endpoint. On a 200 response it wraps each level 1 member as a bean
 * with name, uuid and photo URL for the adapter, and uses the level 0 member to fill the header
 * image and name. A "000" code clears the stored user and opens the login screen; other codes show
 * the server message.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.HHRGLAdapter;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.bean.BlUserBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HHRGLActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.headeriv)
    CircleImageView headeriv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.hhrnumber)
    TextView hhrnumber;
    HHRGLAdapter hhrglAdapter;
    /**
     * Set in findviews and used both as the request's "tribeId" and as the extra passed on by the
     * submit button.
     */
    String trideId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hhrgl;
    }

    @Override
    protected void loaddata() {
        getblCY();
    }

    /*
  * 获取部落成员
  * */
    private void getblCY() {
        List<BLHYLIST.DataBean.DatasBean> zzhhrlist = new ArrayList<>();
        // Final so the anonymous callback can fill it; it becomes the adapter's data and sets the
        // partner count.
        final List<BlUserBean> hhrBeans = new ArrayList<>();
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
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

                    // Members with levels other than 0 and 1 are skipped. For levels 0, 1, 1, 2
                    // the header shows the level 0 member and the count reads 合伙人（2）.
                    for (int i = 0; i < bLHYLIST.getData().getDatas().size(); i++) {
                        if (1 == bLHYLIST.getData().getDatas().get(i).getUser_level()) {

                            // The photo URL is the INTERPHOTO base followed directly by the
                            // member's head image id.
                            hhrBeans.add(new BlUserBean(bLHYLIST.getData().getDatas().get(i).getC_name(), bLHYLIST.getData().getDatas().get(i).getUuid(), BaseApplication.INTERPHOTO + bLHYLIST.getData().getDatas().get(i).getHead_img_id()));


                        }
                        // If several members have level 0, each one overwrites the header, so the
                        // last one is shown.
                        if (bLHYLIST.getData().getDatas().get(i).getUser_level() == 0) {
                            // skipMemoryCache(true) makes Glide bypass its in-memory cache for
                            // this load, so the header image is not served from a copy held in
                            // memory.
                            Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + bLHYLIST.getData().getDatas().get(i).getHead_img_id()).skipMemoryCache(true).into(headeriv);
                            name.setText(bLHYLIST.getData().getDatas().get(i).getC_name());
                        }
                    }
                    // The count comes from the finished list, so it is set only after the loop.
                    hhrnumber.setText("合伙人（" + hhrBeans.size() + "）");
                    hhrglAdapter.setDatas(hhrBeans,true);


                } else if ("000".equals(bLHYLIST.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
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
        // Read before the adapter is created and stored for both getblCY and the submit intent.
        trideId = getIntent().getStringExtra("trideId");
        hhrglAdapter = new HHRGLAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(hhrglAdapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * One handler serves both views and branches on the clicked view's id.
     */
    @OnClick({R.id.reback, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.submit:
                // Opens XZHhrActivity and passes the tribe id under the same "trideId" key this
                // screen reads.
                Intent intent = new Intent(getApplicationContext(),XZHhrActivity.class);
                intent.putExtra("trideId",trideId);
                startActivity(intent);
                break;
        }
    }
}
