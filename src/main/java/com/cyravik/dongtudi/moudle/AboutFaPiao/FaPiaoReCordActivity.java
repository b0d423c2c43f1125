/*
 * Shows the user's invoice applications as a paged list from the invoice list endpoint, with
 * pull-to-refresh and load-more. findviews installs the header, footer, adapter and both
 * listeners. loaddata and refresh request page 1, and load-more requests the page saved in
 * pageNum. Every reply passes through one callback that appends rows to fa and hands the list to
 * the adapter. The back button is the only click handled.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.FaPiaoRecordAdapter;
import com.cyravik.dongtudi.bean.SQFPJL;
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

public class FaPiaoReCordActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.fapiaorecord_rv)
    RecyclerView fapiaorecordRv;
    @BindView(R.id.sm_refresh_fapiaorecord)
    SmartRefreshLayout smRefreshFapiaorecord;
    /**
     * Assigned in findviews; the request callback dereferences it, so it must exist before the
     * first reply.
     */
    FaPiaoRecordAdapter faPiaoRecordAdapter;
    int pageSize = 5;
    /**
     * Next page for load-more, rewritten from each successful reply.
     */
    int pageNum = 1;
    Gson gson = new Gson();
    /**
     * Every row loaded since the last page-1 request, in the order the server sent them.
     */
    List<SQFPJL.DataBean.DatasBean> fa = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fa_piao_re_cord;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        loadfapiaoData(pageSize, 1);
    }

    /**
     * Sends token, pageSize and pagenum; a pagenum of 1 replaces the list, and anything else
     * appends to it.
     */
    private void loadfapiaoData(int pagesize, int pagenum) {
        loading("加载中...");
        HashMap<String, String> map = new HashMap<>();
        GreenDaoManager manager = GreenDaoManager.getInstance(this);
        map.put("token", manager.getUser().getSignature());
        map.put("pageSize", pagesize + "");
        map.put("pageNum", pagenum + "");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/get/invoice/list", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String s) {
                // Both the load-more and refresh indicators are finished because either gesture
                // may have started this request.
                smRefreshFapiaorecord.finishLoadMore();
                smRefreshFapiaorecord.finishRefresh();
                hideLoading();
                toastError(s);

            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                smRefreshFapiaorecord.finishLoadMore();
                smRefreshFapiaorecord.finishRefresh();
                // The list is emptied before the reply's code is checked, so a failed refresh
                // leaves an empty list rather than old rows.
                if (pagenum == 1) {
                    fa.clear();
                    faPiaoRecordAdapter.setDatas(fa, true);
                }

                SQFPJL sqfpjl = gson.fromJson(s, SQFPJL.class);
                if (sqfpjl.getCode().equals("200")) {
                    for (int i = 0; i < sqfpjl.getData().getDatas().size(); i++) {
                        fa.add(sqfpjl.getData().getDatas().get(i));
                    }
                    faPiaoRecordAdapter.setDatas(fa, true);
                    // pageNum follows the server's page: a reply for page 2 sets it to 3, so the
                    // next load-more asks for page 3.
                    pageNum = sqfpjl.getData().getPageNum() + 1;
                    // The footer's no-more-data state is set on the last page and reset otherwise,
                    // so load-more works again after a refresh.
                    if (!sqfpjl.getData().isIsHasNextPage()) {
                        smRefreshFapiaorecord.finishLoadMoreWithNoMoreData();
                    } else {
                        smRefreshFapiaorecord.resetNoMoreData();
                    }
                } else if (sqfpjl.getCode().equals("000")) {
                    // Code "000" ends the session: the message is shown, stored user data is
                    // cleared and the login screen is started.
                    toastError(sqfpjl.getMsg());
                    manager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(sqfpjl.getMsg());
                }

            }
        });
    }

    @Override
    protected void findviews() {
        smRefreshFapiaorecord.setRefreshHeader(new ClassicsHeader(this));
        smRefreshFapiaorecord.setRefreshFooter(new ClassicsFooter(this));
        fapiaorecordRv.setLayoutManager(new LinearLayoutManager(this));
        faPiaoRecordAdapter = new FaPiaoRecordAdapter();
        fapiaorecordRv.setAdapter(faPiaoRecordAdapter);
        smRefreshFapiaorecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses the field, unlike refresh, which always passes 1.
                loadfapiaoData(pageSize, pageNum);
            }
        });
        smRefreshFapiaorecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadfapiaoData(pageSize, 1);
            }
        });
    }

    @Override
    protected void initEvent() {

    }


    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
