/*
 * Shows a paged, filterable list of wallet payment records. findviews reads the "Stringtype" extra
 * into moneyType and sets the title. init calls requestCode, which fetches the project codes that
 * fill the type filter, and only its success path calls makeUI. makeUI builds the three filter
 * lists and the refresh layout, then loads the first page. Every filter choice, pull-to-refresh
 * and load-more goes through loadnewdata with the current selecttime, selecttype and selectstatus.
 * The shared pagenum field carries the next page number from one response to the next load-more.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.cyravik.dongtudi.adapter.IncomeRvAdapter;
import com.cyravik.dongtudi.adapter.ListDropDownAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.IncomeDetailsBean;
import com.cyravik.dongtudi.bean.JEMXREBACK;
import com.cyravik.dongtudi.bean.JEREBACK;
import com.cyravik.dongtudi.bean.JESEND;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InComeDetailsActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.title_tx)
    TextView title;
    String moneyType;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    RecyclerView contentView;
    RefreshLayout refreshLayout;

    /**
     * times and timesid are parallel arrays: the label at index i is sent as the id at the same
     * index. Index 0 is the tab header, whose id "00" is what a reset filter sends.
     */
    private String[] times = {"时间", "最近一周", "最近一个月", "最近三个月", "最近六个月", "最近一年"};
    private String[] timesid={"00","1","2","3","4","5"};
    /**
     * Filled only by requestCode, one slot longer than the server's code list, so the type filter
     * cannot exist before that response arrives.
     */
    private String[] type;
    private String[] typeid;


    ListDropDownAdapter timesAdapter;
    ListDropDownAdapter typeAdapter;
    ListDropDownAdapter statusAdapter;
    /**
     * Parallel to statusid in the same way as times and timesid; for example, picking "已结算" at
     * index 2 sends "1".
     */
    private String[] status = {"状态", "待结算", "已结算"};
    private String[] statusid = {"00", "0", "1"};
    private String[] headers = {"时间", "类型", "状态"};
    List<String> tabs = new ArrayList<>();
    /**
     * Holds the rows shown in the list across pages; it is cleared only when a page-1 response
     * succeeds.
     */
    List<IncomeDetailsBean>zhichulist=new ArrayList<>();
    IncomeRvAdapter incomeRvAdapter=new IncomeRvAdapter();
    private List<View> popupViews = new ArrayList<>();
    /**
     * Current filter ids, starting at "00" to match index 0 of each id array. The refresh,
     * load-more and filter handlers all read these fields.
     */
    String selecttime="00",selecttype="00",selectstatus="00";
    /**
     * pagenum is the next page to request and is overwritten after each successful load; pagesize
     * stays "10".
     */
    String pagenum="1",pagesize="10";
    Gson gson=new Gson();

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void init() {
        requestCode();
    }

    /**
     * Posts code=balance_project to the code lookup endpoint and turns the reply into the type
     * filter's labels and ids.
     */
    private void requestCode() {
        loading("加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("code", "balance_project");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/syscode/valid", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMsg) {
                hideLoading();
                toastError(errorMsg);
            }

            @Override
            public void onSuccess(String res) {
                hideLoading();
                JEREBACK codebean=gson.fromJson(res, JEREBACK.class);
                // On "200" the arrays get an extra slot at index 0 for the no-filter entry. For
                // example, two returned items give arrays of length 3, with the items at indexes 1
                // and 2.
                if(codebean.getCode().equals("200")) {
                    typeid=new String[ codebean.getData().size()+1];
                    type=new String[ codebean.getData().size()+1];
                    type[0]="设置";
                    typeid[0]="00";
                    for (int i = 0; i < codebean.getData().size(); i++) {
                        typeid[i+1]=""+codebean.getData().get(i).getItemCode();
                        type[i+1]=codebean.getData().get(i).getItemName();
                    }
                    makeUI();
                }else if(codebean.getCode().equals("000")){
                    Toast.makeText(getApplicationContext(),codebean.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                }else {
                    toastError(codebean.getMsg());
                }

            }
        });
    }


    /**
     * Must run after type and typeid are filled and after moneyType is set, because both are read
     * here without checks.
     */
    private void makeUI() {
        tabs.add(headers[0]);
        tabs.add(headers[1]);
        tabs.add(headers[2]);
        // The inflated incomesm layout holds the list and refresh views. It becomes the dropdown's
        // content area at the end of this method.
        View view=LayoutInflater.from(this).inflate(R.layout.incomesm,null,false);
        contentView=view.findViewById(R.id.income_rv);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        refreshLayout = view.findViewById(R.id.incomesmartRefresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh always asks for page "1", which makes loadnewdata clear the list instead
        // of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadnewdata(pagesize,"1",selecttype,
                        selecttime,selectstatus);
            }
        });
        // Load-more uses pagenum, the value set by the last successful response.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadnewdata(pagesize,pagenum,
                        selecttype,selecttime,selectstatus);
            }
        });



        // The adapter starts empty and is attached to contentView only inside loadnewdata's
        // success path.
        incomeRvAdapter.setDatas(null);
        incomeRvAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
            }
        });

        final ListView typeView=new ListView(this);
        typeView.setDividerHeight(0);
        typeAdapter = new ListDropDownAdapter(this, Arrays.asList(type));
        typeView.setAdapter(typeAdapter);

        final ListView timesView=new ListView(this);
        timesView.setDividerHeight(0);
        timesAdapter = new ListDropDownAdapter(this, Arrays.asList(times));
        timesView.setAdapter(timesAdapter);

        final ListView statusView=new ListView(this);
        statusView.setDividerHeight(0);
        statusAdapter = new ListDropDownAdapter(this, Arrays.asList(status));
        statusView.setAdapter(statusAdapter);

        // Popup lists are added in the same order as tabs: time, type, status.
        popupViews.add(timesView);
        popupViews.add(typeView);
        popupViews.add(statusView);

        // Each filter handler follows the same steps: mark the picked row, and show the header
        // again for position 0 or the picked label otherwise. Then it stores the matching id,
        // closes the menu and reloads from page 1 so old rows are dropped.
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[1] : type[position]);
                selecttype=typeid[position];
                dropDownMenu.closeMenu();
                loadnewdata(pagesize,"1",selecttype,
                        selecttime,selectstatus);
            }
        });

        statusView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[2] : status[position]);
                selectstatus=statusid[position];
                dropDownMenu.closeMenu();
                loadnewdata(pagesize,"1",selecttype,
                        selecttime,selectstatus);
            }
        });
        timesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timesAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[0] : times[position]);
                selecttime=timesid[position];
                dropDownMenu.closeMenu();
                loadnewdata(pagesize,"1",selecttype,
                        selecttime,selectstatus);
            }
        });

      // money type "3" starts with the list filtered to project code "203"
      if (moneyType.equals("3")){
          // selecttype is not changed here, so a later refresh or filter choice sends selecttype
          // rather than "203".
          loadnewdata(pagesize,"1","203",
                  selecttime,selectstatus);
      }else {

          loadnewdata(pagesize, "1", selecttype,
                  selecttime, selectstatus);
      }
        dropDownMenu.setDropDownMenu(tabs, popupViews, view);
    }

    /**
     * Sends the filters as a findJson string built from a JESEND object of time, type and status.
     * It also sends the stored user's signature as the token, plus the page number and size. Both
     * callbacks stop the refresh animation when pageNum is "1" and the load-more animation
     * otherwise, so the spinner always ends.
     */
    private void loadnewdata(final String pageSize, final String pageNum, String type, String time, String status) {
        loading("加载中...");
        Map<String, String> map = new HashMap<>();
        GreenDaoManager greenDaoManager=GreenDaoManager.getInstance(getApplicationContext());
        JESEND jesend=new JESEND(time,type,status);
        String jes=gson.toJson(jesend).toString();
        map.put("token", greenDaoManager.getUser().getSignature());
        map.put("findJson",jes);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/wallet/wallet/get/paymentdetails", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMsg) {
                hideLoading();
                if (pageNum.equals("1")){
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadMore();
                }
                toastError(errorMsg);
            }

            @Override
            public void onSuccess(String res) {
                hideLoading();
                if (pageNum.equals("1")){
                    refreshLayout.finishRefresh();
                    // Clearing only on page 1 lets later pages append while a refresh or filter
                    // change replaces the rows.
                    zhichulist.clear();

                }else {
                    refreshLayout.finishLoadMore();
                }
               JEMXREBACK jemxreback= gson.fromJson(res, JEMXREBACK.class);
                if(jemxreback.getCode().equals("200")) {
                    // The next page comes from the server's page number, not a local counter; a
                    // reply for page 2 sets pagenum to "3".
                    pagenum= ""+(jemxreback.getData().getPageNum() + 1);

                    for (int i = 0; i < jemxreback.getData().getDatas().size(); i++) {
                        // Each server record becomes one IncomeDetailsBean, with its amount, state
                        // and id turned into strings by concatenation.
                        zhichulist.add(new IncomeDetailsBean(jemxreback.getData().getDatas().get(i).getBalanceProjectName(),
                                ""+jemxreback.getData().getDatas().get(i).getTransactionAmount(),
                                jemxreback.getData().getDatas().get(i).getLastUpdateDatetime(),
                                ""+jemxreback.getData().getDatas().get(i).getState(),""+jemxreback.getData().getDatas().get(i).getId()));
                    }
                    // The adapter gets the whole accumulated list and is set on the RecyclerView
                    // again after every successful load.
                    incomeRvAdapter.setDatas(zhichulist);
                    contentView.setAdapter(incomeRvAdapter);

                    // The hasNextPage flag decides whether load-more stays on. On the last page
                    // the footer shows its no-more-data state and load-more is switched off until
                    // a later page-1 reply turns it back on.
                    if (jemxreback.getData().isIsHasNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else if(jemxreback.getCode().equals("000")){
                    Toast.makeText(getApplicationContext(),jemxreback.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                }else {
                    toastError(jemxreback.getMsg());
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void findviews() {
        // Sets the title for the values "1", "2" and "3"; any other value leaves the layout's
        // title text as it is.
        moneyType=getIntent().getStringExtra("Stringtype");
        if (moneyType.equals("1")){
            title.setText("收支明细");
        }
        if (moneyType.equals("2")){
            title.setText("待结算金额");
        }
        if (moneyType.equals("3")){
            title.setText("已提现金额");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_in_come_details;
    }
}
