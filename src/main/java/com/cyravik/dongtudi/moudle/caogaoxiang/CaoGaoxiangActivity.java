/*
 * Lists the signed-in user's draft activities and opens a chosen draft for editing. loaddata calls
 * loadBaseData, which posts the stored user token to the drafts endpoint, fills draftDataList and
 * hands that list to the adapter. findviews installs a click listener that reads the same list by
 * position, so the list and the adapter's rows must stay in the same order. A click runs
 * changeNow, which fetches the draft's editable data, posts it as a sticky event and starts
 * InitDataActivity.
 */
package com.cyravik.dongtudi.moudle.caogaoxiang;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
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
import com.cyravik.dongtudi.adapter.DraftAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.DraftData;
import com.cyravik.dongtudi.bean.DraftListBean;
import com.cyravik.dongtudi.bean.XiuGaiACRB;
import com.cyravik.dongtudi.moudle.InitAc.InitDataActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CaoGaoxiangActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cao_gaoxiang;
    }

    @BindView(R.id.caogaoxiangrv)
    RecyclerView caogaoxiangrv;
    /**
     * The adapter and the list are a pair: the rows in draftAdapter come from draftDataList, and a
     * click maps back to a draft through that list by position.
     */
    DraftAdapter draftAdapter;
    Gson gson=new Gson();

    List<DraftData> draftDataList=new ArrayList<>();

    @Override
    protected void findviews() {
        draftAdapter=new DraftAdapter();
        caogaoxiangrv.setLayoutManager(new LinearLayoutManager(this));
        caogaoxiangrv.setAdapter(draftAdapter);
        caogaoxiangrv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // pos is the row index. For example, tapping the third row reads draftDataList.get(2) and
        // sends that draft's uuid.
        draftAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int pos) {
                changeNow(draftDataList.get(pos).getUuid());
            }
        });
    }
    /**
     * str is the draft's uuid. It is sent as activityId together with the stored token.
     */
    private void changeNow(String str){
        loading("获取活动中...");
        Map<String,String> maps=new HashMap<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        maps.put("activityId",str);
        maps.put("token",greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/activity/activity/get/updateData", maps, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                XiuGaiACRB xiuGaiACRB = gson.fromJson(response, XiuGaiACRB.class);
                // The event is posted as sticky so that InitDataActivity, which starts after this
                // call, can still receive it when it registers.
                EventBus.getDefault().postSticky(xiuGaiACRB);
                Intent intent=new Intent(getApplicationContext(),InitDataActivity.class);
                intent.putExtra("is_xiugai","2");
                startActivity(intent);
            }

            @Override
            public void onError(String err) {
                hideLoading();
                toastError(err);
            }
        });
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        loadBaseData();
    }

    private void loadBaseData(){
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        Map<String,String> maps=new HashMap<>();
        maps.put("token",greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/myIndex/activity/drafts", maps, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                DraftListBean draftListBean = gson.fromJson(s, DraftListBean.class);
                // Code "200" carries the draft list and "000" means the token was rejected. Any
                // other code shows the server's message.
                if (draftListBean.getCode().equals("200")){
                    // Each entry is copied into a DraftData holding its uuid, title, banner image
                    // and start time, then appended to the shared list.
                    for (int i = 0; i <draftListBean.getData().size() ; i++) {
                        draftDataList.add(new DraftData(draftListBean.getData().get(i).getUuid(),draftListBean.getData().get(i).getAcTitle(),draftListBean.getData().get(i).getBannerImg(),draftListBean.getData().get(i).getAcStartTime()));
                    }
                    draftAdapter.setDatas(draftDataList,true);
                }else if (draftListBean.getCode().equals("000")){
                    Toast.makeText(getApplicationContext(), draftListBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen opens, so the next
                    // session starts without the rejected token.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                }else {
                    toastError(draftListBean.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                // A transport failure only closes the loading dialog and shows the error. The list
                // stays as it was.
                hideLoading();
                toastError(s);
            }
        });
    }
    @OnClick({ R.id.reback})
    public void onViewClicked() {
        finish();
    }
}
