/*
 * Shows a tribe's announcements as a paged list with pull-to-refresh, load-more and an empty-state
 * message, plus a button that opens NewAnnActivity. The "type" extra decides whether that button
 * is shown. findviews registers the activity with EventBus and onDestroy unregisters it. In
 * between, any IMREFRSH2 event reloads the first page. getData rebuilds list on page 1 and appends
 * on later pages, and the adapter is handed the same list after each change.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.cyravik.dongtudi.adapter.BLAnnAdapter;
import com.cyravik.dongtudi.bean.AnnReback;
import com.cyravik.dongtudi.bean.IMREFRSH2;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BLAnnActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout    reback;
    @BindView(R.id.save)
    TextView          save;
    @BindView(R.id.rv_ann)
    RecyclerView      rvAnn;
    /**
     * Tribe id from the "trideId" extra, sent as "tribeId" and passed on to NewAnnActivity.
     */
    String            tride;
    int               pageSize = 5;
    /**
     * Next page for load-more, set to the server's pageNum plus one after each successful
     * response.
     */
    int               pageNum  = 1;
    BLAnnAdapter      blAnnAdapter;
    List<AnnReback.DataBean.DatasBean> list     = new ArrayList<>();
    @BindView(R.id.textann)
    TextView          textann;
    @BindView(R.id.sm_rv)
    SmartRefreshLayout smRv;
    /**
     * The "1" default is replaced by the "type" extra in findviews. A missing extra makes it null,
     * which does not equal "1", so the save button stays visible.
     */
    String type = "1";

    @Override
    protected void loaddata() {
        getData(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for every posted IMREFRSH2, reloading from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress1(IMREFRSH2 imrefrsh2) {
        getData(1);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        blAnnAdapter = new BLAnnAdapter();
        tride = getIntent().getStringExtra("trideId");
        type = getIntent().getStringExtra("type");
        // Type "1" hides the button that creates a new announcement.
        if("1".equals(type)){
            save.setVisibility(View.GONE);
        }
        smRv.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        smRv.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        smRv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        smRv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(pageNum);
            }
        });
        rvAnn.setLayoutManager(new LinearLayoutManager(this));
        rvAnn.setAdapter(blAnnAdapter);

    }

    /**
     * Loads one page. pages == 1 clears the list first, and any other value appends.
     */
    private void getData(final int pages) {
        loading("加载中...");

        final GreenDaoManager daoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> map = new HashMap<>();
        // Requires a stored user, since its signature is sent as the token.
        map.put("token", daoManager.getUser().getSignature());
        map.put("pageSize", "" + pageSize);
        map.put("pageNum", "" + pages);
        map.put("tribeId", tride);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/announcement/get", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errInfo) {
                smRv.finishLoadMore();
                smRv.finishRefresh();
                hideLoading();
                toastError(errInfo);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                smRv.finishLoadMore();
                smRv.finishRefresh();
                AnnReback annReback = new Gson().fromJson(result, AnnReback.class);
                // The clear runs before the response code is checked, so a failed refresh still
                // empties the list.
                if(pages==1){
                    list.clear();
                    blAnnAdapter.setDatas(list, true);
                }
                if ("200".equals(annReback.getCode())) {
                    pageNum = annReback.getData().getPageNum() + 1;
                    // The empty check looks only at this page, so a load-more that returns zero
                    // rows also hides the whole list and shows textann.
                    if (annReback.getData().getDatas().size() < 1) {
                        textann.setVisibility(View.VISIBLE);
                        smRv.setVisibility(View.GONE);
                    } else {
                        textann.setVisibility(View.GONE);
                        smRv.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < annReback.getData().getDatas().size(); i++) {
                        list.add(annReback.getData().getDatas().get(i));
                    }
                    blAnnAdapter.setDatas(list, true);
                    // The no-more-data state is set after the rows are added. resetNoMoreData
                    // re-enables load-more after an earlier end.
                    if (annReback.getData().isIsHasNextPage()) {
                        smRv.resetNoMoreData();
                    } else {
                        smRv.finishLoadMoreWithNoMoreData();
                    }
                } else if ("000".equals(annReback.getCode())){
                    // An expired session ("000") clears the stored user and brings the login
                    // screen to the front.
                    Toast.makeText(BLAnnActivity.this.getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    daoManager.clearUserDao();
                    Intent intent = new Intent(BLAnnActivity.this.getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(annReback.getMsg());
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_blann;
    }

    /**
     * A single handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.reback, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                // Opens the editor for this tribe. After a save, an IMREFRSH2 event would make
                // this screen reload page 1.
                Intent setAnn = new Intent(BaseApplication.getContext(),NewAnnActivity.class);
                setAnn.putExtra("trideId",tride);
                startActivity(setAnn);
                break;
        }
    }
}
