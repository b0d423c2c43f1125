/*
 * Shows a paged, searchable and filterable list of sign-ups for one activity. Replies are parsed
 * and appended to a shared list that backs the adapter. findViews wires the refresh header and
 * footer, the radio filters in the side drawer, and item taps. loadData asks for page 1, and each
 * load-more asks for the pageNum set by the last successful reply. Every request sends the current
 * search text and filter code together as JSON, plus an activityId read from the fragment in
 * R.id.fragment_container; a "000" reply code clears the stored user and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.BMGLAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.BMGLREBACK;
import com.cyravik.dongtudi.bean.BMZLISTREBACK;
import com.cyravik.dongtudi.moudle.CheckTicketRecord.TicketConfirmActivity;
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

public class BMGLFragment extends BaseFragment implements View.OnClickListener {
    TextView scAcCompany;
    LinearLayout saixuanLl;
    RecyclerView mycompanyRv;
    RelativeLayout rightDraw;
    RadioGroup rg1,rg2,rg3;
    RadioButton all1,finished,nocheck,nopay,norogin,norefund,refunded;
    /**
     * Status filter code sent in findJson. "00" is the default and is restored by the reset button
     * and by all1; each other radio listener writes its own code, "0" to "5".
     */
    String select1="00";
    EditText scAcSreachEt;
    TextView resetall, confirmAll;
    SmartRefreshLayout smartRefreshLayout;
    RelativeLayout reback;

    RelativeLayout colsecebianlan;
    BMGLAdapter bmglAdapter;
    DrawerLayout drawerlayout;
    /**
     * Every call passes this field, so each page holds at most 10 rows.
     */
    int pageSize = 10;//请求条数
    /**
     * Next page for load-more. It starts at 1 and is set from the reply's page number plus one, so
     * a failed load-more asks for the same page again; e.g. a reply with pageNum 2 makes the next
     * load-more ask for page 3.
     */
    int pageNum = 1;//请求页数

    Gson gson = new Gson();
    /**
     * Rows on screen, handed to the adapter through setDatas and indexed by the item-click
     * position, so its order must match what the adapter shows.
     */
    List<BMGLREBACK.DataBean.DatasBean> datasBeanList = new ArrayList<>();

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {
        // The first load always starts at page 1 and uses the filter and search text as they
        // stand.
        getData(pageSize, 1);

    }


    //获取活动报名列表数据
    private void getData(int pagesize, final int pagenum) {
        GreenDaoManager greenDaoManager= GreenDaoManager.getInstance(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", pagesize + "");
        params.put("pageNum", pagenum + "");
        params.put("token", greenDaoManager.getUser().getSignature());
        // select1 is read when the request is built, so a radio change in the drawer already
        // applies to a pull-to-refresh or load-more made before Confirm is tapped.
        BMZLISTREBACK bmzlistreback = new BMZLISTREBACK("" + scAcSreachEt.getText().toString(), "" + select1);
        params.put("findJson", gson.toJson(bmzlistreback));
        // activityId comes from the arguments of whatever fragment sits in
        // R.id.fragment_container, not from this fragment's own getArguments.
        Bundle bundle = getFragmentManager().findFragmentById(R.id.fragment_container).getArguments();
        params.put("activityId",  bundle.getString("activityId"));
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/activity/signup/find", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // Both finish calls run, since the failed request may have been either a refresh
                // or a load-more.
                hideLoading();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                toastError(error);
            }

            @Override
            public void onSuccess(String data) {
                hideLoading();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // The list is cleared only once a page-1 reply arrives, so old rows stay visible
                // during a refresh. On a non-200 code the list, and the adapter with it, stays
                // empty.
                if (pagenum == 1) {
                    datasBeanList.clear();
                    bmglAdapter.setDatas(datasBeanList, true);
                }
                BMGLREBACK bmglreback = gson.fromJson(data, BMGLREBACK.class);
                if ("200".equals(bmglreback.getCode())) {

                    // Rows are appended in reply order after any rows from earlier pages.
                    for (int i = 0; i < bmglreback.getData().getDatas().size(); i++) {
                        datasBeanList.add(bmglreback.getData().getDatas().get(i));
                    }
                    // When the server reports no next page, the footer switches to its
                    // no-more-data state; otherwise that state is reset so load-more works again
                    // after a refresh.
                    if (!bmglreback.getData().isIsHasNextPage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // The next page comes from the server's own page number, not from the pagenum
                    // this request sent.
                    pageNum = bmglreback.getData().getPageNum() + 1;
                    bmglAdapter.setDatas(datasBeanList, true);
                } else if ("000".equals(bmglreback.getCode())) {
                    Toast.makeText(getContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before login opens, so later requests cannot
                    // reuse the expired signature. REORDER_TO_FRONT brings an existing login
                    // activity in this task to the front instead of stacking a new one.
                    greenDaoManager.clearUserDao();
                    Intent intent=new Intent(getActivity(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(bmglreback.getMsg());
                }
            }
        });

    }

    @Override
    protected void requestNetWork() {
        // Only the drawer listener is set up here. The back button is disabled while the drawer is
        // open, so a tap on it then cannot finish the activity behind the drawer.
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                reback.setEnabled(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                reback.setEnabled(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bmgl;
    }

    @Override
    protected void findViews(View view) {
        smartRefreshLayout = view.findViewById(R.id.sm_rv);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more continues from pageNum, while pull-to-refresh always restarts at page 1.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(pageSize, pageNum);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(pageSize, 1);
            }
        });
        reback = view.findViewById(R.id.reback);
        reback.setOnClickListener(this);
        scAcSreachEt = view.findViewById(R.id.sc_ac_sreach_et);
        scAcCompany = view.findViewById(R.id.sc_ac_company);
        scAcCompany.setOnClickListener(this);
        saixuanLl = view.findViewById(R.id.saixuan_ll);
        saixuanLl.setOnClickListener(this);
        mycompanyRv = view.findViewById(R.id.mycompany_rv);
        colsecebianlan = view.findViewById(R.id.colsecebianlan);
        colsecebianlan.setOnClickListener(this);
        resetall = view.findViewById(R.id.resetall);
        resetall.setOnClickListener(this);
        confirmAll = view.findViewById(R.id.confirm_all);
        confirmAll.setOnClickListener(this);
        all1 = view.findViewById(R.id.all1);
        finished = view.findViewById(R.id.finished);
        nocheck = view.findViewById(R.id.nocheck);
        rg1 = view.findViewById(R.id.rg1);
        rg2 = view.findViewById(R.id.rg2);
        rg3 = view.findViewById(R.id.rg3);
        nopay = view.findViewById(R.id.nopay);
        norogin = view.findViewById(R.id.norogin);
        norefund = view.findViewById(R.id.norefund);
        refunded = view.findViewById(R.id.refunded);
        rightDraw = view.findViewById(R.id.right_draw);
        drawerlayout = view.findViewById(R.id.drawerlayout);

        // Each status button runs the same steps when it becomes checked. It stores its code, then
        // clears all three groups so that only one button stays selected across them. Clearing may
        // also uncheck the button itself, so it is checked again.
        all1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select1 = "00";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    all1.setChecked(true);
                }
            }
        });
        finished.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select1 = "0";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    finished.setChecked(true);
                }
            }
        });
        nocheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select1 = "1";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    nocheck.setChecked(true);
                }
            }
        });
        nopay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Same pattern as above with code "2". The listeners are independent, so a new
                    // status needs its own listener and code.
                    select1 = "2";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    nopay.setChecked(true);
                }
            }
        });

        norefund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // norefund writes "3" and norogin, below, writes "4"; the codes follow these
                    // listeners, not the order of the fields.
                    select1 = "3";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    norefund.setChecked(true);
                }
            }
        });
        norogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select1 = "4";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    norogin.setChecked(true);
                }
            }
        });
        refunded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select1 = "5";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg3.clearCheck();
                    refunded.setChecked(true);
                }
            }
        });
        // The adapter is created and attached here, and the getData callbacks call setDatas on it.
        bmglAdapter = new BMGLAdapter();
        mycompanyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mycompanyRv.setAdapter(bmglAdapter);
        bmglAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                Intent intent = new Intent(getContext(), TicketConfirmActivity.class);
                // position indexes datasBeanList directly, so it relies on the adapter showing
                // exactly that list. The sign-up id is sent as paperId and the activityId is read
                // the same way as in getData.
                intent.putExtra("paperId", datasBeanList.get(position).getAcSignUpId());
                Bundle bundle = getFragmentManager().findFragmentById(R.id.fragment_container).getArguments();
                intent.putExtra("activityId", bundle.getString("activityId"));
                intent.putExtra("close", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id. Each id here was given this listener in findViews.
        switch (view.getId()) {
            case R.id.reback:
                getActivity().finish();
                break;
            case R.id.sc_ac_company:
                // A search runs only when the box has text, and it restarts at page 1. An empty
                // box is still sent as an empty string by refresh and load-more.
                if (!TextUtils.isEmpty(scAcSreachEt.getText().toString())) {
                    getData(pageSize, 1);
                } else {
                    toastError("请输入搜索内容");
                }
                break;
            case R.id.saixuan_ll:
                drawerlayout.openDrawer(rightDraw);
                break;
            case R.id.resetall:
                // Reset only changes select1 and the buttons, and it leaves the drawer open;
                // nothing is requested until Confirm.
                select1 = "00";
                rg1.clearCheck();
                rg2.clearCheck();
                rg3.clearCheck();
                all1.setChecked(true);
                break;
            case R.id.confirm_all:
                // Confirm closes the drawer and reloads page 1, so the list shows only rows
                // matching the new filter.
                drawerlayout.closeDrawer(rightDraw);
                getData(pageSize, 1);
                break;
            case R.id.colsecebianlan:
                // Closing the drawer this way does not reload, but any radio change made in it
                // stays in select1 for the next request.
                drawerlayout.closeDrawer(rightDraw);
                break;

        }
    }
}
