/*
 * Shows the signed-in user's orders as a paged list, filtered by a status tab and a time range,
 * and routes each order's buttons to the right screen or request. findviews sets up the refresh
 * layout and the adapter callbacks, reads the "type" extra and calls chooseit, which sets
 * sendType, restyles the tabs and reloads page 1. loaddorder posts selecttype, sendType, the page
 * and the stored user's signature to /indent/find/page, turns the returned rows into OrderItem
 * objects in orderItemList and hands that list to the adapter. pageNum, selecttype, sendType and
 * orderItemList are shared by every loader and click handler. Cancel and sign-up refund requests
 * reload page 1 when they succeed.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cyravik.dongtudi.adapter.OrderAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.MyOrderCancelBean;
import com.cyravik.dongtudi.bean.OrderBack;
import com.cyravik.dongtudi.bean.OrderItem;
import com.cyravik.dongtudi.bean.OrderListSend;
import com.cyravik.dongtudi.moudle.AboutFaPiao.AboutFaPiaoActivity;
import com.cyravik.dongtudi.moudle.AcDetails.ConsignPayActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.OrderDetails.OrderDetailsActivity;
import com.cyravik.dongtudi.moudle.OrderPay.OrderPayActivity;
import com.cyravik.dongtudi.moudle.chakandianzipiao.ChakanDianZiPiaoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.allorder)
    LinearLayout allorder;
    @BindView(R.id.waitinorder)
    LinearLayout waitinorder;
    @BindView(R.id.waitpayorder)
    LinearLayout waitpayorder;
    @BindView(R.id.finishedorder)
    LinearLayout finishedorder;
    @BindView(R.id.refundorder)
    LinearLayout refundorder;
    /**
     * Index of the current status tab, 1 to 5, as chosen by chooseit; it starts from the "type"
     * intent extra.
     */
    int select = 1;

    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.alltx)
    TextView alltx;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.waitintx)
    TextView waitintx;
    @BindView(R.id.waitpaytx)
    TextView waitpaytx;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.finishedtx)
    TextView finishedtx;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.refundtx)
    TextView refundtx;
    @BindView(R.id.line3)
    View line3;
    /**
     * Rows currently shown; adapter positions index straight into this list, so it must stay in
     * step with what was last passed to setDatas.
     */
    List<OrderItem> orderItemList = new ArrayList<>();
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    /**
     * Next page to request for load-more, set from the server's page number after each successful
     * load; pull-to-refresh and filter changes pass 1 instead.
     */
    int pageNum = 1;
    int pageSize = 10;
    OrderAdapter orderAdapter;
    @BindView(R.id.order_sm)
    SmartRefreshLayout orderSm;
    @BindView(R.id.timechoose)
    RelativeLayout timechoose;
    @BindView(R.id.shaixuan_ll)
    LinearLayout shaixuanLl;
    @BindView(R.id.onemonth)
    TextView onemonth;
    @BindView(R.id.threemonth)
    TextView threemonth;
    @BindView(R.id.halfyear)
    TextView halfyear;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.reback)
    RelativeLayout reback;
    /**
     * 0 while the time filter panel is hidden and 1 while it is shown; toggled only by the
     * timechoose click.
     */
    int saixuan_lltype = 0;
    /**
     * Time range code sent as the first OrderListSend value: 1 one month, 2 three months, 3 half a
     * year, 4 one year, matching the header text set on each click.
     */
    int selecttype = 1;
    @BindView(R.id.tt_tx)
    TextView ttTx;
    @BindView(R.id.kaifapiao)
    TextView kaifapiao;
    /**
     * Status code sent as the second OrderListSend value; -1 is the "all orders" tab and makes
     * loaddorder send an empty status instead of a number.
     */
    int sendType = -1;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void loaddata() {
        // Requests whatever page pageNum currently holds, which is 1 until a load has succeeded.
        loaddorder(pageNum, pageSize);
    }

    /**
     * Loads one page of orders; page 1 replaces the list and any later page is appended, so
     * load-more depends on pageNum being advanced by the previous success.
     */
    private void loaddorder(final int page, int size) {
        // On page 1 the old rows are dropped and the adapter is told at once, so a tab or filter
        // change does not keep showing the previous filter's orders while the request runs. The
        // null check is needed because findviews calls chooseit, and so this method, before it
        // creates orderAdapter.
        if (page == 1) {
            orderItemList.clear();
            if (orderAdapter != null) {
                orderAdapter.setDatas(orderItemList, true);
            }
        }
        loading("加载中...");
        GreenDaoManager daoManager = GreenDaoManager.getInstance(MyOrderActivity.this);
        HashMap<String, String> map = new HashMap<>();
        // Example: "all" tab with the one-month filter builds OrderListSend("1", ""); the
        // pending-payment tab (sendType 0) with three months builds OrderListSend("2", "0").
        if (sendType == -1) {
            map.put("findJson", gson.toJson(new OrderListSend("" + selecttype, "")));
        } else {
            map.put("findJson", gson.toJson(new OrderListSend("" + selecttype, "" + sendType)));
        }

        map.put("pageNum", "" + page);
        map.put("pageSize", "" + size);
        map.put("token", daoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/find/page", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {

                // Both animations are stopped because this request may have been started by either
                // a pull-to-refresh or a load-more.
                orderSm.finishLoadMore();
                orderSm.finishRefresh();
                hideLoading();
                toastError(e);
            }

            @Override
            public void onSuccess(String result) {
                orderSm.finishRefresh();
                orderSm.finishLoadMore();
                hideLoading();
                // Cleared a second time so that rows added by another response arriving in the
                // meantime are not kept ahead of this first page.
                if (page == 1) {
                    orderItemList.clear();
                }
                OrderBack back = gson.fromJson(result, OrderBack.class);
                if (back.getCode().equals("200")) {

                    // Each field is joined to "" to make it a String for OrderItem; a null field
                    // therefore becomes the text "null" rather than a null reference.
                    for (int i = 0; i < back.getData().getDatas().size(); i++) {
                        OrderItem item = new OrderItem(""+back.getData().getDatas().get(i).getIndentId(), "" + back.getData().getDatas().get(i).getTitle(),
                                back.getData().getDatas().get(i).getImgId(), back.getData().getDatas().get(i).getIndentState()
                                , "" + back.getData().getDatas().get(i).getIndentTime(), "", 
                                 "" + back.getData().getDatas().get(i).getCost(),
                                back.getData().getDatas().get(i).getIndentType(),
                                back.getData().getDatas().get(i).getAcSignUpId(),
                                back.getData().getDatas().get(i).getRefundType(),
                                "" + back.getData().getDatas().get(i).getIndentNum());

                        orderItemList.add(item);
                    }
                    // Example: if the server reports page 3, the next load-more asks for page 4;
                    // if this response is a refresh of page 1, the next load-more asks for page 2.
                    pageNum = back.getData().getPageNum() + 1;
                    // With no next page the footer switches to its no-more-data state and stops
                    // offering load-more; otherwise resetNoMoreData undoes that state, which a
                    // previous filter's last page may have set.
                    if (back.getData().isIsHasNextPage() == false) {
                        orderSm.finishLoadMoreWithNoMoreData();
                    } else {
                        orderSm.resetNoMoreData();
                    }
                    orderAdapter.setDatas(orderItemList, true);
                } else if (back.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(),back.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                }  else {

                    toastError(back.getMsg());
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        orderSm.setRefreshHeader(new ClassicsHeader(this));
        orderSm.setRefreshFooter(new ClassicsFooter(this));
        orderSm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts over at page 1 with the current tab and time
                // range.
                loaddorder(1, pageSize);
            }
        });
        orderSm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more relies on pageNum having been advanced by the last successful load.
                loaddorder(pageNum, pageSize);
            }
        });
        // A value outside 1 to 5 matches no case in chooseit, so no tab is highlighted and
        // chooseit starts no load.
        select = getIntent().getIntExtra("type", 1);
        chooseit(select);
        orderRv.setLayoutManager(new LinearLayoutManager(MyOrderActivity.this));
        orderAdapter = new OrderAdapter();
        orderRv.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
                // Only orders whose type is "0" open the detail screen, which gets the order id
                // and refund type; a tap on any other type does nothing.
                if("0".equals(orderItemList.get(position).getOrdderType())){
                    Intent intent = new Intent(getApplicationContext(), OrderDetailsActivity.class);
                    intent.putExtra("indentId", orderItemList.get(position).getOrderid());
                    intent.putExtra("refundType", orderItemList.get(position).getOrderRefunType());
                    startActivity(intent);

                }

            }
        });
        orderAdapter.setOnCancelOrderClickListener(new OrderAdapter.OnCancelOrderClickListener() {
            @Override
            public void onCancelOrderClick(View view, int position) {
                cancleOrder(position);
            }
        });

        orderAdapter.setOnCKDZPClickListener(new OrderAdapter.OnCKDZPClickListener() {
            @Override
            public void onCKDZPClick(View view, int position) {
               godzp(position);
            }
        });
        orderAdapter.setOnPayNowClickListener(new OrderAdapter.OnPayNowClickListener() {
            @Override
            public void onPayNowClick(View view, int position) {
               gozf(position);
            }
        });
        orderAdapter.setQXBMClickListener(new OrderAdapter.QXBMListener() {
            @Override
            public void onQXBMClick(View view, int position) {
                quxiaobaoming(position);
            }
        });
    }

    /**
     * Asks the server to undo the activity sign-up behind the order at this position; on code
     * "200" it shows the message and reloads from page 1, so the list reflects the new order
     * state.
     */
    private void quxiaobaoming(int position) {
        GreenDaoManager daoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> map = new HashMap<>();
        // position is resolved against orderItemList when the button is tapped, so the list must
        // not be replaced between binding and the click.
        map.put("indentId", orderItemList.get(position).getOrderid());
        map.put("token", daoManager.getUser().getSignature());

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/signup/refund", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {
                hideLoading();
                toastError(e);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                MyOrderCancelBean bean = gson.fromJson(result, MyOrderCancelBean.class);
                if (bean.getCode().equals("200")) {
                    toastSuccess(bean.getMsg());
                    loaddorder(1, pageSize);
                } else {

                    toastError(bean.getMsg());
                }
            }
        });
    }

    /**
     * Chooses the payment screen by order type: "0" opens the native order payment screen with the
     * order id, "1" and "2" open ConsignPayActivity on a web page whose query carries the order id
     * and user token, and any other type does nothing.
     */
    private void gozf(int position) {
        GreenDaoManager daoManager = GreenDaoManager.getInstance(getApplicationContext());
        if("0".equals(orderItemList.get(position).getOrdderType())){
            Intent intent=new Intent(getApplicationContext(), OrderPayActivity.class);//跳转订单支付界面
            intent.putExtra("id",orderItemList.get(position).getOrderid());
            startActivity(intent);
        }else if("1".equals(orderItemList.get(position).getOrdderType())) {
            //点击去支付进入寄售支付界面
            String wangzhi = BaseApplication.INTERCONSIGN + "?indentId=" + orderItemList.get(position).getOrderid() + "&token=" + daoManager.getUser().getSignature();
            // Both web payment pages go to the same activity, and only the URL passed as "url"
            // differs.
            Intent intent = new Intent(getApplicationContext(), ConsignPayActivity.class);
            intent.putExtra("url", wangzhi);
            startActivity(intent);
        } else if ("2".equals(orderItemList.get(position).getOrdderType())) {
            //加入部落的支付界面
            String wangzhi = BaseApplication.BASEINTER +"/webapp/appview/activity/joinTribePayment.html"+ "?indentId=" + orderItemList.get(position).getOrderid() + "&token=" + daoManager.getUser().getSignature();
            Intent intent = new Intent(getApplicationContext(),ConsignPayActivity.class);
            intent.putExtra("url",wangzhi);
            startActivity(intent);
        }
    }

    /**
     * Opens the e-ticket screen for the tapped order, passing only its id.
     */
    private void godzp(int position) {
        Intent intent = new Intent(getApplicationContext(), ChakanDianZiPiaoActivity.class);
        intent.putExtra("id", orderItemList.get(position).getOrderid());
        startActivity(intent);
    }

    /**
     * Cancels the order at this position through /indent/cancel; success reloads page 1 and shows
     * the server message, while failure leaves the list unchanged and shows the error.
     */
    private void cancleOrder(int position) {
        GreenDaoManager daoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("indentId", orderItemList.get(position).getOrderid());
        map.put("token", daoManager.getUser().getSignature());

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/cancel", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {
                hideLoading();
                toastError(e);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                MyOrderCancelBean bean = gson.fromJson(result, MyOrderCancelBean.class);
                if (bean.getCode().equals("200")) {
                    toastSuccess(bean.getMsg());
                    // Reloading from page 1 resets pageNum handling and no-more-data state, so
                    // removed or changed orders don't linger on later pages.
                    loaddorder(1, pageSize);
                } else {

                    toastError(bean.getMsg());
                }
            }
        });


    }

    @Override
    protected void initEvent() {

    }


    /**
     * Tab clicks map to chooseit codes that differ from the layout order: pending payment is 2 and
     * the in-progress tab is 3.
     */
    @OnClick({R.id.allorder, R.id.waitinorder, R.id.waitpayorder, R.id.finishedorder, R.id.refundorder, R.id.timechoose, R.id.onemonth, R.id.threemonth, R.id.halfyear, R.id.year, R.id.reback, R.id.kaifapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allorder:
                chooseit(1);
                break;
            case R.id.waitinorder:
                chooseit(3);
                break;
            case R.id.waitpayorder:
                chooseit(2);
                break;
            case R.id.finishedorder:
                chooseit(4);
                break;
            case R.id.refundorder:
                chooseit(5);
                break;
            case R.id.timechoose:
                //时间筛选
                if (saixuan_lltype == 0) {
                    shaixuanLl.setVisibility(View.VISIBLE);
                    saixuan_lltype = 1;
                } else {
                    saixuan_lltype = 0;
                    shaixuanLl.setVisibility(View.GONE);
                }

                break;
            case R.id.onemonth:
                // Each range option sets selecttype, hides the panel, updates the header text and
                // reloads page 1, while the status tab (sendType) is kept.
                selecttype = 1;
                shaixuanLl.setVisibility(View.GONE);
                ttTx.setText("最近一个月订单");
                loaddorder(1, pageSize);
                break;
            case R.id.threemonth:
                selecttype = 2;
                shaixuanLl.setVisibility(View.GONE);
                loaddorder(1, pageSize);
                ttTx.setText("最近三个月订单");
                break;
            case R.id.halfyear:
                selecttype = 3;
                shaixuanLl.setVisibility(View.GONE);
                loaddorder(1, pageSize);
                ttTx.setText("最近半年订单");
                break;
            case R.id.year:
                selecttype = 4;
                shaixuanLl.setVisibility(View.GONE);
                loaddorder(1, pageSize);
                ttTx.setText("最近一年订单");
                break;
            case R.id.reback:
                finish();
                break;
            case R.id.kaifapiao:
                // Opens the invoice screen; no list state is changed.
                startActivity(new Intent(getApplicationContext(), AboutFaPiaoActivity.class));
        }
    }

    /**
     * Sets the tab code and its status filter, then reloads page 1 and highlights the tab: its
     * underline is shown and its text made black, while the other four underlines are hidden and
     * their text grey.
     */
    private void chooseit(int type) {
        switch (type) {
            case 1:
                select = 1;
                // Example: the all-orders case sets sendType to -1, so loaddorder sends an empty
                // status and the server filters only by the time range.
                sendType = -1;
                loaddorder(1, pageSize);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                alltx.setTextColor(getResources().getColor(R.color.textblack));
                waitintx.setTextColor(getResources().getColor(R.color.textgray));
                waitpaytx.setTextColor(getResources().getColor(R.color.textgray));
                finishedtx.setTextColor(getResources().getColor(R.color.textgray));
                refundtx.setTextColor(getResources().getColor(R.color.textgray));

                break;
            case 2:
                select = 2;
                // Pending payment sends status 0; this case reloads before restyling, and the
                // order of these steps does not change the request.
                sendType = 0;
                loaddorder(1, pageSize);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                alltx.setTextColor(getResources().getColor(R.color.textgray));
                waitintx.setTextColor(getResources().getColor(R.color.textgray));
                waitpaytx.setTextColor(getResources().getColor(R.color.textblack));
                finishedtx.setTextColor(getResources().getColor(R.color.textgray));
                refundtx.setTextColor(getResources().getColor(R.color.textgray));
                break;
            case 3:
                select = 3;
                // The in-progress tab sends status 1 and shows line3 with waitintx in black.
                sendType = 1;
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                alltx.setTextColor(getResources().getColor(R.color.textgray));
                waitintx.setTextColor(getResources().getColor(R.color.textblack));
                waitpaytx.setTextColor(getResources().getColor(R.color.textgray));
                finishedtx.setTextColor(getResources().getColor(R.color.textgray));
                refundtx.setTextColor(getResources().getColor(R.color.textgray));
                loaddorder(1, pageSize);
                break;
            case 4:
                select = 4;
                // The finished tab sends status 2.
                sendType = 2;
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.GONE);
                alltx.setTextColor(getResources().getColor(R.color.textgray));
                waitintx.setTextColor(getResources().getColor(R.color.textgray));
                waitpaytx.setTextColor(getResources().getColor(R.color.textgray));
                finishedtx.setTextColor(getResources().getColor(R.color.textblack));
                refundtx.setTextColor(getResources().getColor(R.color.textgray));
                loaddorder(1, pageSize);
                break;
            case 5:
                select = 5;
                // The refund tab sends status 3.
                sendType = 3;
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.VISIBLE);
                alltx.setTextColor(getResources().getColor(R.color.textgray));
                waitintx.setTextColor(getResources().getColor(R.color.textgray));
                waitpaytx.setTextColor(getResources().getColor(R.color.textgray));
                finishedtx.setTextColor(getResources().getColor(R.color.textgray));
                refundtx.setTextColor(getResources().getColor(R.color.textblack));
                loaddorder(1, pageSize);
                break;

        }
    }
}
