/*
 * Shows the list of help categories fetched from the server and opens a detail screen for the
 * tapped category. loaddata posts the stored user token and turns each returned entry into a
 * HelpMeBean of type name and uuid. It hands the collected helpMeBeans to the adapter created in
 * findviews. The same helpMeBeans list backs item clicks, so a tap at position pos sends that
 * entry's uuid and name to HelpMeDetailsActivity as the helpId and name extras.
 */
package com.cyravik.dongtudi.moudle.HelpMe;

import android.content.Intent;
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
import com.cyravik.dongtudi.adapter.HelpMeListAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.HelpMeBean;
import com.cyravik.dongtudi.bean.HelpReback;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpMeActivity extends BaseActivity {
    RelativeLayout reback;
    RecyclerView helpmerv;

    HelpMeListAdapter helpMeListAdapter;
    Gson gson = new Gson();
     /**
      * Shared by the response callback, which appends to it, and the click listener, which reads
      * it by adapter position; positions match only while the adapter holds this same list.
      */
     List<HelpMeBean> helpMeBeans = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_me;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        loading("加载中");
        Map<String ,String> map = new HashMap<>();
        // The token is the signature of the user kept in the local GreenDao store, so getUser must
        // return a user at this point.
        map.put("token", GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/help/get/help/list", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                HelpReback helpReback = gson.fromJson(result, HelpReback.class);
                // Code "200" means success; "000" shows the server message and opens the login
                // screen; any other code shows the message as an error.
                if (helpReback.getCode().equals("200")) {


                    // Each data entry becomes one bean of its typeName and uuid, in response
                    // order, so for a two-entry response bean 0 and bean 1 match adapter rows 0
                    // and 1.
                    for (int i = 0; i<helpReback.getData().size(); i++) {
                        helpMeBeans.add(new HelpMeBean(helpReback.getData().get(i).getTypeName(), helpReback.getData().get(i).getUuid()));
                    }
                    // Relies on findviews having already created helpMeListAdapter before the
                    // response arrives.
                    helpMeListAdapter.setDatas(helpMeBeans,true);


                } else {
                    if (helpReback.getCode().equals("000")) {
                        Toast.makeText(getApplicationContext(), helpReback.getMsg(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        startActivity(intent);
                    } else {
                        toastError(helpReback.getMsg());
                    }

                }

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        reback = (RelativeLayout) findViewById(R.id.reback);

        helpmerv = (RecyclerView) findViewById(R.id.helpme);
        helpmerv.setLayoutManager(new LinearLayoutManager(HelpMeActivity.this));
         helpMeListAdapter = new HelpMeListAdapter();
        helpmerv.setAdapter(helpMeListAdapter);
        helpMeListAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int pos) {
                Intent intent = new Intent(getApplicationContext(),HelpMeDetailsActivity.class);
                // The uuid stored as the bean id is sent as "helpId", the key
                // HelpMeDetailsActivity reads to request that category's problems.
                intent.putExtra("helpId",helpMeBeans.get(pos).getId());
                intent.putExtra("name",helpMeBeans.get(pos).getName());
                startActivity(intent);
            }
        });

        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpMeActivity.this.finish();
            }
        });
    }



}
