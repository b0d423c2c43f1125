/*
 * Shows the signed-in user's activities as a paged list, with keyword search, pull-to-refresh,
 * load-more and a right-hand drawer of radio-button filters. The status filter and fee filter are
 * held in select1 and select2, packed into a JSON findJson parameter together with the search
 * text, and posted by getData along with the page size, the page number and the stored user's
 * token. Each successful response clears or extends companyAclistBeans, refreshes the adapter and
 * advances pageNum from the page the server reports. Tapping a row opens its detail screen by
 * uuid. The row's action control fetches editable data through changeNow, posts it as a sticky
 * EventBus event and opens InitDataActivity in edit mode. In both requests a "000" response code
 * clears the stored user and opens the login screen.
 */
package com.cyravik.dongtudi.CompanyActivity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.cyravik.dongtudi.adapter.CompanyAcAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.CompanyACReBack;
import com.cyravik.dongtudi.bean.CompanyAcBean;
import com.cyravik.dongtudi.bean.XiuGaiACRB;
import com.cyravik.dongtudi.moudle.InitAc.InitDataActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.caogaoxiang.CaoGaoxiangActivity;
import com.cyravik.dongtudi.moudle.mepage.ACGKActivity;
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

public class CompanyAcActivity extends BaseActivity {

    /**
     * Status filter code sent in findJson; each status radio button writes its own code here, and
     * "0" is what the all1 option sets.
     */
    String select1 ="0";
    /**
     * Fee filter code sent in findJson: all2 sets "0", freeBtn sets "1" and payBtn sets "2".
     */
    String select2 = "0";
    String content = "";
    /**
     * Rows requested per page; it is never changed, so every request asks for 5.
     */
    int pageSize =5;
    /**
     * Next page for load-more to request; it starts at 1 and is rewritten from each successful
     * response.
     */
    int pageNum=1;


