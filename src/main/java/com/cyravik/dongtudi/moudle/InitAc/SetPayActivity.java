/*
 * Edits an activity's fee settings: one default ticket type, up to ten extra ticket types and a
 * refund mode. savedata posts them together as one SetPaySave over EventBus. ticketlist holds the
 * default at index 0 and extra type k at index k + 1, while viewslist and the rows of rlContianer
 * hold only the extra types in the same order, so every lookup between them shifts by one.
 * getTitcketType and getRefundMode take NewTicketMode and RefundModeEvent events on the main
 * thread, but only between the registration in findviews and the unregistration in onDestroy.
 * editRow carries the target row from the click that opens the ticket editor to the event handled
 * afterwards.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.util.Log;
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
import com.cyravik.dongtudi.bean.NewTicketMode;
import com.cyravik.dongtudi.bean.RefundModeEvent;
import com.cyravik.dongtudi.bean.SetPaySave;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPayActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.refund_text)
    TextView refundText;
    @BindView(R.id.gotorefund_ll)
    RelativeLayout gotorefundLl;
    @BindView(R.id.firstnumber)
    TextView firstView;
    @BindView(R.id.titicket_text)
    TextView titicketText;
    @BindView(R.id.defkaipiao)
    TextView defkaifapiao;
    @BindView(R.id.titcket_ll)
    RelativeLayout titcketLl;
    @BindView(R.id.save)
    TextView save_btn;
    @BindView(R.id.default_title)
    TextView default_title;
    @BindView(R.id.rl_contianer)
    LinearLayout rlContianer;
    @BindView(R.id.addpz_tx)
    TextView addpzTx;

    /**
     * Upper bound on extra ticket types, checked by the add click; the default type is not counted
     * against it.
     */
    int titcketNumberMax = 10;

    //当前票种总数
    private int titcketcount = 0;
    /**
     * Current refund mode; savedata posts it and getRefundMode replaces it.
     */
    RefundModeEvent refundModeEvent;

    /**
     * Kept in step with refundModeEvent by init and getRefundMode, and sent as "selectType" when
     * the refund screen is opened.
     */
    String refundmode_id;
    /**
     * Settings loaded or built in init; savedata rebuilds it from the current list before posting.
     */
    SetPaySave setPaySavechushi;

    /**
     * Inflated rows for the extra ticket types, in the same order as rlContianer's children;
     * deletethisView finds a row's position here.
     */
    List<View> viewslist = new ArrayList<>();

    Gson gson = new Gson();
    /**
     * Default ticket at index 0, extra types after it in row order.
     */
    List<NewTicketMode> ticketlist = new ArrayList<>();


    /**
     * Row index of the ticket being added or edited. getTitcketType uses it to find the row to fill in.
     */
    int editRow;

    @Override
    protected void init() {

        //如果为0证明是第一次进来
        Intent intent = getIntent();
        // A missing extra reads as 0, so the default settings are built.
        int isinit = intent.getIntExtra("is_init", 0);
        if (isinit == 0) {
            //初始化默认数据
            ticketlist.clear();
            // The default type is the only entry, so titcketcount stays 0 and no rows are added.
            ticketlist.add(new NewTicketMode("0", "默认票种", "0", "0", "999999", "-1", "1"));
            refundModeEvent = new RefundModeEvent("报名截止前可以退款", "1");
            refundmode_id = "1";

            firstView.setText("9999");
            setPaySavechushi = new SetPaySave(ticketlist, refundModeEvent);
        } else {
            //证明不是第一次进来
            setPaySavechushi = gson.fromJson(intent.getStringExtra("feiyongdata"), SetPaySave.class);
            ticketlist = setPaySavechushi.getNewTicketModeList();
            Log.e("Test1234", "" + intent.getStringExtra("feiyongdata"));
            int thisticketsize = setPaySavechushi.getNewTicketModeList().size();
            int setticket_count = setPaySavechushi.getNewTicketModeList().size();
            // For example, a saved list of 4 entries gives 3 extra types.
            titcketcount = setticket_count - 1;
            refundModeEvent = setPaySavechushi.getRefundModeEvent();
            // Ids "1" to "4" each pick a refund label; any other id leaves refundText as laid out.
            if ("1".equals(refundModeEvent.getRefundModeId())) {
                refundText.setText("报名截止前可以退款");
            } else if ("2".equals(refundModeEvent.getRefundModeId())) {
                refundText.setText("活动开始前可以退款");
            } else if ("3".equals(refundModeEvent.getRefundModeId())) {
                refundText.setText("活动结束前可以退款");
            } else if ("4".equals(refundModeEvent.getRefundModeId())) {
                refundText.setText("不可退款");
            }
            refundmode_id = refundModeEvent.getRefundModeId();
            //初始化默认票种
            for (int u = 1; u < thisticketsize; u++) {
                //添加view
                add_view(u - 1, setPaySavechushi.getNewTicketModeList().get(u));
                // add_view has just appended the row, so child u - 1 is that row; list entry 2,
                // for example, fills row 1.
                TextView number = (TextView) rlContianer.getChildAt(u - 1).findViewById(R.id.number);
                TextView titcket_title = (TextView) rlContianer.getChildAt(u - 1).findViewById(R.id.new_titcket_title);
                TextView titcketprice = (TextView) rlContianer.getChildAt(u - 1).findViewById(R.id.new_titicket_text);
                TextView kaipiao = (TextView) rlContianer.getChildAt(u - 1).findViewById(R.id.kaipiao);


                titcket_title.setText(setPaySavechushi.getNewTicketModeList().get(u).getTicket_title());
                kaipiao.setText(setPaySavechushi.getNewTicketModeList().get(u).getInvoices());
                number.setText(setPaySavechushi.getNewTicketModeList().get(u).getTicket_number());
                // A money of "0" is shown as the free label 免费; the edit clicks turn that label
                // back into "0".
                if (!setPaySavechushi.getNewTicketModeList().get(u).getTicket_money().equals("0")) {
                    titcketprice.setText(setPaySavechushi.getNewTicketModeList().get(u).getTicket_money());
                } else {
                    titcketprice.setText("免费");
                }

            }
            // Same free-label rule for the default ticket.
            if (setPaySavechushi.getNewTicketModeList().get(0).getTicket_money().equals("0")) {
                titicketText.setText("免费");
            } else {
                titicketText.setText(setPaySavechushi.getNewTicketModeList().get(0).getTicket_money());
            }
            defkaifapiao.setText(setPaySavechushi.getNewTicketModeList().get(0).getInvoices());
            default_title.setText(setPaySavechushi.getNewTicketModeList().get(0).getTicket_title());
            firstView.setText(setPaySavechushi.getNewTicketModeList().get(0).getTicket_number());
        }
    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        firstView = findViewById(R.id.firstnumber);
        // Events are delivered only while registered; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_pay;
    }


    @OnClick({R.id.reback, R.id.gotorefund_ll, R.id.addpz_tx, R.id.titcket_ll, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //点击跳到退款设置
            case R.id.gotorefund_ll:
                Intent refundIntent = new Intent(getApplicationContext(), ReFundSettingActivity.class);
                refundIntent.putExtra("selectType", refundmode_id);
                startActivity(refundIntent);
                break;

            //去添加票种
            case R.id.addpz_tx:
                // Incremented for the check and always rolled back. getTitcketType raises it once
                // the new ticket arrives. For example, 10 becomes 11, which is over 10, so a toast
                // is shown and it goes back to 10.
                titcketcount++;

                if (titcketcount <= titcketNumberMax) {
                    Intent addIntent = new Intent(getApplicationContext(), EditTiticketActivity.class);
                    // This is the index the new row will get, matching editRow below; with 3 extra
                    // rows it is 3.
                    addIntent.putExtra("titcketcount", titcketcount - 1);
                    addIntent.putExtra("ischange", "0");
                    editRow = titcketcount - 1;
                    // The count is raised only when the new ticket's event arrives in
                    // getTitcketType, not here.
                    titcketcount--;
                    startActivity(addIntent);
                } else {
                    toastError("票种过多！");
                    titcketcount--;
                }
                break;

            case R.id.save:
                savedata();
                break;

            case R.id.reback:
                finish();
                break;

            case R.id.titcket_ll:

                Intent defaultIntent = new Intent(getApplicationContext(), EditTiticketActivity.class);
                // -1 marks the default type instead of a row index.
                defaultIntent.putExtra("titcketcount", -1);
                defaultIntent.putExtra("ischange", "0");
                defaultIntent.putExtra("titckettitle", default_title.getText().toString());
                defaultIntent.putExtra("titcketnumber", firstView.getText().toString());
                // The free label goes back to the editor as price "0".
                if (titicketText.getText().toString().equals("免费")) {
                    defaultIntent.putExtra("titcketprice", "0");
                } else {
                    defaultIntent.putExtra("titcketprice", titicketText.getText().toString());
                }

                // The invoice text must be an integer string, or parseInt throws
                // NumberFormatException.
                defaultIntent.putExtra("iskaipiao", Integer.parseInt(defkaifapiao.getText().toString()));
                startActivity(defaultIntent);
                break;
        }
    }


    /**
     * 通过eventbus发出票种和退款方式
     */
    private void savedata() {
        // Built from the current list and refund mode, so every change since init is included; the
        // screen closes right after posting.
        setPaySavechushi = new SetPaySave(ticketlist, refundModeEvent);
        Log.e("TEST1234发出", gson.toJson(ticketlist));
        EventBus.getDefault().post(setPaySavechushi);
        finish();
    }


    /**
     * Each listener looks up the row's current index, since earlier rows may have been deleted.
     */
    private void add_view(int test, NewTicketMode newTicketMode) {
        // Inflated without a parent and appended last, so the new row's index equals the row count
        // before the call.
        final View childView = getLayoutInflater().inflate(R.layout.newticketlayout, null, false);
        RelativeLayout linearLayout = (RelativeLayout) childView.findViewById(R.id.new_titcket_rl);
        ImageView deleteview = (ImageView) childView.findViewById(R.id.iv_down_price);
        deleteview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deletethisView finds the row's current index from childView.
                deletethisView(childView, test, newTicketMode);
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time and saved in editRow so getTitcketType
                // overwrites this same row.
                int index = rlContianer.indexOfChild(childView);
                editRow = index;
                TextView titcket_title = (TextView) rlContianer.getChildAt(index).findViewById(R.id.new_titcket_title);
                TextView titcketprice = (TextView) rlContianer.getChildAt(index).findViewById(R.id.new_titicket_text);
                TextView titcketnumber = (TextView) rlContianer.getChildAt(index).findViewById(R.id.number);
                TextView titcketiskaipiao = (TextView) rlContianer.getChildAt(index).findViewById(R.id.kaipiao);

                Intent editIntent = new Intent(getApplicationContext(), EditTiticketActivity.class);
                editIntent.putExtra("titcketcount", index);
                // "1" marks an edit of an existing row, unlike the "0" sent for adds and the
                // default.
                editIntent.putExtra("ischange", "1");
                editIntent.putExtra("titckettitle", titcket_title.getText().toString());
                editIntent.putExtra("titcketnumber", titcketnumber.getText().toString());
                if (titcketprice.getText().toString().equals("免费")) {
                    editIntent.putExtra("titcketprice", "0");
                } else {
                    editIntent.putExtra("titcketprice", titcketprice.getText().toString());
                }
                // Same integer rule for the invoice text as the default ticket's click.
                editIntent.putExtra("iskaipiao", Integer.parseInt(titcketiskaipiao.getText().toString()));
                startActivity(editIntent);
            }
        });
        // Both lists are appended together so viewslist stays in the same order as rlContianer.
        viewslist.add(childView);
        rlContianer.addView(childView);
    }


    /**
     * Removes the ticket from ticketlist, viewslist and rlContianer by the row's current
     * position. It also lowers titcketcount so another type can be added.
     */
    private void deletethisView(View childView, int test, NewTicketMode newTicketMode) {
        int index = viewslist.indexOf(childView);
        // For the second extra row, index is 1 and ticketlist entry 2 is removed, because the
        // default sits at 0.
        ticketlist.remove(index + 1);
        viewslist.remove(index);
        rlContianer.removeView(childView);
        titcketcount--;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives an edited or new ticket type. An is_change of "0" with mode number "-1" replaces
     * the default at index 0. Any other "0" adds a row and appends to the list. Otherwise the row
     * at editRow and list entry editRow + 1 are overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTitcketType(NewTicketMode newTicketMode) {

        //证明不是修改
        if (newTicketMode.getIs_change().equals("0")) {

//            证明默认票种
            if (newTicketMode.getTicket_mode_number().equals("-1")) {
                if (newTicketMode.getTicket_money().equals("0")){
                    titicketText.setText("免费");
                }else{
                    titicketText.setText(newTicketMode.getTicket_money());
                }
                default_title.setText(newTicketMode.getTicket_title());
                firstView.setText(newTicketMode.getTicket_number());
                defkaifapiao.setText(newTicketMode.getInvoices());

                ticketlist.set(0, newTicketMode);
            } else {
//               不是默认票种
                add_view((Integer.parseInt(newTicketMode.getTicket_mode_number())), newTicketMode);
                TextView titcket_title = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.new_titcket_title);
                TextView titcketprice = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.new_titicket_text);
                TextView number = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.number);
                TextView kaipiao = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.kaipiao);
                titcket_title.setText(newTicketMode.getTicket_title());
                if (!newTicketMode.getTicket_money().equals("0")){
                    titcketprice.setText(newTicketMode.getTicket_money());
                }
                else{
                    titcketprice.setText("免费");
                }
                number.setText(newTicketMode.getTicket_number());
                kaipiao.setText(newTicketMode.getInvoices());
                // Appended after the default and the earlier extras, matching the row order;
                // titcketcount then equals the row count again.
                ticketlist.add(newTicketMode);
                titcketcount++;
            }

        } else {
//                     直接修改
            TextView titcket_title = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.new_titcket_title);
            TextView titcketprice = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.new_titicket_text);
            TextView number = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.number);
            TextView kaipiao = (TextView) rlContianer.getChildAt(editRow).findViewById(R.id.kaipiao);
            titcket_title.setText(newTicketMode.getTicket_title());
            if (!newTicketMode.getTicket_money().equals("0")){
                titcketprice.setText(newTicketMode.getTicket_money());
            }
            else{
                titcketprice.setText("免费");
            }
            number.setText(newTicketMode.getTicket_number());
            kaipiao.setText(newTicketMode.getInvoices());
            // Row editRow is ticketlist entry editRow + 1, after the default.
            ticketlist.set(editRow + 1, newTicketMode);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundMode(RefundModeEvent refundModeEvent) {

        // Stored so savedata posts it and the next refund click sends its id.
        refundText.setText(refundModeEvent.getRefundModeName());
        refundmode_id = refundModeEvent.getRefundModeId();
        this.refundModeEvent = refundModeEvent;
    }

}
