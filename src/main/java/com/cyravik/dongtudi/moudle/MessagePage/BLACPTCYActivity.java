/*
 * Shows a tribe's activities as a paged list with pull-to-refresh and load-more, five rows to a
 * page. getAc posts the tribe id, the token and the page to /tribe/get/activity and either
 * replaces the list (page 1) or adds to it. pageNum stores the next page to fetch. A row click
 * opens the activity details, one row control opens the distribution-results screen, and another
 * fetches the activity's details and opens a share sheet whose link carries the current user's id.
 * Every response handles the expired-session code "000" by clearing the stored user and opening
 * the login screen.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.BLACPTCYAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.cyravik.dongtudi.bean.BLACREBACK;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BlSetting.BLFXRecordActivity;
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

public class BLACPTCYActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.bl_ac_rv)
    RecyclerView blAcRv;
    @BindView(R.id.sm_rv)
    SmartRefreshLayout sm;
    /**
     * Set in showdialog from the details response (the activity's user name) and used as the
     * second line of the share text.
     */
    String cname;
    String trideId;
    /**
     * Page size is fixed at 5. pageNum is the page the next load-more requests, and each
     * successful response sets it to the returned page plus one.
     */
    int pageSize = 5;
    int pageNum = 1;
    BLACPTCYAdapter blacAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_blacptcy;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        sm.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        sm.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        // Replaces the list created where the field is declared. The listeners read the field when
        // they run, so they use this list.
        acBeanList = new ArrayList<>();
        trideId = getIntent().getStringExtra("trideId");
        blacAdapter = new BLACPTCYAdapter();
        blAcRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        blAcRv.setAdapter(blacAdapter);
        sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests pageNum as the last successful response left it. It starts at
                // 1 until a response arrives.
                getAc(pageNum);
            }
        });
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always requests page 1, which clears the list before the new rows are
                // added.
                getAc(1);
            }
        });
        blacAdapter.setOnAcllClickListener(new BLACPTCYAdapter.OnAcllClickListener() {
            @Override
            public void onAcClick(int position) {
                Intent intent = new Intent(getApplicationContext(), BLFXRecordActivity.class);
                intent.putExtra("trideId",trideId);
                // Positions from the adapter index acBeanList, which is the same list passed to
                // setDatas.
                intent.putExtra("activityId",acBeanList.get(position).getUuid());
                intent.putExtra("name","分销成果");
                startActivity(intent);
            }
        });
        blacAdapter.setOnfxllClickListener(new BLACPTCYAdapter.OnfxllClickListener() {
            @Override
            public void onfxClick(int position) {
                showdialog(position);
            }
        });
        blacAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, final int position) {
                Intent intent = new Intent(getApplicationContext(), ACDetailsActivity.class);
                intent.putExtra("tribeId",trideId);
                intent.putExtra("id",acBeanList.get(position).getUuid());
                // The URL is built by concatenation: INTERH5, then the uuid, then "&tribeId=" with
                // the tribe id, then "&createDate=" with the row's create_date.
                intent.putExtra("url", BaseApplication.INTERH5+acBeanList.get(position).getUuid()+"&tribeId="+trideId+"&createDate="+acBeanList.get(position).getCreate_date());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    List<BLACREBACK.DataBean.DatasBean> acBeanList = new ArrayList<>();
    @Override
    protected void loaddata() {
        getAc(1);
    }

    /**
     * The page number is a parameter, so refresh can ask for 1 without changing pageNum.
     */
    private void getAc(final int i) {
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("tribeId", trideId);
        map.put("token", greenDaoManager.getUser().getSignature());
        map.put("pageSize", pageSize + "");
        map.put("pageNum", i + "");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/activity", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // Both the refresh header and the load-more footer are stopped, because the caller
                // could be either one.
                sm.finishLoadMore();
                sm.finishRefresh();
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String success) {
                hideLoading();
                sm.finishRefresh();
                sm.finishLoadMore();
                // Only page 1 clears the list, and it does so for any successful response,
                // whatever code the server returns.
                if (i == 1) {
                    acBeanList.clear();
                }
                BLACREBACK blacreback = new Gson().fromJson(success, BLACREBACK.class);
                if ("200".equals(blacreback.getCode())) {
                    // For example, if the response says it is page 2, pageNum becomes 3 and the
                    // next load-more asks for page 3.
                    pageNum = blacreback.getData().getPageNum() + 1;
                    // If there is no next page, the footer is marked as having no more data. A
                    // later response that has one resets that state, for example after a refresh.
                    if (blacreback.getData().isIsHasNextPage()) {
                        sm.resetNoMoreData();
                    }else {
                        sm.finishLoadMoreWithNoMoreData();
                    }
                    for (int i1 = 0; i1 < blacreback.getData().getDatas().size(); i1++) {
                        acBeanList.add(blacreback.getData().getDatas().get(i1));
                    }
                    // The whole list is passed to the adapter again, so each page shows every row
                    // loaded so far.
                    blacAdapter.setDatas(acBeanList, true);
                } else if ("000".equals(blacreback.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // Clears the stored user before going to login, so the expired token is not
                    // sent again.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(blacreback.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fetches the activity's details by GET with its uuid and builds a share sheet from both the
     * row and the response. Unlike getAc, it does not call loading first.
     */
    private void showdialog(final int position) {

        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HttpUtil.getInstance().httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + acBeanList.get(position).getUuid(), new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                toastError(error);
            }

            @Override
            public void onSuccess(String success) {
                hideLoading();
                ACDetailsREBACK reback = new Gson().fromJson(success, ACDetailsREBACK.class);
                if (("200").equals(reback.getCode())) {
                    // The share text needs the activity's user name, which the list row does not
                    // contain, and this is the reason for the extra request.
                    cname = reback.getData().getUser().getCName();
                    final Intent intent = getIntent();
                    OnekeyShare oks = new OnekeyShare();
                    // Adds a custom copy-link entry that puts the same URL as the share link on
                    // the clipboard.
                    oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.copy_share_bottom_icon),
                            "复制链接", new View.OnClickListener() {
                                public void onClick(View v) {
                                    ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                                    // The link adds agencyUserId (the current user's id) and
                                    // tribeId to INTERH5 and the uuid. getUser is called on each
                                    // click, so a user must still be stored then.
                                    clipboardManager.setText(BaseApplication.INTERH5 + acBeanList.get(position).getUuid() + "&agencyUserId=" + greenDaoManager.getUser().getId() + "&tribeId=" + trideId);
                                    toastSuccess("已复制到剪贴板");
                                }
                            });
                    oks.disableSSOWhenAuthorize();
                    // If the activity has no title, a fixed share title is used.
                    if (!TextUtils.isEmpty(acBeanList.get(position).getAc_title())) {
                        oks.setTitle(acBeanList.get(position).getAc_title());
                    } else {
                        oks.setTitle("懂徒帝活动分享");
                    }
                    // The share text is the province and city joined with no separator, then a
                    // newline, then the user name from the details.
                    oks.setText(acBeanList.get(position).getProvince() + acBeanList.get(position).getCity() + "\n" + cname);
                    oks.setUrl(BaseApplication.INTERH5 + acBeanList.get(position).getUuid() + "&agencyUserId=" + greenDaoManager.getUser().getId() + "&tribeId=" + trideId);
                    // An image is attached only when the row has a banner image id, and its URL is
                    // INTERPHOTO plus that id.
                    if (!TextUtils.isEmpty(acBeanList.get(position).getBanner_img())) {
                        oks.setImageUrl(BaseApplication.INTERPHOTO + acBeanList.get(position).getBanner_img());
                    }
                    oks.show(BLACPTCYActivity.this);
                } else if ("000".equals(reback.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(reback.getMsg());
                }
            }
        });
    }
}