    @BindView(R.id.caogaonumber)
    TextView caogaonumber;
    @BindView(R.id.all1)
    RadioButton all1;
    @BindView(R.id.checknopass)
    RadioButton checknopass;
    @BindView(R.id.checknow)
    RadioButton checknow;
    @BindView(R.id.notstart)
    RadioButton notstart;
    @BindView(R.id.running)
    RadioButton running;
    @BindView(R.id.colsed)
    RadioButton colsed;
    @BindView(R.id.finished)
    RadioButton finished;
    @BindView(R.id.sellout)
    RadioButton sellout;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.all2)
    RadioButton all2;
    @BindView(R.id.free_btn)
    RadioButton freeBtn;
    @BindView(R.id.pay_btn)
    RadioButton payBtn;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.rg3)
    RadioGroup rg3;
    @BindView(R.id.rg4)
    RadioGroup rg4;
    @BindView(R.id.resetall)
    TextView resetall;
    @BindView(R.id.confirm_all)
    TextView confirmAll;
    @BindView(R.id.right_draw)
    RelativeLayout rightDraw;
    @BindView(R.id.colsecebianlan)
    RelativeLayout colsecebianlan;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.sc_ac_company)
    TextView scAcCompany;
    @BindView(R.id.caogaobox_ll)
    LinearLayout caogaoboxLl;
    @BindView(R.id.saixuan_ll)
    LinearLayout saixuanLl;
    @BindView(R.id.sc_ac_sreach_et)
    EditText scAcSreachEt;
    @BindView(R.id.tt_rl)
    RelativeLayout ttRl;
    @BindView(R.id.mycompany_rv)
    RecyclerView mycompanyRv;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.sm_ac)
    SmartRefreshLayout sm_ac;

    /**
     * Posts one page request and merges the result into companyAclistBeans; both the refresh and
     * the load-more indicator are stopped on every outcome, so either gesture can start the call.
     */
    private void getData(String select1, String select2, String content,int pageSize, int pageNum) {
        // The keyword is read from the search box at call time, so refresh, search and confirm all
        // send whatever text is currently typed.
        String keyword = scAcSreachEt.getText().toString();

        loading("加载中...");
        // The status and fee codes are joined with an empty string and go into the bean that Gson
        // serializes as findJson.
        CompanyAcBean bean = new CompanyAcBean(keyword, ""+select1, ""+select2);

        GreenDaoManager instance = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", ""+pageSize);
        map.put("pageNum", ""+pageNum);
        // The stored user's signature is sent as the token that authenticates the request.
        map.put("token", instance.getUser().getSignature());
        map.put("findJson", gson.toJson(bean));

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/myIndex/activity", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // On a network error the list is left unchanged and only the indicators and
                // loading dialog are dismissed.
                sm_ac.finishRefresh();
                sm_ac.finishLoadMore();
                hideLoading();
                toastError(error);

            }

            @Override
            public void onSuccess(String result) {
                // This pageNum is the method parameter: page 1 means a refresh or a new filter, so
                // the old rows are dropped before the new ones are appended; any other page
                // appends to what is already shown.
                if (pageNum==1) {
                    companyAclistBeans.clear();
                    companyAcAdapter.setDatas(companyAclistBeans,true);
                }
                sm_ac.finishLoadMore();
                sm_ac.finishRefresh();
                hideLoading();
                CompanyACReBack companyACReBack = gson.fromJson(result, CompanyACReBack.class);
                if (companyACReBack.getCode().equals("200")){

                    // When no further page exists the footer shows no-more-data and load-more
                    // stops firing; otherwise setNoMoreData(false) re-enables it, which a refresh
                    // needs after an earlier last page.
                    boolean hasNextPage = companyACReBack.getData().isIsHasNextPage();
                    if (!hasNextPage){
                        sm_ac.finishLoadMoreWithNoMoreData();
                    }else{
                        sm_ac.setNoMoreData(false);
                    }

                        for (int i=0;i<companyACReBack.getData().getDatas().size();i++){
                            companyAclistBeans.add(companyACReBack.getData().getDatas().get(i));
                        }

                    companyAcAdapter.setDatas(companyAclistBeans,true);
                        // The field is set from the page the server reports, not from the one
                        // requested; for example, a response for page 2 makes the next load-more
                        // ask for page 3. The qualified name is needed because the parameter
                        // shadows the field.
                        CompanyAcActivity.this.pageNum = companyACReBack.getData().getPageNum()+1;

                }else if (companyACReBack.getCode().equals("000")){
                    // Code "000" is handled as an ended session: the message is shown, the stored
                    // user is cleared and the login screen is opened on top of this one.
                    Toast.makeText(getApplicationContext(),companyACReBack.getMsg(),Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    Intent gotologin = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(gotologin);

                }else {
                   // Any code other than "200" or "000" only shows the server's message, and the
                   // list stays as it was.
                   toastError(companyACReBack.getMsg());
                }
            }
        });

    }

    /**
     * 初始化布局
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_ac;
    }



    /**
     * A single Gson instance serves both the request serialization and the parsing of both
     * responses.
     */
    Gson gson = new Gson();
    /**
     * 初始化数据
     */
    @Override
    protected void init() {
        sm_ac.setRefreshHeader(new ClassicsHeader(this));
        sm_ac.setRefreshFooter(new ClassicsFooter(this));
        // A new adapter replaces the one created by the field initializer, and all the listeners
        // below are registered on this new instance.
        companyAcAdapter = new CompanyAcAdapter();
        mycompanyRv.setLayoutManager(new LinearLayoutManager(this));
        mycompanyRv.setAdapter(companyAcAdapter);

        sm_ac.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // Load-more asks for the stored next page.
                getData(select1,select2,content,pageSize,pageNum);

            }
        });
        sm_ac.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {

                // Refresh always restarts at page 1, which makes getData clear the list first.
                getData(select1,select2,content,pageSize,1);

            }
        });

        companyAcAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(getApplicationContext(), ACGKActivity.class);
                // The position indexes companyAclistBeans, the same list handed to the adapter, so
                // rows and data stay aligned.
                intent.putExtra("activityId",""+companyAclistBeans.get(position).getUuid());
                startActivity(intent);
            }
        });

        companyAcAdapter.setOnAcllClickListener(new CompanyAcAdapter.OnAcllClickListener() {
            @Override
            public void onAcClick(int position) {
                // The row's action control starts the edit flow for that activity's uuid.
                changeNow(""+companyAclistBeans.get(position).getUuid());
            }
        });
    }



    /**
     * Fetches the editable data for one activity and, on success, hands it to the edit screen.
     */
    private void changeNow(String string) {

        loading("获取活动中...");
        GreenDaoManager instance = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId", string);
        map.put("token", instance.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+ "/activity/activity/get/updateData", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                XiuGaiACRB xiuGaiACRB = gson.fromJson(result, XiuGaiACRB.class);
                // "000" is checked first, then any non-"200" code; only a "200" response reaches
                // the event post and the navigation.
                if (xiuGaiACRB.getCode().equals("000")){
                    Toast.makeText(getApplicationContext(),xiuGaiACRB.getMsg(),Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    Intent gotologin = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(gotologin);
                    return;
                }else if (!xiuGaiACRB.getCode().equals("200")){
                    toastError(xiuGaiACRB.getMsg());
                    return;
                }
                //发送粘性事件，供修改页面接收
                EventBus.getDefault().postSticky(xiuGaiACRB);
                // The sticky event is posted before the edit screen starts, so it is still held
                // when that screen subscribes; the is_xiugai extra is set to "1".
                Intent intent =new Intent(getApplicationContext(), InitDataActivity.class);
                intent.putExtra("is_xiugai","1");
                startActivity(intent);
            }
        });

    }


    /**
     * 初始化view
     */
    @Override
    protected void findviews() {

        // The back control is disabled while the drawer is open and enabled again when it closes,
        // so it cannot act behind the drawer.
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


        // Each status button, when it becomes checked, stores its code and clears rg1, rg2 and
        // rg4. That also unchecks the button itself if it sits in one of those groups, so it is
        // checked again at the end. Unchecked events are ignored, so select1 keeps the last chosen
        // code.
        all1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="0";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    all1.setChecked(true);
                }

            }
        });

        // Same pattern as all1; its code string is sent unchanged as select1.
        checknopass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="02";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    checknopass.setChecked(true);
                }

            }
        });
        checknow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="05";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    checknow.setChecked(true);
                }

            }
        });
        notstart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="10";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    notstart.setChecked(true);
                }

            }
        });
        running.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="13";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    running.setChecked(true);
                }

            }
        });
        colsed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="11";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    colsed.setChecked(true);
                }

            }
        });
        finished.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="20";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    finished.setChecked(true);
                }

            }
        });
        sellout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select1="12";
                    rg1.clearCheck();
                    rg2.clearCheck();
                    rg4.clearCheck();
                    sellout.setChecked(true);
                }

            }
        });
        // The fee buttons only record their code and clear no groups; an uncheck leaves select2
        // unchanged.
        all2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select2="0";
                }
            }
        });
        freeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select2="1";
                }
            }
        });
        payBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    select2="2";
                }
            }
        });
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initEvent() {



    }

    /**
     * This instance is replaced in init before any listener is attached.
     */
    CompanyAcAdapter companyAcAdapter = new CompanyAcAdapter();

    @Override
    protected void loaddata() {
        // Initial load, using the stored pageNum, which is 1 until a response arrives.
        getData(select1,select2,content,pageSize,pageNum);
    }

    /**
     * Holds every row loaded so far; it is shared with the adapter through setDatas, and getData
     * appends to it.
     */
    List<CompanyACReBack.DataBean.DatasBean> companyAclistBeans = new ArrayList<>();
    @OnClick({R.id.caogaobox_ll, R.id.resetall, R.id.sc_ac_company, R.id.reback, R.id.saixuan_ll,R.id.confirm_all,R.id.colsecebianlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.caogaobox_ll:
                Intent caogaoxiang = new Intent(getApplicationContext(), CaoGaoxiangActivity.class);
                startActivity(caogaoxiang);
                break;
            case R.id.resetall:
                // Reset only changes the radio buttons; select1 and select2 return to "0" through
                // the all1 and all2 listeners, and nothing is reloaded until confirm.
                resetallmethod();

                break;
            case R.id.colsecebianlan:
                drawerlayout.closeDrawer(rightDraw);
                break;
            case R.id.confirm_all:
                // Confirm closes the drawer and reloads from page 1 with the current filters and
                // search text.
                drawerlayout.closeDrawer(rightDraw);
                getData(select1,select2,content,pageSize,1);

                break;
            case R.id.sc_ac_company:
                // The search button also restarts at page 1, so results from a new keyword replace
                // the old list instead of being appended.
                getData(select1,select2,content,pageSize,1);

                break;
            case R.id.reback:
                CompanyAcActivity.this.finish();
                break;
            case R.id.saixuan_ll:
                drawerlayout.openDrawer(rightDraw);
                break;
        }
    }

    /**
     * After all four groups are cleared, checking all1 and all2 fires their listeners, which set
     * both filter codes back to "0".
     */
    private void resetallmethod() {
        rg3.clearCheck();
        rg1.clearCheck();
        rg2.clearCheck();
        rg4.clearCheck();
        all1.setChecked(true);
        all2.setChecked(true);
    }


}
