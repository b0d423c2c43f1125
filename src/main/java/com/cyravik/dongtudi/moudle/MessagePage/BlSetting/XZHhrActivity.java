/*
 * Lets the user choose a tribe member whose user level is 2 and raise that member to partner
 * level. The tribe id comes from the launching intent. The member list is fetched from the tribe
 * member endpoint, filtered into blUserBeans and shown through hhrglAdapter. Tapping a row asks
 * for confirmation and then posts the level change for that row's user. Both requests send the
 * stored user's signature as the token. A "000" reply to either request clears the stored user and
 * opens the login screen.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cyravik.dongtudi.adapter.HHRGLAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.BlUserBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XZHhrActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds only the filtered members. The same list instance is handed to the adapter, so a
     * clicked adapter position indexes straight into it in setHHR. Entries are only appended in
     * this class and never cleared.
     */
    List<BlUserBean> blUserBeans = new ArrayList<>();
    /**
     * Read from the "trideId" intent extra in findviews. If the extra is absent it stays null and
     * is still put into both request maps as the tribeId value.
     */
    String trideId;
    HHRGLAdapter hhrglAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xzhhr;
    }

    @Override
    protected void loaddata() {
        getblCY();
    }

    /**
     * Relies on findviews having already set trideId and hhrglAdapter. Without that, the tribe id
     * sent is null and the success path calls setDatas on a null adapter.
     */
    private void getblCY() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        Map<String, String> params = new HashMap<>();
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("tribeId", trideId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/member", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String message) {
                hideLoading();
                toastError(message);

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                BLHYLIST blhylist = new Gson().fromJson(response, BLHYLIST.class);
                // Only code "200" fills the list. A member is kept when its user_level is exactly
                // 2, and its name, uuid and a photo URL are stored. The URL is INTERPHOTO followed
                // by the head image id. For example, returned members with levels 1, 2 and 2 give
                // two rows.
                if ("200".equals(blhylist.getCode())) {
                    for (int i = 0; i < blhylist.getData().getDatas().size(); i++) {
                        if (2==blhylist.getData().getDatas().get(i).getUser_level()){
                            blUserBeans.add(new BlUserBean(blhylist.getData().getDatas().get(i).getC_name(), blhylist.getData().getDatas().get(i).getUuid(), BaseApplication.INTERPHOTO + blhylist.getData().getDatas().get(i).getHead_img_id()));

                        }
                    }
                    // The adapter is updated once, after the loop has added every matching member.
                    hhrglAdapter.setDatas(blUserBeans, true);
                } else if ("000".equals(blhylist.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen starts. REORDER_TO_FRONT
                    // brings an existing login activity in the task forward instead of stacking a
                    // new one.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    // Any other code just shows the server's message; the list stays as it was.
                    Toast.makeText(getApplicationContext(), blhylist.getMsg(), Toast.LENGTH_SHORT).show();

                }

            }
        });
    }


    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        // Must run before getblCY and setHHR, since both read trideId and the adapter created
        // here.
        trideId = getIntent().getStringExtra("trideId");
        hhrglAdapter = new HHRGLAdapter();

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(hhrglAdapter);
        // A tap only opens a confirm dialog. The cancel button has no listener, so only the
        // confirm button leads to setHHR, with the tapped position captured as final.
        hhrglAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {
                new CircleDialog.Builder(XZHhrActivity.this)
                        .setTitle("提示")
                        .setText("确认将其设置为合伙人吗")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setHHR(position
                                );
                            }
                        })
                        .show();


            }
        });
    }
    /**
     * Sends level "1" for the user at this position in blUserBeans, together with the token and
     * tribe id. On "200" it shows the server message and closes the screen, so the list is never
     * reloaded here.
     */
    private void setHHR(int position) {
        loading("设置中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        Map<String, String> params = new HashMap<>();
        params.put("level","1");
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("tribeId", trideId);
        params.put("userId", blUserBeans.get(position).getUserid());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/set/partner/level", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String message) {
                hideLoading();
                toastError(message);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                BaseBean baseBean=new Gson().fromJson(response,BaseBean.class);
                if ("200".equals(baseBean.getCode())){
                    Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                }else if ("000".equals(baseBean.getCode())){
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    // Unlike the member load, non-200 and non-000 failures here go through
                    // toastError.
                    toastError(baseBean.getMsg());

                }
            }
        });

    }

    @Override
    protected void initEvent() {

    }



    @OnClick(R.id.reback)
    public void onViewClicked() {
        // The back button simply closes the screen; nothing is sent.
        finish();
    }
}
