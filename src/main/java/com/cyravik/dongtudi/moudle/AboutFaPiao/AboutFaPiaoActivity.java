/*
 * Lists the user's orders page by page from the server's invoice endpoint and lets one be picked.
 * The picked order's id and cost go to SQFPActivity to apply for an invoice, and a separate button
 * opens FaPiaoReCordActivity. findviews wires the RecyclerView, adapter and pull-to-refresh
 * layout. loaddata, refresh and load-more all go through loadfapiaoData, whose callback appends
 * each page to falist and passes the whole list back to the adapter. The selection lives in
 * indentId and money: the adapter's click callback sets them and the next button reads them.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.FaPiaoAdapter;
import com.cyravik.dongtudi.bean.FaPiaoBean;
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

public class AboutFaPiaoActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.fapiao_rv)
    RecyclerView fapiaoRv;
    @BindView(R.id.sm_refresh_fapiao)
    SmartRefreshLayout smRefreshFapiao;
    @BindView(R.id.fapiaorecord)
    TextView rc;
    //发票列表
    List<FaPiaoBean.DataBean.DatasBean> falist = new ArrayList<>();
    /**
     * Created in findviews; the request callback dereferences it, so it must exist before the
     * first reply arrives.
     */
    FaPiaoAdapter faPiaoAdapter;
    int pageSize = 5;
    /**
     * Next page to request on load-more; it starts at 1 and is rewritten from each successful
     * reply, e.g. a reply for page 1 sets it to 2.
     */
    int pageNum = 1;
    /**
     * The chosen order, both held as strings; they stay null until a row is clicked, and the next
     * button will not continue while either is empty.
     */
    String indentId, money;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_fa_piao;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        loadfapiaoData(pageSize, 1);

    }

    /**
     * Posts the session token with the paging values; a pagenum of 1 means a fresh list, and any
     * other value appends. Both the refresh and load-more indicators are stopped in each callback,
     * because the method does not know which gesture started the request.
     */
    private void loadfapiaoData(int pagesize, int pagenum) {
        loading("加载中...");
        HashMap<String, String> map = new HashMap<>();
        GreenDaoManager manager = GreenDaoManager.getInstance(this);
        // The token is the stored user's signature, read at request time, so this assumes a stored
        // user exists.
        map.put("token", manager.getUser().getSignature());
        map.put("pageSize", pagesize + "");
        map.put("pageNum", pagenum + "");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/get/invoice", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String s) {
                smRefreshFapiao.finishLoadMore();
                smRefreshFapiao.finishRefresh();
                hideLoading();
                toastError(s);

            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                smRefreshFapiao.finishLoadMore();
                smRefreshFapiao.finishRefresh();
                // Compares the parameter, not the pageNum field. A first-page load empties the
                // list and the adapter before the reply is parsed, so a refresh never keeps stale
                // rows, even when the reply carries an error code.
                if (pagenum == 1) {
                    falist.clear();
                    faPiaoAdapter.setDatas(falist, true);
                }

                FaPiaoBean faPiaoBean = gson.fromJson(s, FaPiaoBean.class);
                if (faPiaoBean.getCode().equals("200")) {
                    for (int i = 0; i < faPiaoBean.getData().getDatas().size(); i++) {
                        falist.add(faPiaoBean.getData().getDatas().get(i));

                    }
                    // Derived from the page the server says it returned rather than from a local
                    // counter: a reply for page 3 gives 4.
                    pageNum = faPiaoBean.getData().getPageNum() + 1;
                    // When the server reports no further page, the footer switches to its
                    // no-more-data state; otherwise that state is reset, which matters after a
                    // refresh on a list that had already ended.
                    if (!faPiaoBean.getData().isIsHasNextPage()) {
                        smRefreshFapiao.finishLoadMoreWithNoMoreData();
                    } else {
                        smRefreshFapiao.resetNoMoreData();
                    }

                    faPiaoAdapter.setDatas(falist, true);

                } else if (faPiaoBean.getCode().equals("000")) {
                    // Code "000" is treated as an ended session: the message is shown, the stored
                    // user is removed and the login screen opened.
                    toastError(faPiaoBean.getMsg());
                    manager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(faPiaoBean.getMsg());
                }

            }
        });

    }

    @Override
    protected void findviews() {
        fapiaoRv.setLayoutManager(new LinearLayoutManager(this));
        faPiaoAdapter = new FaPiaoAdapter();
        // The adapter reports the clicked row's position, which indexes falist; this only records
        // that order's id and cost, and nothing is sent until next is pressed.
        faPiaoAdapter.setOnAcllClickListener(new FaPiaoAdapter.OnAcllClickListener() {
            @Override
            public void onAcClick(int position) {

                indentId = falist.get(position).getIndentId();
                money = falist.get(position).getCost() + "";
            }
        });
        fapiaoRv.setAdapter(faPiaoAdapter);
        smRefreshFapiao.setRefreshFooter(new ClassicsFooter(this));
        smRefreshFapiao.setRefreshHeader(new ClassicsHeader(this));
        smRefreshFapiao.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1, which makes onSuccess clear the
                // list.
                loadfapiaoData(pageSize, 1);
            }
        });
        smRefreshFapiao.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more requests the page stored by the last successful reply.
                loadfapiaoData(pageSize, pageNum);
            }
        });
    }

    @Override
    protected void initEvent() {

    }


    /**
     * One handler serves the three bound clicks, dispatched by view id; the view binding attaches
     * it to each view.
     */
    @OnClick({R.id.reback, R.id.next, R.id.fapiaorecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.next:
                if (falist == null) {
                    toastError("没有选中开票订单！");
                } else {
                    // Both values are required before moving on; they are passed as string extras
                    // named money and indentId.
                    if (TextUtils.isEmpty(money) || TextUtils.isEmpty(indentId)) {
                        toastError("没有选中开票订单！");
                    } else {
                        //申请发票
                        Intent intent = new Intent(this.getApplicationContext(), SQFPActivity.class);
                        intent.putExtra("money", money);
                        intent.putExtra("indentId", indentId);
                        startActivity(intent);
                    }

                }

                break;
            case R.id.fapiaorecord:
                //申请记录
                Intent intent1 = new Intent(this.getApplicationContext(), FaPiaoReCordActivity.class);
                // Opens the application history screen without passing any data.
                startActivity(intent1);
                break;
        }
    }
}
