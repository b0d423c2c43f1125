/*
 * Shows a paged, searchable list of the signed-in user's fans, fetched from the server, with a
 * time-range filter, and opens a private chat when a row is tapped. loaddata requests the first
 * page. Pull-to-refresh, the search button and the filter buttons request page 1 using the current
 * search text and selecttype. Load-more requests the page held in the pageNum field, which each
 * successful response sets to the server's page number plus one. Fetched rows accumulate in
 * fansItemBeans, which both the adapter and the click handler read by position. A response code of
 * "000" clears the stored user and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.CompanyMyFans;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.cyravik.dongtudi.adapter.FansAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.CompanyFansBean;
import com.cyravik.dongtudi.bean.FansItemBean;
import com.cyravik.dongtudi.bean.FansRebackBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyFansActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;//返回键
    @BindView(R.id.sc_fans_sreach_et)
    EditText scFansSreachEt;//搜索条件
    @BindView(R.id.sc_ac_company)
    TextView scAcCompany;//搜素按钮
    @BindView(R.id.fansnumber)
    TextView fansnumber;//粉丝数目
    @BindView(R.id.mycompany_rv)
    RecyclerView mycompanyRv;//粉丝列表
    @BindView(R.id.saixuan_ll)
    LinearLayout saixuanLl;//筛选按钮
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.onemonth)
    TextView onemonth;
    @BindView(R.id.threemonth)
    TextView threemonth;
    @BindView(R.id.halfyear)
    TextView halfyear;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.moreyear)
    TextView moreyear;
    @BindView(R.id.shaixuan_ll)
    LinearLayout shaixuanLl;//筛选相关标签
    @BindView(R.id.smrv)
    SmartRefreshLayout smartRefreshLayout;
    FansAdapter fansAdapter;
    /**
     * Holds 0 or 1 and is flipped only by the saixuan_ll case in onViewClicked, which reads it to
     * decide whether to show or hide shaixuanLl; the filter buttons hide the panel without
     * changing it.
     */
    int saixuan_lltype = 0;//筛选按钮是否出现标志变量

    /**
     * Set by the filter buttons to 0 through 6 (all, week, onemonth, threemonth, halfyear, year,
     * moreyear, in that order); it persists, so later refreshes and load-more requests reuse the
     * last choice.
     */
    int selecttype = 0;//时间筛选标志变量
    String findString = "";//搜索条件
    /**
     * Next page for load-more; only onSuccess updates it. Refresh, search and filter pass 1
     * directly rather than resetting this field.
     */
    int pageNum = 1;//页获取初始页码是1-----注意

    Gson gson = new Gson();
    int pageSize = 10;
    /**
     * The same list instance is handed to the adapter and indexed by position in the item click
     * handler, so rows and taps stay aligned only while both see this list.
     */
    List<FansItemBean> fansItemBeans = new ArrayList<>();

    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {

        return R.layout.activity_company_fans;
    }

    @Override
    protected void loaddata() {
        // The first request uses the findString field, which stays "", so it ignores any text
        // already typed in the search box; it also needs fansAdapter to exist, because onSuccess
        // writes to it.
        loadfansdata(selecttype, findString, pageNum, pageSize);
    }

    /**
     * The parameters shadow the fields of the same names; the pageNum parameter is the page being
     * requested and decides whether the list is cleared, while the field is written only from the
     * response.
     */
    private void loadfansdata(int selecttype, String findString, int pageNum, int pageSize) {
        //进行网络请求，获取数据
        String url = BaseApplication.INTERAPI + "/attention/get/attention/list";

        // The search text and the filter (as a string) are wrapped in one bean and sent as JSON in
        // the findJson form field.
        CompanyFansBean bean = new CompanyFansBean(findString, "" + selecttype);

        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        String temp = gson.toJson(bean);

        map.put("findJson", temp);
        // Requires a stored user; its signature is sent as the token.
        map.put("token", greenDaoManager.getUser().getSignature());
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);

        HttpUtil.getInstance().httpPost(url, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMessage) {
                // Both indicators are stopped, because the same callback serves refresh and
                // load-more and either one may have started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                hideLoading();
                toastError(errorMessage);

            }

            @Override
            public void onSuccess(String message) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // A page-1 request clears the list before the response code is checked, so a
                // refresh or search that returns a non-200 code leaves the list empty instead of
                // keeping the old rows.
                if (pageNum == 1) {
                    fansItemBeans.clear();
                    fansAdapter.setDatas(fansItemBeans, true);
                }
                hideLoading();
                FansRebackBean fearbackbean = gson.fromJson(message, FansRebackBean.class);
                if (fearbackbean.getCode().equals("200")) {
                    // Shows the server's total count, not the number of rows loaded so far.
                    fansnumber.setText("" + fearbackbean.getData().getTotal());
                    for (int i = 0; i < fearbackbean.getData().getDatas().size(); i++) {
                        // Copies name, sex, head image id, sign time and uuid from each returned
                        // entry into the shared list, appending after any rows from earlier pages.
                        fansItemBeans.add(new FansItemBean(fearbackbean.getData().getDatas().get(i).getC_name(), fearbackbean.getData().getDatas().get(i).getSex(), fearbackbean.getData().getDatas().get(i).getHead_img_id(), fearbackbean.getData().getDatas().get(i).getSign_time(), fearbackbean.getData().getDatas().get(i).getUuid()));
                    }
                    fansAdapter.setDatas(fansItemBeans, true);
                    // On the last page the footer switches to its no-more-data state; otherwise
                    // that state is cleared so load-more works again after a refresh.
                    if (fearbackbean.getData().isIsHasNextPage() == false) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    // Taken from the response, not from the request; for example, a reply for page
                    // 2 sets the next load-more to page 3.
                    CompanyFansActivity.this.pageNum = fearbackbean.getData().getPageNum() + 1;
                } else if (fearbackbean.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(), fearbackbean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen starts; this activity
                    // itself stays open.
                    GreenDaoManager.getInstance(getApplicationContext()).clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's message, and the list and page counter are
                    // left unchanged.
                    toastError(fearbackbean.getMsg());
                }


            }
        });

    }

    @Override
    protected void initEvent() {
        // The adapter must be created here, because every successful load calls setDatas on it.
        fansAdapter = new FansAdapter();
        mycompanyRv.setLayoutManager(new LinearLayoutManager(this));
        mycompanyRv.setAdapter(fansAdapter);
        //点击进入会话聊天界面

        fansAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Starts a private chat whose target id is the row's id turned into a string and
                // whose title is the row's user name.
                RongIM.getInstance().startPrivateChat(CompanyFansActivity.this, fansItemBeans.get(position).getId() + "", fansItemBeans.get(position).getUser_name());
            }
        });

    }

    @Override
    protected void findviews() {
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always requests page 1 with the text currently in the search box, so
                // edited text takes effect even if search was not tapped.
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The search text is read fresh here while the page number comes from the previous
                // query; if the text was edited without searching, the next page is requested for
                // the new text.
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), pageNum, pageSize);


            }
        });

    }


    /**
     * One handler for all ten clickable views, dispatched by view id.
     */
    @OnClick({R.id.all, R.id.halfyear, R.id.moreyear, R.id.onemonth, R.id.reback, R.id.saixuan_ll, R.id.sc_ac_company, R.id.threemonth, R.id.week, R.id.year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sc_ac_company:
                //点击进行搜索，获取输入框中的信息，进行网络请求
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.reback:
                finish();
                break;
            case R.id.saixuan_ll:
                //隐藏或显示筛选框
                if (saixuan_lltype == 0) {
                    //现在是隐藏状态 进行显示
                    shaixuanLl.setVisibility(View.VISIBLE);
                    saixuan_lltype = 1;
                } else {
                    saixuan_lltype = 0;
                    shaixuanLl.setVisibility(View.GONE);
                }
                break;

            // Each filter button stores its code, hides the filter panel and reloads page 1 with
            // the current search text.
            case R.id.all:
                selecttype = 0;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.week:
                selecttype = 1;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.onemonth:
                selecttype = 2;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.threemonth:
                selecttype = 3;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.halfyear:
                selecttype = 4;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.year:
                selecttype = 5;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
            case R.id.moreyear:
                selecttype = 6;
                shaixuanLl.setVisibility(View.GONE);
                loadfansdata(selecttype, scFansSreachEt.getText().toString(), 1, pageSize);
                break;
        }
    }


}
