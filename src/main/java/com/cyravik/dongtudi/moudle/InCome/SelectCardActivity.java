/*
 * Shows the user's bound bank cards in a vertical list and tells any EventBus subscriber which
 * card was tapped. loaddata reads the optional "bankid" extra, then getData2 posts the stored
 * user's signature as token to "/bank/get/list". A "200" reply builds a new adapter over the
 * returned cards and the given id. "000" clears the stored user and opens the login screen, and
 * any other code shows the reply message. The activity is registered on the default EventBus from
 * findviews until onDestroy, and during that time each AddCardEVENT runs getData2 again.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.SelectBankCardAdapter;
import com.cyravik.dongtudi.bean.AddCardEVENT;
import com.cyravik.dongtudi.bean.CardPostBean;
import com.cyravik.dongtudi.bean.WCBEAN;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCardActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.addcard)
    RelativeLayout addcard;
    @BindView(R.id.cardlist)
    RecyclerView cardlist;

    Gson gson = new Gson();
    SelectBankCardAdapter selectBankCardAdapter;
    List<WCBEAN.DataBean.DatasBean> wclist = new ArrayList<>();
    /**
     * Card id handed in by the caller, or null when the caller sent no "bankid" extra.
     */
    String bankid;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_card;
    }

    @Override
    protected void loaddata() {
        bankid = getIntent().getStringExtra("bankid");
        getData2();
    }

    private void getData2() {
        loading("加载中...");
        HashMap params = new HashMap<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(SelectCardActivity.this);
        // The token is the stored user's signature, read once for each request.
        params.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/bank/get/list", params,
                new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String error) {
                        hideLoading();
                        toastError(error);
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        WCBEAN wcbean = gson.fromJson(json, WCBEAN.class);
                        if (wcbean.getCode().equals("200")) {
                            // The field is replaced with the list from this reply, so the click
                            // listener below always indexes the list of the most recent fetch.
                            wclist = wcbean.getData().getDatas();
                            // Concatenating with "" passes a null bankid to the adapter as the
                            // four-letter string "null".
                            selectBankCardAdapter = new SelectBankCardAdapter(getApplicationContext(), wclist, "" + bankid);
                            selectBankCardAdapter.setOnAcllClickListener(new SelectBankCardAdapter.OnAcllClickListener() {
                                @Override
                                public void onAcClick(int potion) {
                                    // Posts the tapped card's code, name and uuid, for example to
                                    // WithCashActivity.selectCard. This activity does not finish,
                                    // so the user has to leave it with the back button.
                                    EventBus.getDefault().post(new CardPostBean(wclist.get(potion).getBankCode(),wclist.get(potion).getBankName(),wclist.get(potion).getUuid()));
                                }
                            });
                            cardlist.setAdapter(selectBankCardAdapter);
                        } else if (wcbean.getCode().equals("000")) {
                            toastError(wcbean.getMsg());
                            // The stored user is cleared before the login screen opens, and this
                            // activity stays on the back stack beneath it.
                            greenDaoManager.clearUserDao();
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            startActivity(intent);
                        } else {
                            toastError(wcbean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void findviews() {
        // Must be paired with the unregister in onDestroy, because getTags only receives events
        // while the activity is registered.
        EventBus.getDefault().register(this);
        // The layout manager is set here, before any adapter arrives from the asynchronous fetch.
        cardlist.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }
    /**
     * Runs on the main thread for every posted AddCardEVENT and ignores the event's contents. Each
     * call refetches the list and rebuilds the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags(AddCardEVENT event) {
        getData2();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * The add button opens AddCardActivity and leaves this screen open so that it can refresh on
     * AddCardEVENT; the back button finishes this activity.
     */
    @OnClick({R.id.reback,R.id.addcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcard:
                Intent intent = new Intent(getApplicationContext(), AddCardActivity.class);
                startActivity(intent);
                break;
            case R.id.reback:
                finish();

                break;
            default:
                break;
        }
    }

}
