/*
 * Paged list of ticket-verification records, with pull-to-refresh and load-more. getData posts the
 * page number, a fixed page size of 10 and the cached user's token. Page 1 replaces the list and
 * later pages append to it, while pageNum is advanced from the page number the server returns. The
 * response callback uses checkTicketAdapter, which initEvent creates. Tapping a row opens
 * CheckTicketNumActivity with that row's activity id.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.CheckTicketAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.CheckTitcketListReBack;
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
import java.util.Map;

public class CheckTicketActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.checkticet_rv)
    RecyclerView checkticetRv;
    @BindView(R.id.smartRefresh_checkticket)
    SmartRefreshLayout smartRefreshCheckticket;
    /**
     * Backing list handed to the adapter. Click positions index into it, so it must stay in the
     * same order as the displayed rows.
     */
    List<CheckTitcketListReBack.DataBean.DatasBean> datas = new ArrayList<>();
    CheckTicketAdapter checkTicketAdapter;
    /**
     * Next page for load-more. After each successful response it is set to the server's page plus
     * one, so a response reporting page 2 makes the next load-more request page 3.
     */
    int pageNum =1;
    Gson gson =new Gson();
    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void loaddata() {
        getData(1);
    }

    private void getData(int pagenum) {
        GreenDaoManager status = GreenDaoManager.getInstance(CheckTicketActivity.this);
        Map<String,String> map = new HashMap<>();
        // Page number and page size are sent as strings.
        map.put("pageNum", pagenum+"");
        map.put("pageSize", "10");
        map.put("token", status.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/signup/verify/paper/list", map, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                smartRefreshCheckticket.finishRefresh();
                smartRefreshCheckticket.finishLoadMore();
                // The list is cleared before the code is checked. A page-1 request that returns
                // "000" or an error therefore still leaves the list empty.
                if (pagenum==1){
                    datas.clear();
                    checkTicketAdapter.setDatas(datas,true);
                }
                CheckTitcketListReBack checkTitcketListReBack = gson.fromJson(response, CheckTitcketListReBack.class);
                if ("200".equals(checkTitcketListReBack.getCode())){
                    // With no next page the footer shows that there is no more data.
                    // resetNoMoreData re-enables load-more after a refresh that finds more pages.
                    if (!checkTitcketListReBack.getData().isIsHasNextPage()){
                        smartRefreshCheckticket.finishLoadMoreWithNoMoreData();
                    }else {
                        smartRefreshCheckticket.resetNoMoreData();
                    }
                    for (int i =0;i<checkTitcketListReBack.getData().getDatas().size();i++){
                        datas.add(checkTitcketListReBack.getData().getDatas().get(i));
                    }
                    // Set only on success, so after a failure the next load-more retries the same
                    // page.
                    pageNum=checkTitcketListReBack.getData().getPageNum()+1;
                    checkTicketAdapter.setDatas(datas,true);
                }else if("000".equals(checkTitcketListReBack.getCode())){
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    status.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(),DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    //code != 200
                    toastError(checkTitcketListReBack.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Only the indicators are reset on failure. pageNum and the list are left as they
                // were.
                smartRefreshCheckticket.finishLoadMore();
                smartRefreshCheckticket.finishRefresh();
                toastError(errorMsg);
            }
        });
    }

    @Override
    protected void initEvent() {
         // Created here and used later by the response callback and the click listener.
         checkTicketAdapter = new CheckTicketAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        checkticetRv.setLayoutManager(manager);
        checkticetRv.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        checkticetRv.setAdapter(checkTicketAdapter);

        smartRefreshCheckticket.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the pageNum set by the last successful response.
                getData(pageNum);
            }
        });
        smartRefreshCheckticket.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        smartRefreshCheckticket.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        smartRefreshCheckticket.setRefreshHeader(new ClassicsHeader(getApplicationContext()));

        checkTicketAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getApplicationContext(),CheckTicketNumActivity.class);
                // position indexes the shared datas list, and the id is passed under the key
                // "ac_id".
                intent.putExtra("ac_id",datas.get(position).getActivityId());
                startActivity(intent);
            }


        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_check_ticket;
    }


    @OnClick(R.id.reback)
    public void onViewClicked() {
            finish();
    }
}
