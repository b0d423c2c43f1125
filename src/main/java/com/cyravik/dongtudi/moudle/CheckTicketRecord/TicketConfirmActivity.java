/*
 * Shows the details of one signed-up ticket and lets the user confirm it as checked. findviews
 * reads paperId and activityId from the launching Intent and hides the bottom bar when the "close"
 * extra is "1". loaddata fetches the sign-up data by paperId and fills the ticket, activity and
 * attendee-list views. Confirming posts paperId and activityId to the verify endpoint and closes
 * the screen on success. Both requests treat code "000" as an expired session: they clear the
 * stored user and open login.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cyravik.dongtudi.adapter.TicketConfirmAdapter;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.GetTicketReback;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketConfirmActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.check_cancel)
    TextView checkCancel;
    @BindView(R.id.checkticket_ok)
    TextView checkticketOk;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.ticket_name)
    TextView ticketName;
    @BindView(R.id.ticket_price)
    TextView ticketPrice;
    @BindView(R.id.ac_name)
    TextView acName;
    @BindView(R.id.ac_start_time)
    TextView acStartTime;
    @BindView(R.id.ac_finish_time)
    TextView acFinishTime;
    @BindView(R.id.ac_address)
    TextView acAddress;
    @BindView(R.id.baomingrv)
    RecyclerView baomingrv;
    Gson gson = new Gson();
    @Override
    protected void findviews() {
        Intent intent = getIntent();
        // A missing extra leaves paperId or activityId null, and that null is then put into the
        // request map.
        paperId=intent.getStringExtra("paperId");

        activityId=intent.getStringExtra("activityId");
        // Any value other than "1", including a missing extra, keeps the bottom bar visible.
        if ("1".equals(getIntent().getStringExtra("close"))) {
            bottomLl.setVisibility(View.GONE);
        } else {
            bottomLl.setVisibility(View.VISIBLE);
        }
        ticketConfirmAdapter = new TicketConfirmAdapter();
        baomingrv.setLayoutManager(new LinearLayoutManager(this));
        baomingrv.setAdapter(ticketConfirmAdapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        loading("加载中...");
        // getUser() is dereferenced directly below, so a logged-in user must be stored.
        final GreenDaoManager greenDaoManager=GreenDaoManager.getInstance(this);
        HashMap<String,String> map=new HashMap<>();
        // The sign-up lookup uses paperId, sent under the key acSignUpId.
        map.put("acSignUpId",paperId);
        map.put("token",greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/activity/activity/signup/get/signUpData", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                toastError(error);
                hideLoading();
            }

            @Override
            public void onSuccess(String msg) {
                hideLoading();

                GetTicketReback getTicketReback=gson.fromJson(msg,GetTicketReback.class);
                if("200".equals(getTicketReback.getCode())){
                    // The list is replaced rather than appended, because this screen loads one
                    // record set.
                    dataslist=getTicketReback.getData().getSignDatas();
                    ticketConfirmAdapter.setDatas(dataslist,true);
                    // parse reads only a leading year-month-day and ignores any text after it, so
                    // the views show just the day part.
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                    String actime="",afinishtime="";
                    try {
                        actime=simpleDateFormat.format(simpleDateFormat.parse(getTicketReback.getData().getAcStartTime()));
                        afinishtime=simpleDateFormat.format(simpleDateFormat.parse(getTicketReback.getData().getAcEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    acStartTime.setText(actime);
                    acFinishTime.setText(afinishtime);
                    acName.setText(getTicketReback.getData().getAcTitle());
                    acAddress.setText(getTicketReback.getData().getLocation());
                    ticketName.setText(getTicketReback.getData().getPaperName());
                    // Appending "" turns the cost into a String before setText, whatever type the
                    // getter returns.
                    ticketPrice.setText(getTicketReback.getData().getPaperCost()+"");

                }else if("000".equals(getTicketReback.getCode())){
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();

                    greenDaoManager.clearUserDao();
                    Intent intent=new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    // Unlike the verify call, any other code here also closes the screen after
                    // showing the server message.
                    Toast.makeText(getApplicationContext(), getTicketReback.getMsg(), Toast.LENGTH_SHORT).show();

                    finish();
                }

            }
        });

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Created in findviews and filled by the reply to loaddata.
     */
    TicketConfirmAdapter ticketConfirmAdapter;
    List<GetTicketReback.DataBean.SignDatasBean> dataslist=new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_ticket_confirm;
    }

    /**
     * reback and check_cancel both close the screen without verifying anything.
     */
    @OnClick({R.id.reback, R.id.check_cancel, R.id.checkticket_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.check_cancel:
                finish();
                break;
            case R.id.checkticket_ok:

                yescheck();
                break;
        }
    }
    String paperId;
    String activityId;

    /**
     * Posts the check for paperId and activityId, with the stored user's signature as the token.
     * On code 200 it shows the server message and finishes. On any code other than "000" it only
     * shows an error and the screen stays open.
     */
    private void yescheck() {
        loading("加载中...");
        final GreenDaoManager greenDaoManager=GreenDaoManager.getInstance(this);
        HashMap<String,String> map=new HashMap<>();
        //        验票
        map.put("paperId",paperId);
        map.put("activityId",activityId);
        map.put("token",greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/activity/verify/paper", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                toastError(error);
                hideLoading();
            }

            @Override
            public void onSuccess(String msg) {
                hideLoading();
                BaseBean baseBean=gson.fromJson(msg,BaseBean.class);
                if("200".equals(baseBean.getCode())){
                    toastSuccess(baseBean.getMsg());
                    finish();
                }else if("000".equals(baseBean.getCode())){
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();

                    greenDaoManager.clearUserDao();
                    Intent intent=new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    toastError(baseBean.getMsg());
                }
            }
        });

    }
}
