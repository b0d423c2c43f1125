/*
 * Shows a followed user's header details and a paged list of their activities, for the user whose
 * id arrives as the intent extra "attentionUserId". loaddata reads that id and requests the first
 * page. findviews sets up the list and a load-more footer whose listener requests the next page.
 * Each successful response appends its items to dataBeans, moves pagenum past the page the server
 * reports, and puts a fresh adapter on the list. The fields pagenum and dataBeans carry the paging
 * state from one request to the next.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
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
import com.cyravik.dongtudi.adapter.ZBFXQAdapter;
import com.cyravik.dongtudi.bean.ZBFREBACK;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GZZBFXQActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.zbfrv)
    RecyclerView zbfrv;
    String attentionUserId;
    /**
     * Next page to request. It starts at 1 and, after each successful response, becomes the
     * server's pageNum plus one, so a response for page 2 makes the next request ask for page 3.
     * An error leaves it unchanged, so the next load-more asks for the same page again.
     */
    int pagenum = 1;
    /**
     * Every request asks for 5 items per page.
     */
    int pagesize = 5;
    @BindView(R.id.smrv)
    SmartRefreshLayout smartRefreshLayout;
    Gson gson = new Gson();
    /**
     * Holds the items from every page loaded so far. Nothing in this class clears it, so each page
     * is added after the previous ones.
     */
    List<ZBFREBACK.DataBean.ActivityListBean.DatasBean> dataBeans = new ArrayList<>();

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        // This must be read before the first request, because loadBaseData puts it into the
        // request parameters. If the extra is absent, the value is null.
        attentionUserId = getIntent().getStringExtra("attentionUserId");
        loadBaseData(pagenum,pagesize);
    }

    //自动分页加载我关注的主办方的详情
    private void loadBaseData(final int pageNum, int pageSize) {
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(GZZBFXQActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("attentionUserId", attentionUserId);
        // The token is the signature of the user stored in the local database.
        map.put("token", greenDaoManager.getUser().getSignature());
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/attention/attention/get/myattention/info", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String s) {
                // The footer is finished in both callbacks, so the load-more spinner stops whether
                // the request succeeds or fails.
                smartRefreshLayout.finishLoadMore();
                hideLoading();
                toastError(s);

            }

            @Override
            public void onSuccess(String s) {
                smartRefreshLayout.finishLoadMore();
                hideLoading();
                ZBFREBACK zbfreback = gson.fromJson(s, ZBFREBACK.class);
                if (zbfreback.getCode().equals("200")) {
                    // For example, a server pageNum of 1 sets the next page to 2.
                    pagenum=zbfreback.getData().getActivityList().getPageNum()+1;
                    for (int i = 0; i < zbfreback.getData().getActivityList().getDatas().size(); i++) {
                        dataBeans.add(zbfreback.getData().getActivityList().getDatas().get(i));
                    }
                    // The adapter is rebuilt from the whole accumulated list, together with header
                    // values taken from the latest response.
                    ZBFXQAdapter zbfxqAdapter = new ZBFXQAdapter(getApplicationContext(),
                            dataBeans, zbfreback.getData().getUName(), zbfreback.getData().getActivityCount() + "",
                            zbfreback.getData().getAttentionCount() + "", zbfreback.getData().getHeadImgId(), zbfreback.getData().getUserSynopsis());
                    // Saving the layout manager state before swapping the adapter, and restoring
                    // it afterwards, keeps the list at its current scroll position instead of
                    // jumping back to the top after each page.
                    Parcelable listState = zbfrv.getLayoutManager().onSaveInstanceState();
                    zbfrv.setAdapter(zbfxqAdapter);
                    zbfrv.getLayoutManager().onRestoreInstanceState(listState);
                    // When the server reports no next page, the footer shows that there is no more
                    // data and stops loading. Otherwise resetNoMoreData enables load-more again.
                    if (!zbfreback.getData().getActivityList().isIsHasNextPage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.resetNoMoreData();
                    }
                } else if (zbfreback.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(), zbfreback.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent it = new Intent(getApplication(), DefaultLoginActivity.class);
                    startActivity(it);
                } else {
                    toastError(zbfreback.getMsg());
                }
            }
        });
    }

    @Override
    protected void findviews() {
        zbfrv.setLayoutManager(new LinearLayoutManager(GZZBFXQActivity.this));
        zbfrv.addItemDecoration(new DividerItemDecoration(getApplicationContext(),DividerItemDecoration.VERTICAL));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is turned off, so new data comes only from load-more at the bottom of
        // the list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes the current pagenum field, which the latest successful response has
                // already advanced.
                loadBaseData(pagenum,pagesize);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gzzbfxq;
    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
