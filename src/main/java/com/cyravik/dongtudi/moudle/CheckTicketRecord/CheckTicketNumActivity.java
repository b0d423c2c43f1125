/*
 * Shows a paged list of ticket-check records for one activity and switches between two status
 * tabs, loading ten records per page from the server. findviews wires the pull-to-refresh layout
 * and the list. loaddata reads the activity id from the launching Intent and requests page 1, and
 * refresh, load-more and the tab clicks all go through getData with the current selectType.
 * getData appends each page to datalist, advances pageNum from the server's page number and hands
 * the whole list to the adapter; a page-1 reply replaces the list instead. A "000" reply clears
 * the stored user and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.cyravik.dongtudi.adapter.CheckTicketNumAdapter;
import com.cyravik.dongtudi.bean.CheckTicketDetailsList;
import com.cyravik.dongtudi.bean.CheckTicketNumBean;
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

public class CheckTicketNumActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.daiyanpiao)
    RelativeLayout daiyanpiao;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.yiyanpiao)
    RelativeLayout yiyanpiao;
    @BindView(R.id.checkticetnum_rv)
    RecyclerView checkticetnumRv;
    @BindView(R.id.smartRefresh_checkticketnum)
    SmartRefreshLayout smartRefreshCheckticketnum;
    CheckTicketNumAdapter checkTicketNumAdapter;
    List<CheckTicketNumBean> checkTicketNumBeans=new ArrayList<>();
    /**
     * Holds every record loaded so far for the current tab; it is cleared only when a page-1 reply
     * with code 200 arrives, so rows stay on screen until then.
     */
    List<CheckTicketDetailsList.DataBean.DatasBean> datalist=new ArrayList<>();
    /**
     * Next page for load-more. After each successful load it becomes the server's returned page
     * number plus one, so a reply for page 2 sets it to 3.
     */
    int pageNum=1;
    /**
     * Sent as findType: "1" for the daiyanpiao tab and "2" for the yiyanpiao tab. It is set before
     * each tab reload, so later refreshes and load-more calls keep using the selected tab.
     */
    String selectType="1";
    String ac_id;
    Gson gson=new Gson();
    @Override
    protected void findviews() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        checkTicketNumAdapter=new CheckTicketNumAdapter();

        smartRefreshCheckticketnum.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        smartRefreshCheckticketnum.setRefreshFooter(new ClassicsFooter(getApplicationContext()));

        smartRefreshCheckticketnum.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-down always restarts at page 1, which makes the success handler clear
                // datalist before adding the new rows.
                getData(1,selectType);

            }
        });


        smartRefreshCheckticketnum.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests pageNum, which the last successful reply set.
                getData(pageNum,selectType);
            }
        });
        checkticetnumRv.setLayoutManager(manager);
        checkticetnumRv.setAdapter(checkTicketNumAdapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        // ac_id must be set before getData runs, because getData puts it in the request map as
        // activityId.
        ac_id=getIntent().getStringExtra("ac_id");
        getData(1,selectType);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_check_ticket_num;
    }

    /**
     * Posts a query for one page of records with the given findType, using the stored user's
     * signature as the token, and shows a loading dialog until a reply comes. pagenum is final so
     * that the callback can compare it with 1.
     */
    private void getData(final int pagenum, String status) {
        loading("加载中...");
      final   GreenDaoManager greenDaoManager= GreenDaoManager.getInstance(getApplicationContext());
//        查询门票
        HashMap<String,String> map=new HashMap<>();
        map.put("activityId",ac_id);
        map.put("findType",status);
        map.put("pageNum",pagenum+"");
        map.put("pageSize","10");
        // getUser() is dereferenced directly, so a stored user must exist when this runs.
        map.put("token",greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/activity/signup/verify/paper/log", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // Both the refresh and the load-more indicators are ended, whichever one started
                // this request.
                smartRefreshCheckticketnum.finishLoadMore();
                smartRefreshCheckticketnum.finishRefresh();
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String msg) {
                smartRefreshCheckticketnum.finishRefresh();
                smartRefreshCheckticketnum.finishLoadMore();
                hideLoading();
               CheckTicketDetailsList checkTicketDetailsList=gson.fromJson(msg,CheckTicketDetailsList.class);
               if("200".equals(checkTicketDetailsList.getCode())){
                   // The server's hasNextPage flag drives the footer: resetNoMoreData turns
                   // load-more back on, for example after a tab switch, and
                   // finishLoadMoreWithNoMoreData shows the no-more-data state and stops further
                   // load-more.
                   if(checkTicketDetailsList.getData().isIsHasNextPage()){
                    smartRefreshCheckticketnum.resetNoMoreData();
                   }else {
                       smartRefreshCheckticketnum.finishLoadMoreWithNoMoreData();
                   }
                   // Page 1 replaces the list; any other page is appended below the existing rows.
                   if(pagenum==1){
                       datalist.clear();
                   }
                   for(int i=0;i<checkTicketDetailsList.getData().getDatas().size();i++){
                       datalist.add(checkTicketDetailsList.getData().getDatas().get(i));
                   }
                   pageNum=checkTicketDetailsList.getData().getPageNum()+1;
                   // The adapter gets the whole accumulated list each time, not only the new page.
                   checkTicketNumAdapter.setDatas(datalist,true);
               }else if("000".equals(checkTicketDetailsList.getCode())){
                   Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                   greenDaoManager.clearUserDao();
                   Intent intent=new Intent(getApplicationContext(), DefaultLoginActivity.class);
                   intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                   startActivity(intent);
               }else {
                   toastError(checkTicketDetailsList.getMsg());
               }

            }
        });

    }


    @OnClick({R.id.reback, R.id.line1, R.id.daiyanpiao, R.id.line2, R.id.yiyanpiao})
    public void onViewClicked(View view) {
        // line1 and line2 are bound to this handler but have no case here, so clicks on them do
        // nothing.
        switch (view.getId()) {
            case R.id.reback:
            finish();
                break;
            case R.id.daiyanpiao:
                daiyanpiaodata();
                break;
            case R.id.yiyanpiao:
                yiyanpiaodata();
                break;

        }
    }
//    已验票数据
    private void yiyanpiaodata() {
        checkTicketNumBeans.clear();
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.VISIBLE);
        selectType="2";
        getData(1,selectType);

    }
//    待验票数据
    private void daiyanpiaodata() {
        checkTicketNumBeans.clear();
        line2.setVisibility(View.INVISIBLE);
        line1.setVisibility(View.VISIBLE);
        selectType="1";
        getData(1,selectType);
    }
}
