/*
 * Shows search results for a query passed in by intent, in one of three tabs chosen by clickType,
 * and pages through them inside a pull-to-refresh layout. Every load goes through loadscdata,
 * which posts the query, type, page number and location to the find endpoint. On success it parses
 * the reply into that type's bean class, fills the matching list and attaches the matching adapter
 * to the single RecyclerView. The field pagenow holds the next page to ask for and is set from
 * each reply; page-1 loads clear all three lists first, while later pages append. Refresh, the
 * keyboard search action, the search text and the tab buttons all request page 1, and load-more
 * requests pagenow.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.cyravik.dongtudi.adapter.NewsAdapter;
import com.cyravik.dongtudi.adapter.RvFindFragmentAdapter;
import com.cyravik.dongtudi.adapter.SCBLAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.BlListBean;
import com.cyravik.dongtudi.bean.FindAcBean;
import com.cyravik.dongtudi.bean.NewsScBean;
import com.cyravik.dongtudi.bean.SCACREBACK;
import com.cyravik.dongtudi.bean.SCBLREBACK;
import com.cyravik.dongtudi.bean.SCNEWREBACK;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BlWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Of the BaseActivity hooks overridden here, init and initEvent are empty; the views are set up in
 * findviews and the first load is started in loaddata, with view fields injected by ButterKnife.
 */
public class AllScActivity extends BaseActivity {

