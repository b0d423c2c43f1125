/*
 * Shows the user's collected activities as a vertical list and opens an activity's detail screen
 * when an item is tapped. findviews locates the RecyclerView and the back button, init attaches an
 * adapter backed by aclist, and loaddata posts the stored user signature as a token and appends
 * the parsed results to aclist. init uses soucangrv, so findviews has to run before it. A reply
 * code of "000" sends the user to the login screen, and any other code besides "200" shows the
 * reply's message.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.RvFindFragmentAdapter;
import com.cyravik.dongtudi.bean.FindAcBean;
import com.cyravik.dongtudi.bean.ShoucangBean;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyShouCangActivity extends BaseActivity {
    RecyclerView soucangrv;
    RelativeLayout reback;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_shou_cang;
    }

    @Override
    protected void init() {
        // The adapter is given aclist itself, so items added to that list later show up once
        // notifyDataSetChanged is called.
        rvFindFragmentAdapter = new RvFindFragmentAdapter(getApplicationContext(), aclist);
        soucangrv.setAdapter(rvFindFragmentAdapter);
    }

    @Override
    protected void findviews() {
        soucangrv = (RecyclerView) findViewById(R.id.soucangrv);
        // Without a layout manager, the RecyclerView lays out no items.
        soucangrv.setLayoutManager(new LinearLayoutManager(this));
        reback = (RelativeLayout) findViewById(R.id.reback);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加Android自带的分割线
        soucangrv.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void initEvent() {
    }

    RvFindFragmentAdapter rvFindFragmentAdapter;
    Gson gson = new Gson();
    /**
     * The adapter and the item-click handler both read this list, so a tapped position indexes
     * straight into it. loaddata only ever appends to it.
     */
    List<FindAcBean> aclist = new ArrayList<>();

    @Override
    protected void loaddata() {
        // The loading indicator is hidden in both the error callback and the success callback.
        loading("加载中");
        HashMap<String, String> pramars = new HashMap<String, String>();
        // The token sent to the server is the signature of the user stored through
        // GreenDaoManager.
        pramars.put("token", GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/cellect/get/list/activity", pramars, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String response) {
                hideLoading();
                toastError(response);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                final ShoucangBean collectBean = gson.fromJson(response, ShoucangBean.class);
                // The response code is compared as a string. For example, "200" fills the list,
                // and "000" leads to the login screen.
                if (collectBean.getCode().equals("200")) {
                    for (int i = 0; i < collectBean.getData().size(); i++) {
                        // Only the label ids of item i are collected. They are passed to
                        // FindAcBean as its last argument.
                        List labellist = new ArrayList<>();
                        for (int j = 0; j < collectBean.getData().get(i).getAcLabel().size(); j++) {
                            labellist.add(collectBean.getData().get(i).getAcLabel().get(j).getLabelId());
                        }
                        // The arguments follow FindAcBean's constructor order. The banner path
                        // gets the INTERPHOTO prefix, and the cost gets a "￥：" prefix, so a cost
                        // of 50 is shown as "￥：50".
                        aclist.add(new FindAcBean(
                                BaseApplication.INTERPHOTO + collectBean.getData().get(i).getBannerImg(),
                                collectBean.getData().get(i).getAcTitle(),
                                collectBean.getData().get(i).getRegEndTime(),
                                collectBean.getData().get(i).getCity(),
                                "￥：" + collectBean.getData().get(i).getCost(),
                                collectBean.getData().get(i).getState(),
                                collectBean.getData().get(i).getUuid(),
                                labellist));
                    }
                    rvFindFragmentAdapter.notifyDataSetChanged();
                    // The click listener is only registered after a successful load. It reads the
                    // id from aclist at the tapped position.
                    rvFindFragmentAdapter.setOnItemClickListener(new RvFindFragmentAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getApplicationContext(), ACDetailsActivity.class);
                            intent.putExtra("id", aclist.get(position).getAc_id());
                            // The detail URL is INTERH5 followed by the activity id and a
                            // createDate parameter that has no value.
                            intent.putExtra("url", BaseApplication.INTERH5 + aclist.get(position).getAc_id() + "&createDate=");
                            startActivity(intent);
                        }
                    });
                } else if (collectBean.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(), collectBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // The login screen is started on top of this one, and this activity is not
                    // finished.
                    Intent i1 = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(i1);
                } else {
                    toastError(collectBean.getMsg());
                }
            }
        });
    }
}
