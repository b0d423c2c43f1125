package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.CloseCreateBl;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.CashierInputFilter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Collects the charging terms for a new item and passes them to ConfirmCreateBlActivity. Mode 1
 * asks for a fixed duration and mode 2 for a start and end date chosen with a date picker; both
 * ask for a price above zero. The two checkboxes act as one radio pair, and gotonext reads them to
 * decide which fields to check and which extras to send. The screen also subscribes to
 * CloseCreateBl events on EventBus and finishes when one arrives, from registration in findviews
 * until onDestroy.
 */
public class GetPayBlActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.time_input_years)
    EditText timeInputYears;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.starttime_tx)
    TextView starttimeTx;
    @BindView(R.id.finishtime_tx)
    TextView finishtimeTx;
    @BindView(R.id.price_inbl)
    EditText priceInbl;
    @BindView(R.id.next)
    TextView next;
    /**
     * Lower and upper bounds for the date picker, reset on every setDate call.
     */
    Calendar selectedDate;
    Calendar endDate;
    /**
     * Dates chosen in the picker; startTime also sets the lower bound when the finish date is
     * being chosen.
     */
    Date startTime;
    Date finishTime;
    /**
     * Set to 1 or 2 by the checkbox listeners to match the chosen mode.
     */
    int getpaytype = 1; //收费模式

    @Override
    protected void init() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_get_pay_bl;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in findviews, so the bus stops
        // delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    protected void findviews() {
        EventBus.getDefault().register(this);
        // The price field only takes input that CashierInputFilter lets through.
        InputFilter[] filters = {new CashierInputFilter()};
        priceInbl.setFilters(filters);
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking one box unchecks the other and disables itself, so a box cannot be
                // unchecked by tapping it again; only picking the other mode switches.
                if (isChecked) {
                    checkbox2.setChecked(false);
                    checkbox1.setEnabled(false);
                    checkbox2.setEnabled(true);
                    getpaytype = 1;
                }
            }
        });
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox1.setChecked(false);
                    checkbox1.setEnabled(true);
                    checkbox2.setEnabled(false);
                    getpaytype = 2;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress1(CloseCreateBl getfiles) {
        finish();
    }

    @OnClick({R.id.reback, R.id.starttime_tx, R.id.finishtime_tx, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.starttime_tx:
                setDate(0, null);//日期选择

                break;
            case R.id.finishtime_tx:
                // A finish date can be picked only after a start date, because the picker's range
                // for it starts at startTime.
                if (!TextUtils.isEmpty(starttimeTx.getText().toString())) {
                    setDate(1, startTime);
                } else {
                    toastError("请先输入开始时间！");
                }
                break;
            case R.id.next:
                gotonext();
                break;
        }
    }

    /**
     * For type 0 the range runs from now to one year ahead. For type 1 with a start date it runs
     * from that date to one year after, so the finish date can never fall more than a year past
     * the start. The chosen date fills the matching text view and Date field.
     */
    private void setDate(final int type, Date time) {
        if (type == 0 || time == null) {
            selectedDate = Calendar.getInstance();
            endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 1);
        }
        if (type != 0 || time != null) {
            selectedDate = Calendar.getInstance();
            selectedDate.setTime(time);
            endDate = Calendar.getInstance();
            endDate.setTime(time);
            endDate.add(Calendar.YEAR, 1);

        }
        TimePickerView mPickerView;
        mPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    case 0:
                        starttimeTx.setText(getTime(date));
                        startTime = date;
                        break;
                    case 1:
                        finishtimeTx.setText(getTime(date));
                        finishTime = date;
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setRangDate(selectedDate, endDate)
                .isCenterLabel(false)
                .build();
        mPickerView.show();
    }

    /**
     * Uses the same yyyy-MM-dd pattern that gotonext parses, so picked dates read back to the same
     * day.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void gotonext() {
        // Validation stops at the first failure and shows one message. Mode 1 needs a duration and
        // a price; mode 2 needs a price and both dates, with the start strictly before the end.
        if (!checkbox1.isChecked() && !checkbox2.isChecked()) {
            toastError("请先选择收费模式");
        } else {
            if (checkbox1.isChecked()) {
                if (timeInputYears.getText().toString().isEmpty()) {
                    toastError("请先输入固定时长");
                } else {
                    // An empty price is checked first, so Double.parseDouble never sees an empty
                    // string; a price of 0 is rejected.
                    if (TextUtils.isEmpty(priceInbl.getText().toString()) || Double.parseDouble(priceInbl.getText().toString()) <= 0) {
                        toastError("请输入大于0的金额");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ConfirmCreateBlActivity.class);
                        intent.putExtra("times", timeInputYears.getText().toString());
                        // Mode 1 sends signType "1" with the duration text as "times"; mode 2
                        // sends "2" with the two date strings.
                        intent.putExtra("signType", "1");
                        intent.putExtra("triCost", priceInbl.getText().toString() + "");
                        startActivity(intent);
                    }
                }
            } else {
                if (TextUtils.isEmpty(priceInbl.getText().toString()) || Double.parseDouble(priceInbl.getText().toString()) <= 0) {
                    toastError("请输入大于0的金额");
                } else {
                    if (!TextUtils.isEmpty(finishtimeTx.getText().toString()) && !TextUtils.isEmpty(starttimeTx.getText().toString())) {
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date start = format.parse(starttimeTx.getText().toString());
                            Date end = format.parse(finishtimeTx.getText().toString());
                            // before is strict, so the same day chosen as both start and finish is
                            // rejected.
                            if (!start.before(end)) {
                                toastError("时间选择不正确！");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(getApplicationContext(), ConfirmCreateBlActivity.class);
                        intent.putExtra("payEndTime", finishtimeTx.getText().toString());
                        intent.putExtra("payStartTime", starttimeTx.getText().toString());
                        intent.putExtra("signType", "2");
                        intent.putExtra("triCost", priceInbl.getText().toString() + "");
                        startActivity(intent);
                    } else {
                        toastError("请选择时间！");
                    }
                }
            }
        }
    }
}
