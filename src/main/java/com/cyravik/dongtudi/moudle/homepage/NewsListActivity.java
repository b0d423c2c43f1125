package com.cyravik.dongtudi.moudle.homepage;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.cyravik.dongtudi.adapter.NewListAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.NewsListBean;
import com.cyravik.dongtudi.bean.NewsScBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.NewsPage.NewsPageActivity;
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

/**
 * Paged, searchable news list. loadnews posts a "/find" request with the stored user's token, the
 * search text, find type "2" and the current location, then parses the reply into NewsListBean.
 * Code "200" appends the items to datalist and shows them, "000" opens the login screen, and any
 * other code shows the message. Pull-to-refresh, the keyboard search action and the search button
 * all reload page 1. Load-more requests the stored pageNum. Tapping an item opens NewsPageActivity
 * for that item.
 */
public class NewsListActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    @BindView(R.id.news_sm)
    SmartRefreshLayout newsSm;
    @BindView(R.id.sc_et)
    EditText scEt;
    @BindView(R.id.search_tx)
    TextView searchTx;
    @BindView(R.id.nosc)
    RelativeLayout nosc;
    String pageSize="10";
    /**
     * Next page to request. It starts at 1 and is only replaced after a successful "200" response
     * with items.
     */
    int pageNum=1;
    NewListAdapter newListAdapter;
    /**
     * Backing list shared with the adapter; click positions index straight into it.
     */
    List<NewsScBean> datalist=new ArrayList<>();
    @Override
    protected void loaddata() {
        loadnews(pageSize,pageNum,"");

    }

    /**
     * The pageNum parameter hides the field of the same name. The page-1 check reads the
     * parameter, and the field is written through NewsListActivity.this.
     */
    private void loadnews(String pageSize,final int pageNum,String newstitle) {
        loading("加载中");
        Map<String,String> map=new HashMap<>();
        // If getUser() returns null, this line throws NullPointerException before any request is
        // sent.
        map.put("token",GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        map.put("findData",newstitle);
        map.put("findType","2");
        // The literal "10" is sent here; the pageSize parameter is not read.
        map.put("pageSize","10");
        map.put("pageNum",""+pageNum);
        map.put("latitude",""+BaseApplication.getInstant().getLat());
        map.put("longitude",""+BaseApplication.getInstant().getLongti());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/find", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                // Both the refresh and load-more animations are stopped whichever one started the
                // call. pageNum is left unchanged, so the next load-more asks for the same page
                // again.
                newsSm.finishRefresh();
                newsSm.finishLoadMore();
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String json) {
                newsSm.finishRefresh();
                newsSm.finishLoadMore();
                hideLoading();
                // Page 1 clears the list before the reply is checked. A refresh or new search
                // therefore replaces old results, and a page-1 reply with a non-"200" code leaves
                // the list empty.
                if (pageNum==1){
                    datalist.clear();
                    newListAdapter.setDatas(datalist,true);
                }
                NewsListBean bean=new Gson().fromJson(json,NewsListBean.class);
                if ("200".equals(bean.getCode())) {
                    // An empty page shows the nosc placeholder and hides the list. This also
                    // happens when load-more returns nothing, even though earlier items are still
                    // in datalist.
                    if(bean.getData().getNewsData().getDatas().size()<=0){
                        nosc.setVisibility(View.VISIBLE);
                        newsSm.setVisibility(View.GONE);
                        newsRv.setVisibility(View.GONE);
                    }else {
                        nosc.setVisibility(View.GONE);
                        newsSm.setVisibility(View.VISIBLE);
                        newsRv.setVisibility(View.VISIBLE);
                    for (int i=0;i<bean.getData().getNewsData().getDatas().size();i++){
                        // Concatenating with "" turns a null title or time into the text "null".
                        datalist.add(new NewsScBean(""+bean.getData().getNewsData().getDatas().get(i).getTitle(),
                                bean.getData().getNewsData().getDatas().get(i).getIndexImgesId(),
                                ""+bean.getData().getNewsData().getDatas().get(i).getCreatrDatetime(),
                                bean.getData().getNewsData().getDatas().get(i).getUuid()));
                    }
                    // Example: the server reports pageNum 3, so the next load-more requests page
                    // 4.
                    NewsListActivity.this.pageNum=bean.getData().getNewsData().getPageNum()+1;
                    // Without a next page, the footer shows its no-more-data state and stops
                    // load-more. Otherwise it is reset, so a new search enables it again.
                    if (!bean.getData().getNewsData().isIsHasNextPage()){
                        newsSm.finishLoadMoreWithNoMoreData();
                    }else {
                        newsSm.resetNoMoreData();
                    }
                    newListAdapter.setDatas(datalist,true);
                    }
                }else if ("000".equals(bean.getCode())){
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                }else {
                    toastError(bean.getMsg());
                }

            }
        });

    }

    @Override
    protected void findviews() {
        newsSm.setRefreshFooter(new ClassicsFooter(this));
        newsSm.setRefreshHeader(new ClassicsHeader(this));
        newListAdapter=new NewListAdapter();
        newsRv.setLayoutManager(new LinearLayoutManager(this));
        newsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        newsRv.setAdapter(newListAdapter);
        newsSm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more uses whatever text is in the search box at that moment, together with
                // the stored page number.
                loadnews(pageSize,pageNum,""+scEt.getText().toString());
            }
        });
        newsSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadnews(pageSize,1,""+scEt.getText().toString());
            }
        });
        newListAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getApplicationContext(), NewsPageActivity.class);
                // The item's uuid from getNewid is passed under the key "url".
                intent.putExtra("url",datalist.get(position).getNewid());
                startActivity(intent);
            }
        });
        scEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int codeid, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads page 1. Returning false leaves the
                // event unconsumed, so default handling still runs.
                if (codeid==EditorInfo.IME_ACTION_SEARCH){
                    loadnews(pageSize,1,""+scEt.getText().toString());
                }

                return false;
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_news_list;
    }


    /**
     * Back closes the screen, and the search button restarts the search at page 1.
     */
    @OnClick({R.id.reback, R.id.search_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.search_tx:
                loadnews(pageSize,1,""+scEt.getText().toString());
                break;
        }
    }
}
