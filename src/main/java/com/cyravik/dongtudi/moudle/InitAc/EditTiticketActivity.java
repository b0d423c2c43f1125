/*
 * Lets the user edit one ticket entry and hands the result back through the default EventBus, not
 * through an activity result. initEvent fills the title, number and price fields and the switch
 * from the launching intent. init keeps is_kaipiao in step with the switch. A save click posts a
 * NewTicketMode that carries the edited text, the passed-through ischange and the ticket count,
 * then closes the screen.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.CashierInputFilter;
import com.cyravik.dongtudi.Util.switchbutton.FSwitchButton;
import com.cyravik.dongtudi.Util.switchbutton.SwitchButton;
import com.cyravik.dongtudi.bean.NewTicketMode;

import org.greenrobot.eventbus.EventBus;

public class EditTiticketActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.save)
    TextView save;

    @BindView(R.id.titcket_title)
    EditText titcketTitle;
    @BindView(R.id.titcket_price)
    EditText titcketPrice;
    @BindView(R.id.titcket_number)
    EditText titcketNumber;
    @BindView(R.id.switchbutton)
    FSwitchButton switchbutton;

    /**
     * These are read from the launching intent; title, number and price only seed the fields,
     * while ischange and is_ticketno go unchanged into the posted event.
     */
    String title;
    String number;
    String price;
    String ischange;
    int is_ticketno;
    int is_checked = 0;
    /**
     * This is an inverted flag: 0 when the switch is on, 1 when it is off. It starts at 1 and is
     * sent in the event as its decimal string.
     */
    int is_kaipiao = 1;

    @Override
    protected void init() {
        switchbutton.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton switchButton) {
                // Checked maps to 0 and unchecked to 1, the same mapping initEvent uses when it
                // sets the switch, so the flag and the switch agree even if setting the switch
                // fires this callback.
                if (isChecked) {
                    is_kaipiao = 0;
                } else {
                    is_kaipiao = 1;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        Intent intent = getIntent();
        // Missing int extras fall back to 0 for the count and 1 for is_kaipiao. Missing string
        // extras come back null, which setText shows as an empty field.
        is_ticketno = intent.getIntExtra("titcketcount", 0);
        title = intent.getStringExtra("titckettitle");
        number = intent.getStringExtra("titcketnumber");
        price = intent.getStringExtra("titcketprice");
        ischange = intent.getStringExtra("ischange");
        is_kaipiao = intent.getIntExtra("iskaipiao", 1);
        if (is_kaipiao == 0) {
            switchbutton.setChecked(true, false, false);
        } else {
            switchbutton.setChecked(false, false, false);
        }
        titcketTitle.setText(title);
        titcketNumber.setText(number);
        titcketPrice.setText(price);

        // The filter is installed after the price text is set, so it applies only to later edits,
        // not to the incoming price.
        InputFilter[] filters = {new CashierInputFilter()};
        titcketPrice.setFilters(filters);
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_titicket;
    }


    @OnClick({R.id.reback, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                // Hides the soft keyboard before leaving so it does not stay open over the
                // previous screen.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.save:
                // All three fields must be non-empty. Whitespace-only text still passes, and price
                // and number are sent as raw text without being parsed as numbers.
                if (titcketTitle.getText().toString().isEmpty() || titcketPrice.getText().toString().isEmpty() || titcketNumber.getText().toString().isEmpty()) {
                    toastError("请完整填写信息！");
                    return;
                }
                // Every value goes in as a string, for example is_kaipiao 0 becomes "0". ischange
                // can be null if the intent lacked it. Only subscribers on the default bus see
                // this result.
                EventBus.getDefault().post(new NewTicketMode(is_checked + "", titcketTitle.getText().toString(), ischange, titcketPrice.getText().toString(), titcketNumber.getText().toString(), is_ticketno + "", is_kaipiao + ""));
                finish();
                break;
        }
    }


}
