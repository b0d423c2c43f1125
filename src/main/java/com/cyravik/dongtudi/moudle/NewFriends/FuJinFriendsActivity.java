/*
 * Shows pages from the not-added friend list endpoint, sending the stored token and the app's
 * current latitude and longitude. Pull-to-refresh asks for page 1 and rebuilds the list. Load-more
 * asks for pageNum, which each successful reply sets to the server's page number plus one. Every
 * page is appended to the shared list the adapter displays. Tapping a row's action opens
 * BeFriendsActivity for that user, and the header icon opens FriendsMapActivity.
 */
package com.cyravik.dongtudi.moudle.NewFriends;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.cyravik.dongtudi.adapter.FujinAdapter;
import com.cyravik.dongtudi.adapter.NewFriendsAdapter;
import com.cyravik.dongtudi.bean.LocationFriends;
import com.cyravik.dongtudi.moudle.BeFriends.BeFriendsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.FriendsMapActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuJinFriendsActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sm_rv)
    SmartRefreshLayout smRv;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.group_more)
    ImageView groupMore;
    /**
     * Next page for load-more. It starts at 1 and changes only on a "200" reply, so a failed
     * load-more asks for the same page again.
     */
    int pageNum = 1;
    /**
     * Sent as pageSize on every request; the server's own pageNum decides what comes next.
     */
    int pageSize = 10;
    FujinAdapter fujinAdapter;
    /**
     * Accumulates every loaded page. The same instance is passed to the adapter, so the positions
     * reported by the row click listener index straight into it.
     */
    List<LocationFriends.DataBean.DatasBean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fu_jin_friends;
    }

    @Override
    protected void loaddata() {
        getData(1);
    }

    /**
     * pos is the page requested; the value 1 also means the list is rebuilt from scratch.
     */
    private void getData(final int pos) {
        loading("加载好友中..");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("latitude", BaseApplication.getInstant().getLat() + "");
        params.put("longitude", BaseApplication.getInstant().getLongti() + "");
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pos + "");

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/friend/get/notAdd/list", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String message) {
                // Both indicators are stopped because this shared callback cannot tell whether a
                // refresh or a load-more started the request.
                smRv.finishLoadMore();
                smRv.finishRefresh();
                hideLoading();
                toastError(message);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                smRv.finishRefresh();
                smRv.finishLoadMore();
                LocationFriends locationFriends = new Gson().fromJson(response, LocationFriends.class);
                // The page-1 clear runs before the reply code is checked, so a refresh that
                // returns an error code leaves the list empty.
                if (pos == 1) {
                    list.clear();
                    fujinAdapter.setDatas(list, true);
                }
                if ("200".equals(locationFriends.getCode())) {
                    // The footer is reset when the server reports another page; otherwise it is
                    // put in its no-more-data state, which ends further load-more.
                    if (locationFriends.getData().isIsHasNextPage()) {
                        smRv.resetNoMoreData();
                    } else {
                        smRv.finishLoadMoreWithNoMoreData();
                    }
                    // Derived from the reply, not from pos. For example, a reply with pageNum 2
                    // makes the next load-more ask for page 3.
                    pageNum = locationFriends.getData().getPageNum() + 1;
                    for (int i = 0; i < locationFriends.getData().getDatas().size(); i++) {
                        list.add(locationFriends.getData().getDatas().get(i));
                    }
                    fujinAdapter.setDatas(list, true);

                } else if ("000".equals(locationFriends.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(locationFriends.getMsg());
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        // Classic header and footer supply the pull-to-refresh and load-more views whose spinners
        // getData stops.
        smRv.setRefreshFooter(new ClassicsFooter(this));
        smRv.setRefreshHeader(new ClassicsHeader(this));
        // A refresh always asks for page 1, while load-more asks for pageNum.
        smRv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        smRv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(pageNum);
            }
        });
        fujinAdapter = new FujinAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(fujinAdapter);
        fujinAdapter.setOnAcllClickListener(new NewFriendsAdapter.OnAcllClickListener() {
            @Override
            public void onAcClick(int pos) {
                // The position indexes the shared list, which holds the same entries the adapter
                // shows.
                jumptojiahaoyou(list.get(pos).getUserId());


            }
        });

    }

    private void jumptojiahaoyou(String userId) {
        Intent intent = new Intent(getApplicationContext(), BeFriendsActivity.class);
        intent.putExtra("id", userId);
        startActivity(intent);
    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.reback, R.id.group_more})
    public void onViewClicked(View view) {
        // One handler serves both bound views and tells them apart by view id.
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.group_more:
                startActivity(new Intent(getApplicationContext(), FriendsMapActivity.class));
                break;
        }
    }
}
