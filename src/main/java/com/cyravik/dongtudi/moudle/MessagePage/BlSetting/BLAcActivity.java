/*
 * Shows a tribe's activities as a paged list with pull-to-refresh and load-more, and lets the user
 * open an activity, view its sales results or share it. The list starts when loaddata calls
 * getAc(1), and the refresh and load-more listeners set up in findviews call getAc again. getAc
 * therefore depends on sm, blacAdapter and trideId, which findviews sets. acBeanList is shared
 * state: it backs the adapter, and every click callback uses the adapter position as an index into
 * it. Sharing takes a second request through showdialog, which fetches the activity's details to
 * get the creator's name before building the share sheet.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.ClipboardManager;
import android.content.Context;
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
import com.cyravik.dongtudi.adapter.BlacAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.cyravik.dongtudi.bean.BLACREBACK;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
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

public class BLAcActivity extends BaseActivity {

    /**
     * Number of rows requested per page, sent as "pageSize" on every call to getAc.
     */
    int pageSize = 5;
    /**
     * Page that the next load-more will request. Each successful response sets it to the server's
     * pageNum plus one, so a response for page 2 makes the next load-more ask for page 3.
     */
    int pageNum  = 1;
    /**
     * trideId comes from the "trideId" intent extra and is sent to the server as "tribeId". cname
     * holds the creator name read in showdialog and is used in the share text.
     */
    String trideId, cname;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.bl_ac_rv)
    RecyclerView   blAcRv;
    BlacAdapter blacAdapter;
    @BindView(R.id.sm_rv)
    SmartRefreshLayout sm;

    @Override
    protected void loaddata() {
        getAc(1);
    }

    /**
     * Backing list for blacAdapter. Click positions index into it, so it must stay in step with
     * what the adapter shows. findviews replaces this initial instance.
     */
    List<BLACREBACK.DataBean.DatasBean> acBeanList = new ArrayList<>();

    /**
     * Loads one page of activities. A pages value of 1 means refresh: the list is cleared and
     * rebuilt. Any other value appends to the list.
     */
    private void getAc(final int pages) {
        loading("加载中...");
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(BLAcActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("tribeId", trideId);
        // The token is the stored user's signature, so a logged-in user must be saved in GreenDao
        // before this runs.
        map.put("token", greenDaoManager.getUser().getSignature());
        map.put("pageSize", "" + pageSize);
        map.put("pageNum", "" + pages);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/activity", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errInfo) {
                // Both the footer and the header are finished on error as well as on success, so
                // neither gesture is left spinning whichever one started the request.
                sm.finishLoadMore();
                sm.finishRefresh();
                hideLoading();
                toastError(errInfo);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                sm.finishRefresh();
                sm.finishLoadMore();

                // The clear happens before the response code is checked, so a refresh that comes
                // back with a non-200 code still leaves the list empty.
                if (pages == 1) {
                    acBeanList.clear();
                    blacAdapter.setDatas(acBeanList, true);
                }
                BLACREBACK blacreback = new Gson().fromJson(result, BLACREBACK.class);
                // "200" is success, "000" means the session has expired, and any other code shows
                // the server's message.
                if ("200".equals(blacreback.getCode())) {
                    pageNum = blacreback.getData().getPageNum() + 1;
                    // With no next page, the footer is put into its no-more-data state and further
                    // load-more is stopped. resetNoMoreData lifts that state again after a
                    // refresh.
                    if (blacreback.getData().isIsHasNextPage()) {
                        sm.resetNoMoreData();
                    } else {
                        sm.finishLoadMoreWithNoMoreData();
                    }
                    for (int i = 0; i < blacreback.getData().getDatas().size(); i++) {
                        acBeanList.add(blacreback.getData().getDatas().get(i));
                    }
                    blacAdapter.setDatas(acBeanList, true);
                } else if ("000".equals(blacreback.getCode())) {
                    // On an expired session the stored user is wiped and the login screen is
                    // opened. REORDER_TO_FRONT brings an existing login activity forward instead
                    // of stacking a new one.
                    Toast.makeText(BLAcActivity.this.getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(BLAcActivity.this.getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(blacreback.getMsg());
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        sm.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        sm.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
        // This fresh list is what the adapter actually receives through setDatas in getAc.
        acBeanList = new ArrayList<>();
        trideId = getIntent().getStringExtra("trideId");
        blacAdapter = new BlacAdapter();
        blAcRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        blAcRv.setAdapter(blacAdapter);



        // Load-more requests pageNum from the last successful response, while refresh always
        // restarts at page 1.
        sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getAc(pageNum);
            }
        });

        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAc(1);
            }
        });
        // The share button on a row starts the detail fetch and share sheet for that position.
        blacAdapter.setOnfxllClickListener(new BlacAdapter.OnfxllClickListener() {
            @Override
            public void onfxClick(int position) {
                showdialog(position);
            }
        });
        // The results button opens BLFXRecordActivity for this tribe and the activity's uuid.
        blacAdapter.setOnAcllClickListener(new BlacAdapter.OnAcllClickListener() {
            @Override
            public void onAcClick(int position) {
                Intent intent = new Intent(BLAcActivity.this.getApplicationContext(), BLFXRecordActivity.class);
                intent.putExtra("trideId", trideId);
                intent.putExtra("activityId", acBeanList.get(position).getUuid());
                intent.putExtra("name", "代销成果");
                startActivity(intent);
            }
        });


        blacAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BLAcActivity.this.getApplicationContext(), ACDetailsActivity.class);
                intent.putExtra("tribeId", trideId);
                intent.putExtra("id", acBeanList.get(position).getUuid());
                // The detail URL is INTERH5 followed by the uuid, then "&tribeId=" and
                // "&createDate=" query parts, so INTERH5 is expected to end in a query key
                // awaiting the id.
                intent.putExtra("url", BaseApplication.INTERH5 + acBeanList.get(position).getUuid() + "&tribeId=" + trideId + "&createDate=" + acBeanList.get(position).getCreate_date());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the activity by uuid with a GET, then builds a OnekeyShare sheet from both the list
     * row and the response. The shared link adds the current user's id as agencyUserId along with
     * the tribe id.
     */
    private void showdialog(final int position) {
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(BLAcActivity.this);
        HttpUtil.getInstance().httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + acBeanList.get(position).getUuid(), new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errInfo) {
                toastError(errInfo);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                ACDetailsREBACK acDetailsREBACK = new Gson().fromJson(result, ACDetailsREBACK.class);
                if ("200".equals(acDetailsREBACK.getCode())) {
                    cname = acDetailsREBACK.getData().getUser().getCName();
                    Intent intent = getIntent();
                    OnekeyShare oks = new OnekeyShare();
                    // Adds a custom "copy link" entry that puts the same URL passed to setUrl onto
                    // the clipboard.
                    oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.copy_share_bottom_icon), "复制链接", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(BaseApplication.INTERH5 + acBeanList.get(position).getUuid() + "&agencyUserId=" + greenDaoManager.getUser().getId() + "&tribeId=" + trideId);
                            toastSuccess("已复制到剪贴板");
                        }
                    });
                    //关闭sso授权
                    oks.disableSSOWhenAuthorize();
                    // TextUtils.isEmpty treats null as empty, so a missing title falls back to the
                    // fixed app title.
                    if (!TextUtils.isEmpty(acBeanList.get(position).getAc_title())) {
                        oks.setTitle(acBeanList.get(position).getAc_title());
                    } else {
                        oks.setTitle("懂徒帝活动分享");
                    }
                    // Share text is province and city joined directly, then a newline, then the
                    // creator name fetched above.
                    oks.setText(acBeanList.get(position).getProvince() + acBeanList.get(position).getCity() + "\n" + cname);
                    oks.setUrl(BaseApplication.INTERH5 + acBeanList.get(position).getUuid() + "&agencyUserId=" + greenDaoManager.getUser().getId() + "&tribeId=" + trideId);
                    // An image is attached only when the row has a banner path, prefixed with
                    // INTERPHOTO.
                    if (!TextUtils.isEmpty(acBeanList.get(position).getBanner_img())) {
                        oks.setImageUrl(BaseApplication.INTERPHOTO + acBeanList.get(position).getBanner_img());
                    }
                    //启动分享GUI
                    oks.show(BLAcActivity.this);
                } else if ("000".equals(acDetailsREBACK.getCode())) {
                    Toast.makeText(BLAcActivity.this.getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(BLAcActivity.this.getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(acDetailsREBACK.getMsg());
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_blac;
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }
}
