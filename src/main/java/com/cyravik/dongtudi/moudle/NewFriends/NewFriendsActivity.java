/*
 * Lists incoming friend requests page by page and lets the user accept one. getData posts the page
 * number, page size and the stored user's signature as token to the friend-message list endpoint,
 * merges the returned items into datasBeans and hands that list to the adapter. Pull-to-refresh
 * restarts at page 1, and load-more asks for the page after the last one received. Accepting a
 * request posts the item's uuid and then reloads page 1. A response code of "000" clears the
 * stored user and sends the user to the login screen.
 */
package com.cyravik.dongtudi.moudle.NewFriends;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cyravik.dongtudi.adapter.NewFriendsAdapter;
import com.cyravik.dongtudi.bean.IMREFRSH;
import com.cyravik.dongtudi.bean.IMREFRSH2;
import com.cyravik.dongtudi.bean.NewFriendsReBack;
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

import org.greenrobot.eventbus.EventBus;

public class NewFriendsActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.addfriends)
    TextView addfriends;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sm_rv)
    SmartRefreshLayout smRv;

    /**
     * Created in findviews; the success path of getData calls setDatas on it, so findviews must
     * have run before the first response arrives.
     */
    NewFriendsAdapter newFriendsAdapter;
    /**
     * Next page to request on load-more, overwritten after each successful response with the
     * server's page number plus one; first load and refresh ask for page 1 directly.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_friends;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        getData(1);
    }

    Gson gson = new Gson();
    /**
     * Accumulated across pages; cleared only when a page-1 response succeeds, and indexed by
     * position when a request is accepted.
     */
    List<NewFriendsReBack.DataBean.DatasBean> datasBeans = new ArrayList<>();

    /**
     * The pagenum argument, not the pageNum field, is what gets sent, so refresh and reload can
     * ask for page 1 while the load-more cursor changes only when a response sets it.
     */
    private void getData(int pagenum) {
        this.loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pagenum);
        map.put("pageSize", "" + pageSize);
        map.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/friend/get/addFriendMsg/list", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String message) {
                hideLoading();
                // Both finish calls are made because this callback cannot tell whether a refresh
                // or a load-more started the request; stopping both clears whichever indicator is
                // active.
                smRv.finishLoadMore();
                smRv.finishRefresh();
                toastError(message);
            }

            @Override
            public void onSuccess(String response) {
                smRv.finishLoadMore();
                smRv.finishRefresh();
                hideLoading();
                NewFriendsReBack newFriendsReBack = gson.fromJson(response, NewFriendsReBack.class);
                if ("200".equals(newFriendsReBack.getCode())) {
                    // A page-1 result replaces the list, while later pages append to it.
                    if (pagenum == 1) {
                        datasBeans.clear();

                    }
                    // When the server reports another page, load-more is re-enabled after any
                    // earlier no-more-data state; otherwise the footer enters the no-more-data
                    // state so further pulls send no request.
                    if (newFriendsReBack.getData().isIsHasNextPage()) {
                        smRv.resetNoMoreData();
                    } else {
                        smRv.finishLoadMoreWithNoMoreData();
                    }
                    for (int i = 0; i < newFriendsReBack.getData().getDatas().size(); i++) {
                        datasBeans.add(newFriendsReBack.getData().getDatas().get(i));
                    }
                    EventBus.getDefault().post(new IMREFRSH());
                    EventBus.getDefault().post(new IMREFRSH2());
                    // Example: a response for page 2 sets pageNum to 3, which the next load-more
                    // sends.
                    pageNum = newFriendsReBack.getData().getPageNum() + 1;
                    newFriendsAdapter.setDatas(datasBeans, true);
                } else if ("000".equals(newFriendsReBack.getCode())) {
                    Toast.makeText(getApplicationContext(), newFriendsReBack.getMsg(), Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(newFriendsReBack.getMsg());
                }
            }
        });

    }

    @Override
    protected void findviews() {
        smRv.setRefreshHeader(new ClassicsHeader(this));
        smRv.setRefreshFooter(new ClassicsFooter(this));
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
        rv.setLayoutManager(new LinearLayoutManager(this));
        newFriendsAdapter = new NewFriendsAdapter();
        rv.setAdapter(newFriendsAdapter);
        newFriendsAdapter.setOnAcllClickListener(new NewFriendsAdapter.OnAcllClickListener() {
            @Override
            public void onAcClick(int position) {
                argeeMyFriends(position);
            }
        });
    }

    /**
     * Accepts the request at the given adapter position by posting its uuid with the token; the
     * position indexes datasBeans, so it matches only while the adapter shows that list in the
     * same order. On success page 1 is reloaded, which clears and rebuilds the list.
     */
    private void argeeMyFriends(int position) {
        GreenDaoManager instance = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", instance.getUser().getSignature());
        map.put("uuid", datasBeans.get(position).getUuid());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/friend/update/friendMsg", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String message) {
                toastError(message);
            }

            @Override
            public void onSuccess(String response) {
                getData(1);
            }
        });
    }


    /**
     * Both bound views share this handler and are told apart by id: back closes the screen and the
     * add button opens FuJinFriendsActivity.
     */
    @OnClick({R.id.reback, R.id.addfriends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.addfriends:
                startActivity(new Intent(BaseApplication.getContext(), FuJinFriendsActivity.class));

                break;
        }
    }

    @Override
    protected void initEvent() {

    }

}
