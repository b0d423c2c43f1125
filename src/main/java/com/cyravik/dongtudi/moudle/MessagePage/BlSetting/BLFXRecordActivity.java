/*
 * Shows a paged list of records for one tribe and activity, fetched from the tribe agency-info
 * endpoint, with the title, tribe id and activity id taken from intent extras. findviews reads the
 * extras and wires up the refresh layout and the adapter, and loaddata then requests page 1, so
 * getData relies on findviews having already run. Pull-to-refresh asks for page 1 again, which
 * replaces the shared list. Load-more asks for the page stored in pageNum, which each successful
 * response advances. A "000" response code clears the stored user and opens the login screen.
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
import com.cyravik.dongtudi.adapter.BLFXRecordAdapter;
import com.cyravik.dongtudi.bean.BLFXRecordBean;
import com.cyravik.dongtudi.bean.FXCGBEAN;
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

public class BLFXRecordActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.idrv)
    RecyclerView idrv;
    @BindView(R.id.sm_rv)
    SmartRefreshLayout sm_rv;
    @BindView(R.id.tt_tx)
    TextView tt_tx;
    /**
     * Filled from the "trideId" extra and sent as the tribeId request parameter.
     */
    String trideId;
    String activityId;
    BLFXRecordAdapter blfxRecordAdapter;
    /**
     * Rows gathered across every page loaded so far; the adapter is handed this whole list after
     * each successful response.
     */
    List<BLFXRecordBean> list = new ArrayList<>();
    /**
     * Next page for load-more to request. Each successful response sets it to the server's page
     * number plus one, so a reply for page 2 makes the next load-more ask for page 3.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blfxrecord;
    }

    @Override
    protected void init() {

    }


    @Override
    protected void loaddata() {
        getData(1);
    }

    /**
     * pos is the page to fetch. Passing 1 means a fresh load: the list is emptied once the
     * response arrives.
     */
    private void getData(final int pos) {
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap hashMap = new HashMap();
        hashMap.put("pageSize", "" + pageSize);
        hashMap.put("pageNum", "" + pos);
        hashMap.put("token", "" + greenDaoManager.getUser().getSignature());
        hashMap.put("tribeId", "" + trideId);
        hashMap.put("activityId", "" + activityId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/agencyInfo", hashMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // Both are finished because the request may have come from either a refresh or a
                // load-more, and the layout would otherwise keep its spinner running.
                sm_rv.finishRefresh();
                sm_rv.finishLoadMore();
                hideLoading();
                toastError(error);

            }

            @Override
            public void onSuccess(String json) {
                sm_rv.finishLoadMore();
                sm_rv.finishRefresh();
                hideLoading();
                // The list is cleared before the code is checked, so a page-1 reply with an error
                // code still leaves the list empty.
                if (pos == 1) {
                    list.clear();
                    blfxRecordAdapter.setDatas(list, true);
                }
                FXCGBEAN fxcgbean = new Gson().fromJson(json, FXCGBEAN.class);
                if ("200".equals(fxcgbean.getCode())) {
                    // Each server item becomes one row holding its agency name, user name and
                    // creation time.
                    for (int i = 0; i < fxcgbean.getData().getDatas().size(); i++) {
                        list.add(new BLFXRecordBean(fxcgbean.getData().getDatas().get(i).getAgency_name(), fxcgbean.getData().getDatas().get(i).getU_name(), fxcgbean.getData().getDatas().get(i).getCreatr_datetime()));
                    }
                    //刷新加载更多的状态
                    if (fxcgbean.getData().isIsHasNextPage()) {
                        // Turns load-more back on after an earlier last-page reply, for example
                        // when a refresh starts over from page 1.
                        sm_rv.resetNoMoreData();
                    } else {
                        sm_rv.finishLoadMoreWithNoMoreData();
                    }
                    // The page number comes from the server's reply, not from pos, so the next
                    // load-more follows what the server says it returned.
                    pageNum = fxcgbean.getData().getPageNum() + 1;
                    blfxRecordAdapter.setDatas(list, true);

                } else if ("000".equals(fxcgbean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen opens, so that screen
                    // starts with no session.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity in this task to the front
                    // rather than stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's message, and the list is left as it was.
                    toastError(fxcgbean.getMsg());
                }
            }


        });
    }

    @Override
    protected void findviews() {
        tt_tx.setText(getIntent().getStringExtra("name"));
        // The extra key "trideId" must match the key the launching screen used, or the request is
        // sent with no tribe id.
        trideId = getIntent().getStringExtra("trideId");
        activityId = getIntent().getStringExtra("activityId");

        sm_rv.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        sm_rv.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        blfxRecordAdapter = new BLFXRecordAdapter();
        idrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        idrv.setAdapter(blfxRecordAdapter);

        sm_rv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        // Requests pageNum, which holds its starting value of 1 until a successful response moves
        // it forward.
        sm_rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(pageNum);

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only the back view is wired to this handler, and it closes the screen.
     */
    @OnClick(R.id.reback)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.reback) {
            finish();
        }
    }
}
