/*
 * Edits a payment setup's ticket types and refund rule, then returns both as one SetPaySave event.
 * On start it either seeds one default ticket with refund mode "1", or restores both from JSON
 * passed in the intent. The ticket list and the chosen refund mode live in fields that the click
 * and event handlers update. Editing or adding a ticket opens EditTiticketActivity, and the edited
 * ticket comes back as a NewTicketMode event. The refund screen answers with a RefundModeEvent,
 * and saving posts the list and refund mode together and closes the screen.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.NewSetPayAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.NewTicketMode;
import com.cyravik.dongtudi.bean.RefundModeEvent;
import com.cyravik.dongtudi.bean.SetPaySave;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSetPayActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tt_rl)
    RelativeLayout ttRl;
    @BindView(R.id.refund_more)
    ImageView refundMore;
    @BindView(R.id.refund_text)
    TextView refundText;
    @BindView(R.id.gotorefund_ll)
    RelativeLayout gotorefundLl;
    @BindView(R.id.setpay_rv)
    RecyclerView setpayRv;
    @BindView(R.id.addpz_tx)
    TextView addpzTx;
    NewSetPayAdapter newSetPayAdapter;
    /**
     * Backing list of the adapter; every change to it is followed by setDatas so the RecyclerView
     * redraws. loaddata can replace this instance with the deserialized list, and the listeners
     * read the field, so they follow that replacement.
     */
    List<NewTicketMode> ticketlist = new ArrayList<>();
    /**
     * Compared with the current size before adding: with 10 tickets, 10 > 10 is false so the
     * editor still opens; at 11 tickets the error toast is shown instead.
     */
    int titcketNumberMax = 10;
    /**
     * Holds the restored setup on the restore path and is overwritten with the outgoing setup in
     * savedata.
     */
    SetPaySave setPaySavechushi;
    RefundModeEvent refundModeEvent;//最后选择的退款方式
    String refundmode_id;//退款方式选中的id
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_set_pay;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        Intent intent = getIntent();
        // A missing or zero "is_init" selects the default path; any other value expects a
        // "feiyongdata" JSON string in SetPaySave form. newSetPayAdapter is only created in
        // findviews, so that must have run before this.
        if (intent.getIntExtra("is_init", 0) == 0) {
            //默认数据
            ticketlist.clear();
            // Exactly one ticket is seeded, so index 0 exists for the event handler's
            // replace-first case.
            ticketlist.add(new NewTicketMode("0", "默认票种", "0", "0", "999999", "-1", "1"));
            // Default refund id "1" matches the refund screen's first radio button; the label text
            // is not set on this path.
            refundModeEvent = new RefundModeEvent("报名截止前可以退款", "1");
            refundmode_id = "1";//默认报名截止前退款
            newSetPayAdapter.setDatas(ticketlist, true);
        } else {
            //读取出初始数据来
            ticketlist.clear();
            String jsondata = intent.getStringExtra("feiyongdata");
            // Gson builds SetPaySave from the JSON and ticketlist then becomes the list it holds,
            // so the clear above only affects the previous instance.
            setPaySavechushi = gson.fromJson(jsondata, SetPaySave.class);
            ticketlist = setPaySavechushi.getNewTicketModeList();
            refundModeEvent = setPaySavechushi.getRefundModeEvent();

            // Maps the refund id to its label, e.g. "2" shows the before-activity-start text; an
            // id outside "1" to "4" leaves the label unchanged, though refundmode_id still takes
            // that id.
            if ("1".equals(refundModeEvent.getRefundModeId())) {
                refundText.setText("报名截止前可以退款");
            } else {
                if ("2".equals(refundModeEvent.getRefundModeId())) {
                    refundText.setText("活动开始前可以退款");
                } else {
                    if ("3".equals(refundModeEvent.getRefundModeId())) {
                        refundText.setText("活动结束前可以退款");
                    } else {
                        if ("4".equals(refundModeEvent.getRefundModeId())) {
                            refundText.setText("不可退款");
                        }
                    }
                }
            }
            refundmode_id = refundModeEvent.getRefundModeId();
            newSetPayAdapter.setDatas(ticketlist, true);
        }
    }

    @Override
    protected void findviews() {

        // Registered here and unregistered in onDestroy, so ticket and refund events reach this
        // instance only while it exists.
        EventBus.getDefault().register(this);
        //票种列表
        newSetPayAdapter = new NewSetPayAdapter();
        setpayRv.setLayoutManager(new LinearLayoutManager(this));
        setpayRv.setAdapter(newSetPayAdapter);
        newSetPayAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getApplicationContext(), EditTiticketActivity.class);
                // Sends the tapped index with ischange "1"; getTitcketType later uses the returned
                // event's ticket-mode number as the index to replace.
                intent.putExtra("titcketcount", position);
                intent.putExtra("ischange", "1");
                intent.putExtra("titckettitle", ticketlist.get(position).getTicket_title());
                intent.putExtra("titcketnumber", ticketlist.get(position).getTicket_number());
                intent.putExtra("titcketprice", ticketlist.get(position).getTicket_money());
                // Invoices is forwarded as an int only when present and not the text "null",
                // otherwise iskaipiao is omitted; non-numeric text makes parseInt throw.
                if (!TextUtils.isEmpty(ticketlist.get(position).getInvoices())) {
                    if (!ticketlist.get(position).getInvoices().equals("null")) {
                        intent.putExtra("iskaipiao", Integer.parseInt(ticketlist.get(position).getInvoices()));
                    }
                }
                startActivity(intent);
            }
        });

        //删除票种回调
        newSetPayAdapter.setOnDelClickListener(new NewSetPayAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(int position) {
                // Removing shifts every later ticket down one index, so positions sent to the
                // editor earlier no longer point at the same ticket.
                ticketlist.remove(position);
                newSetPayAdapter.setDatas(ticketlist, true);
            }
        });
    }


    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTitcketType(com.cyravik.dongtudi.bean.NewTicketMode newTicketMode) {
        // is_change "0" with ticket-mode number "0" replaces the first ticket; is_change "0" with
        // any other number appends; any other is_change replaces at the parsed number, e.g. "2"
        // replaces the third ticket. That index must lie inside the list or set throws.
        if (newTicketMode.getIs_change().equals("0")) {
            if (newTicketMode.getTicket_mode_number().equals("0")) {
                ticketlist.set(0, newTicketMode);
            } else {
                //新增
                ticketlist.add(newTicketMode);
            }
        } else {
            //替换
            ticketlist.set(Integer.parseInt(newTicketMode.getTicket_mode_number()), newTicketMode);
        }
        newSetPayAdapter.setDatas(ticketlist, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundMode(RefundModeEvent refundModeEvent) {
        // Label, id and event all come from the refund screen's event, so the saved setup and the
        // id sent back to that screen stay in step.
        refundText.setText(refundModeEvent.getRefundModeName());
        refundmode_id = refundModeEvent.getRefundModeId();
        this.refundModeEvent = refundModeEvent;//保存选中的退款方式事件
    }

    @OnClick({R.id.reback, R.id.save, R.id.tt_rl, R.id.refund_more, R.id.refund_text, R.id.gotorefund_ll, R.id.setpay_rv, R.id.addpz_tx})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                savedata();
                break;
            // Clicks on tt_rl, refund_more and setpay_rv fall through with no action, and
            // refund_text has no case at all.
            case R.id.tt_rl:
                break;
            case R.id.refund_more:
                break;
            case R.id.gotorefund_ll:
                intent = new Intent(getApplicationContext(), ReFundSettingActivity.class);
                // The current id lets the refund screen preselect the matching radio button.
                intent.putExtra("selectType", refundmode_id);
                startActivity(intent);
                break;
            case R.id.setpay_rv:
                break;
            case R.id.addpz_tx:
                if (ticketlist.size() > titcketNumberMax) {
                    toastError("票种过多！");
                } else {
                    intent = new Intent(getApplicationContext(), EditTiticketActivity.class);
                    // A new ticket gets the next free index, which equals the current size.
                    intent.putExtra("titcketcount", ticketlist.size());//票种新增的序号
                    intent.putExtra("ischange", "0");//新增
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Wraps the current list and refund event (the default one or the last chosen) into
     * SetPaySave, posts it to whichever subscriber listens, then closes; nothing is validated
     * first.
     */
    private void savedata() {
        setPaySavechushi = new SetPaySave(ticketlist, refundModeEvent);
        EventBus.getDefault().post(setPaySavechushi);
        finish();
    }

}
