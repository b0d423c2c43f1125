/*
 * Lets the user pick a bank from a server-supplied list and sends the choice back with EventBus.
 * findviews creates the adapter and the row click handler. loaddata fetches the list, and the
 * adapter must already exist when that response arrives. Tapping a row posts an EventPostCard with
 * the bank's item name and closes the screen.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.SBAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.EventPostCard;
import com.cyravik.dongtudi.bean.SBbean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectBankActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.rv)
    RecyclerView rv;
    SBAdapter sbAdapter;

    /**
     * Holds the list the adapter shows, so a clicked position indexes the same data that is on
     * screen.
     */
    List<SBbean.DataBean>sblist=new ArrayList<>();
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        // Asks the shared code lookup endpoint for the "bankcode" list.
        Map<String,String>map=new HashMap<>();
        map.put("code","bankcode");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/syscode/valid", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMsg) {
                toastError(errorMsg);
            }

            @Override
            public void onSuccess(String res) {
                SBbean sBbean=new Gson().fromJson(res,SBbean.class);
                // The list is emptied before the result code is checked, so a failed reply leaves
                // sblist empty even though the adapter keeps its old rows.
                sblist.clear();
                if ("200".equals(sBbean.getCode())){
                    // On "200" sblist is replaced by the server's list, and the adapter gets that
                    // same list.
                    sblist=sBbean.getData();
                    sbAdapter.setDatas(sblist,true);
                }else if ("000".equals(sBbean.getCode())) {
                    // A "000" code shows a fixed session-expired message. It opens the login
                    // screen with REORDER_TO_FRONT, which brings an existing instance of that
                    // activity forward instead of starting a new one.
                    Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    toastError(sBbean.getMsg());
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void findviews() {
        sbAdapter=new SBAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        rv.setAdapter(sbAdapter);
        sbAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
             // The item name of the tapped row is the only data passed back. The activity finishes
             // right after posting.
             EventBus.getDefault().post(new EventPostCard(sblist.get(position).getItemName()));
                finish();
            }
        });
    }
}