    @BindView(R.id.sc_et)
    EditText sc_et;
    @BindView(R.id.allscrv)
    RecyclerView allscrv;
    @BindView(R.id.search_tx)
    TextView searchTx;
    @BindView(R.id.new_line)
    View newLine;
    @BindView(R.id.ac_line)
    View acLine;
    @BindView(R.id.bl_line)
    View blLine;
    @BindView(R.id.new_btn)
    LinearLayout newBtn;
    @BindView(R.id.ac_btn)
    LinearLayout acBtn;
    @BindView(R.id.bl_btn)
    LinearLayout blBtn;
    @BindView(R.id.nosc)
    RelativeLayout nosc;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.saixuan)
    LinearLayout saixuan;
    /**
     * The query text sent as findData; it comes from the intent and is replaced only by non-empty
     * edit-box text.
     */
    String sc_content;
    /**
     * Selected tab sent as findType: 1 parses activity results, 2 news, 3 tribes. It stays 1
     * unless the intent supplies click_type.
     */
    int clickType = 1;
    /**
     * Next page number for load-more; starts at 1 and is set to the reply's pageNum plus one after
     * each successful load.
     */
    int pagenow = 1;
    @Override
    protected void init() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_all_sc;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        // Uses the current tab and pagenow, both 1 unless findviews took a different click_type
        // from the intent.
        loadscdata(clickType, pagenow);
    }

    /**
     * The is_show intent extra; any value but 1, including the default -1, hides the filter bar
     * saixuan.
     */
    int is_show;

    @Override
    protected void findviews() {
        Intent intent = getIntent();
        sc_content = intent.getStringExtra("sc_content");
        clickType = intent.getIntExtra("click_type", 1);
        is_show = intent.getIntExtra("is_show", -1);
        if (1 != is_show) {
            saixuan.setVisibility(View.GONE);
        }
        sc_et.setText(sc_content);
        allscrv.setLayoutManager(new LinearLayoutManager(this));
        allscrv.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, which makes onSuccess clear the
                // lists before filling them.
                loadscdata(clickType, 1);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for pagenow, the page after the last one received; after a reply
                // with pageNum 2 this requests page 3.
                loadscdata(clickType, pagenow);
            }
        });
        sc_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query is refused with a toast, and the action is
                    // still consumed so the keyboard's default handling does not run.
                    if (TextUtils.isEmpty(sc_et.getText().toString().trim())){
                        toastError("输入搜索内容");
                        return true;
                    }
                    // The text is known to be non-blank here, so this always takes the untrimmed
                    // text, surrounding spaces included.
                    if (!TextUtils.isEmpty(sc_et.getText().toString())) {
                        sc_content = sc_et.getText().toString();
                    }
                    loadscdata(clickType, 1);
                    return true;
                }
                // Other editor actions return false so the system handles them.
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard for this window using the decor view's window token; called just
     * before finishing.
     */
    private void hideInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    RvFindFragmentAdapter rvFindFragmentAdapter;
    NewsAdapter newsAdapter;
    /**
     * One Gson instance shared by all three reply parsers.
     */
    Gson gson = new Gson();
    /**
     * Result rows per tab: datalist for news, aclist for activities, blListBeans for tribes. The
     * activity and news adapters are built on these lists themselves, so the lists are cleared and
     * appended in place and never reassigned.
     */
    List<NewsScBean> datalist = new ArrayList<>();
    List<FindAcBean> aclist = new ArrayList<>();
    List<BlListBean> blListBeans = new ArrayList<>();

    /**
     * Posts one search request and renders its reply. The pagenow parameter shadows the field: it
     * is the page being requested, while AllScActivity.this.pagenow is the next page, written only
     * after success.
     */
    private void loadscdata(int type, int pagenow) {
        // Shows a loading indicator that both callbacks hide again.
        loading("加载中");
        HashMap serchmap = new HashMap();
        // The token is the signature of the user stored through GreenDaoManager, so a stored user
        // must exist when this runs.
        serchmap.put("token", GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        serchmap.put("findData", sc_content);
        serchmap.put("findType", type + "");
        // Page size is fixed at 10 rows per request.
        serchmap.put("pageSize", "10");
        serchmap.put("pageNum", pagenow + "");
        serchmap.put("latitude", BaseApplication.getInstant().getLat() + "");
        serchmap.put("longitude", BaseApplication.getInstant().getLongti() + "");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/find", serchmap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // Both refresh and load-more are ended because either one could have started this
                // request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String backdata) {
                hideLoading();
                // Page 1 starts fresh: all three tabs' lists are cleared, not only the current
                // one, so switching tabs never mixes in old rows. Later pages append to what is
                // already there.
                if (pagenow > 1) {
                    smartRefreshLayout.finishLoadMore(800);
                } else {
                    datalist.clear();
                    aclist.clear();
                    blListBeans.clear();
                    smartRefreshLayout.finishRefresh(800);
                }
                if (type == 1) {
                    // The adapter is made once and reused. It wraps aclist itself, so rows already
                    // appended stay visible.
                    if (rvFindFragmentAdapter == null) {
                        rvFindFragmentAdapter = new RvFindFragmentAdapter(getApplicationContext(), aclist);
                    }
                    SCACREBACK scacreback = gson.fromJson(backdata, SCACREBACK.class);
                    // Code 200 is success; 000 shows the message and opens the login screen; any
                    // other code just shows the reply message.
                    if (scacreback.getCode().equals("200")) {
                        // The empty view follows the size of the page just received: no rows hides
                        // the refresh layout and list and shows nosc, and any rows reverse that.
                        if (scacreback.getData().getActivityData().getDatas().size() <= 0) {
                            smartRefreshLayout.setVisibility(View.GONE);
                            allscrv.setVisibility(View.GONE);
                            nosc.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            allscrv.setVisibility(View.VISIBLE);
                            nosc.setVisibility(View.GONE);
                        }
                        // Store the next page to request; a reply with pageNum 1 makes the next
                        // load-more ask for page 2.
                        AllScActivity.this.pagenow = scacreback.getData().getActivityData().getPageNum() + 1;
                        for (int i = 0; i < scacreback.getData().getActivityData().getDatas().size(); i++) {
                            // Each label is reduced to its labelId as a string.
                            List<String> strings = new ArrayList<>();
                            for (int n = 0; n < scacreback.getData().getActivityData().getDatas().get(i).getAcLabel().size(); n++) {
                                strings.add(scacreback.getData().getActivityData().getDatas().get(i).getAcLabel().get(n).getLabelId() + "");
                            }
                            // The banner path gets the INTERPHOTO prefix, the cost a ￥ prefix, and
                            // the state is turned into a string.
                            aclist.add(new FindAcBean(BaseApplication.INTERPHOTO + scacreback.getData().getActivityData().getDatas().get(i).getBannerImg(), scacreback.getData().getActivityData().getDatas().get(i).getAcTitle(), scacreback.getData().getActivityData().getDatas().get(i).getRegEndTime(), scacreback.getData().getActivityData().getDatas().get(i).getCity(), "￥" + scacreback.getData().getActivityData().getDatas().get(i).getCost(), scacreback.getData().getActivityData().getDatas().get(i).getState() + "", scacreback.getData().getActivityData().getDatas().get(i).getUuid(), strings));
                        }
                        // The adapter is attached only when another tab's adapter, or none, is
                        // showing, so a same-tab page append needs only the notify below.
                        if (allscrv.getAdapter() != rvFindFragmentAdapter) {
                            allscrv.setAdapter(rvFindFragmentAdapter);
                        }
                        rvFindFragmentAdapter.notifyDataSetChanged();
                        // The listener is set again on each success; it reads aclist at click
                        // time, so positions match the rows now shown.
                        rvFindFragmentAdapter.setOnItemClickListener(new RvFindFragmentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(getApplicationContext(), ACDetailsActivity.class);
                                intent.putExtra("id", aclist.get(position).getAc_id() + "");
                                // The detail URL is INTERH5 followed by the activity id and an
                                // empty createDate parameter.
                                intent.putExtra("url", BaseApplication.INTERH5 + aclist.get(position).getAc_id() + "&createDate=");
                                startActivity(intent);
                            }
                        });

                        // With no next page the footer stops offering load-more; otherwise
                        // resetNoMoreData reopens it, which matters when a refresh follows a final
                        // page.
                        if (!scacreback.getData().getActivityData().isIsHasNextPage()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.resetNoMoreData();
                        }
                    } else {
                        if (scacreback.getCode().equals("000")) {
                            Toast.makeText(getApplicationContext(), scacreback.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            startActivity(intent);
                        } else {
                            toastError(scacreback.getMsg());
                        }
                    }
                }
                if (type == 2) {
                    // Type 2 replies are parsed as news results and follow the same code,
                    // empty-view and paging rules as type 1.
                    SCNEWREBACK scnewreback = gson.fromJson(backdata, SCNEWREBACK.class);
                    if (scnewreback.getCode().equals("200")) {
                        if (scnewreback.getData().getNewsData().getDatas().size() <= 0) {
                            smartRefreshLayout.setVisibility(View.GONE);

                            allscrv.setVisibility(View.GONE);
                            nosc.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            allscrv.setVisibility(View.VISIBLE);
                            nosc.setVisibility(View.GONE);
                        }
                        AllScActivity.this.pagenow = scnewreback.getData().getNewsData().getPageNum() + 1;
                        if (newsAdapter == null) {
                            newsAdapter = new NewsAdapter(getApplicationContext(), datalist);
                        }
                        for (int i = 0; i < scnewreback.getData().getNewsData().getDatas().size(); i++) {
                            // Each news row takes the title, the INTERPHOTO-prefixed image path,
                            // the creation time and the uuid.
                            datalist.add(new NewsScBean(scnewreback.getData().getNewsData().getDatas().get(i).getTitle(), BaseApplication.INTERPHOTO + scnewreback.getData().getNewsData().getDatas().get(i).getIndexImgesId(), scnewreback.getData().getNewsData().getDatas().get(i).getCreatrDatetime(), scnewreback.getData().getNewsData().getDatas().get(i).getUuid()));
                        }
                        if (allscrv.getAdapter() != newsAdapter) {
                            // Switching to the news adapter also installs a new
                            // LinearLayoutManager before attaching it.
                            allscrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            allscrv.setAdapter(newsAdapter);
                        }
                        newsAdapter.notifyDataSetChanged();
                        if (!scnewreback.getData().getNewsData().isIsHasNextPage()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.resetNoMoreData();
                        }
                    } else {
                        if (scnewreback.getCode().equals("000")) {
                            Toast.makeText(getApplicationContext(), scnewreback.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            startActivity(intent);
                        } else {
                            toastError(scnewreback.getMsg());
                        }
                    }
                }
                if (type == 3) {
                    // Type 3 replies are parsed as tribe results, with the same code and paging
                    // rules as the other types.
                    SCBLREBACK scblreback = gson.fromJson(backdata, SCBLREBACK.class);
                    if (scblreback.getCode().equals("200")) {
                        AllScActivity.this.pagenow = scblreback.getData().getTribeData().getPageNum() + 1;
                        // The tribe adapter is reused only while it is already the list's adapter;
                        // otherwise a new one is made, so each return to this tab starts with a
                        // fresh adapter.
                        SCBLAdapter adapter = allscrv.getAdapter() instanceof SCBLAdapter ? (SCBLAdapter) allscrv.getAdapter() : new SCBLAdapter();
                        if (scblreback.getData().getTribeData().getDatas().size() <= 0) {
                            smartRefreshLayout.setVisibility(View.GONE);
                            allscrv.setVisibility(View.GONE);
                            nosc.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            allscrv.setVisibility(View.VISIBLE);
                            nosc.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < scblreback.getData().getTribeData().getDatas().size(); i++) {
                            // The people count is turned into a string; the head image id is kept
                            // without the photo prefix.
                            blListBeans.add(new BlListBean(scblreback.getData().getTribeData().getDatas().get(i).getTribeName(), scblreback.getData().getTribeData().getDatas().get(i).getHeadImgId(), scblreback.getData().getTribeData().getDatas().get(i).getSynopsis(), scblreback.getData().getTribeData().getDatas().get(i).getPeopleCount() + "", scblreback.getData().getTribeData().getDatas().get(i).getUuid()));
                        }
                        if (allscrv.getAdapter() != adapter) {
                            allscrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            allscrv.setAdapter(adapter);
                        }
                        // The whole accumulated list is handed to the adapter after each page, not
                        // just the new rows.
                        adapter.setDatas(blListBeans);
                        if (!scblreback.getData().getTribeData().isIsHasNextPage()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.resetNoMoreData();
                        }
                        adapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder obj, int position) {
                                Intent intent = new Intent(getApplicationContext(), BlWebActivity.class);
                                intent.putExtra("refereesId", "");
                                // The tribe id comes from blListBeans at the clicked position;
                                // refereesId is empty and token is the literal string 1.
                                intent.putExtra("trideId", blListBeans.get(position).getBlid());
                                intent.putExtra("token", "1");
                                startActivity(intent);
                            }
                        });
                    } else {
                        if (scblreback.getCode().equals("000")) {
                            Toast.makeText(getApplicationContext(), scblreback.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            startActivity(intent);
                        } else {
                            toastError(scblreback.getMsg());
                        }
                    }
                }
            }
        });

    }

    /**
     * Tab buttons, the search text and the back control share this handler.
     */
    @OnClick({R.id.new_btn, R.id.ac_btn, R.id.bl_btn, R.id.search_tx, R.id.reback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_btn:
                // Each tab sets clickType, shows only its own underline and reloads from page 1
                // with the current query.
                clickType = 2;


                blLine.setVisibility(View.GONE);
                newLine.setVisibility(View.VISIBLE);
                acLine.setVisibility(View.GONE);
                loadscdata(clickType, 1);
                break;
            case R.id.ac_btn:
                clickType = 1;


                blLine.setVisibility(View.GONE);
                newLine.setVisibility(View.GONE);
                acLine.setVisibility(View.VISIBLE);
                loadscdata(clickType, 1);
                break;
            case R.id.bl_btn:
                clickType = 3;

                blLine.setVisibility(View.VISIBLE);
                newLine.setVisibility(View.GONE);
                acLine.setVisibility(View.GONE);
                loadscdata(clickType, 1);
                break;
            case R.id.search_tx:
                // Unlike the keyboard action, an empty box is not refused: the last query is kept
                // and searched again.
                if (!TextUtils.isEmpty(sc_et.getText().toString())) {
                    sc_content = sc_et.getText().toString();
                }
                loadscdata(clickType, 1);
                break;
            case R.id.reback:
                // The keyboard is hidden before the activity closes.
                hideInput(getApplicationContext());
                finish();
                break;
        }
    }
}
