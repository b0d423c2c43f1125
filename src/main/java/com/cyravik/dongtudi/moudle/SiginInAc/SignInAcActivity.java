/*
 * Collects one person's sign-up for an activity and passes it on to SigninPayActivity. loaddata
 * fetches the activity by the incoming id, shows its title and preselects the first ticket. It
 * also builds a list of EditTexts for the form fields that have no fixed row on this screen. The
 * picker dialogs fill in sex, ID type, birthday and ticket. extras and extraValues are parallel
 * lists: list row i edits extraValues[i], and signin_now reads both lists by that same index to
 * build the JSON form data.
 */
package com.cyravik.dongtudi.moudle.SiginInAc;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-up form screen. Its views are bound by ButterKnife from activity_sign_in_ac. The activity
 * (the "id" extra, read with /activity/view) gives the title, the tickets to choose from and the
 * organiser's extra fields (its sign-up form beyond the rows this screen has); signin_now hands the
 * chosen ticket and the filled fields on to SigninPayActivity.
 */
public class SignInAcActivity extends BaseActivity {
    /**
     * Choices for the sex and ID-type dialogs, filled in by findviews. The label that is picked is
     * itself the value that goes into the form.
     */
    ArrayList<String> sexlist= new ArrayList<>();
    ArrayList<String> cardtypelist= new ArrayList<>();
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.signin_now)
    TextView signinNow;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.lincese)
    TextView lincese;
    @BindView(R.id.ac_title_tx)
    TextView acTitleTx;
    @BindView(R.id.ticket_name)
    TextView ticketName;
    @BindView(R.id.ticket_type_rl)
    RelativeLayout ticketTypeRl;
    @BindView(R.id.textmoney)
    TextView textmoney;
    @BindView(R.id.real_name_et)
    EditText realNameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.sex_tag)
    TextView sexTag;
    @BindView(R.id.sex_rl)
    RelativeLayout sexRl;
    @BindView(R.id.card_type_tx)
    TextView cardTypeTx;
    @BindView(R.id.card_type_rl)
    RelativeLayout cardTypeRl;
    @BindView(R.id.cardnum_et)
    EditText cardnumEt;
    @BindView(R.id.brithday_name)
    TextView brithdayName;
    @BindView(R.id.brithday_rl)
    RelativeLayout brithdayRl;
    @BindView(R.id.zidingyileixing)
    RecyclerView zidingyileixing;

    /**
     * Starts empty and is replaced by the server's list in loaddata. The ticket dialog indexes it
     * by the clicked position.
     */
    List<ACDetailsREBACK.DataBean.PaperTypeDataBean> tickets = new ArrayList<>();
    /**
     * The selected ticket, set only through showticket. It stays null when the activity has no
     * tickets, and paperName is then sent as null.
     */
    ACDetailsREBACK.DataBean.PaperTypeDataBean ticket;
    /**
     * Index i of extras describes list row i, and index i of extraValues holds that row's answer.
     * Both lists grow by one entry each, in the same loop, so their sizes match.
     */
    List<ACDetailsREBACK.DataBean.SignFromDataBean> extras = new ArrayList<>();
    List<String> extraValues = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_ac;
    }

    @Override
    protected void findviews() {
        sexlist.add("男");
        sexlist.add("女");
        cardtypelist.add("身份证");
        cardtypelist.add("港澳居民来往内地通行证");
        cardtypelist.add("台湾居民来往大陆通行证");
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        // Without an id there is nothing to fetch, so the title, the ticket and the extra-field
        // list stay empty.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            return;
        }
        HttpUtil.getInstance().httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + getIntent().getStringExtra("id"), new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                toastError(msg);
            }

            @Override
            public void onSuccess(String response) {
                // The code is compared as a string. Any value other than "200", including a
                // missing one, shows msg and leaves the screen unfilled.
                ACDetailsREBACK acDetailsREBACK = new Gson().fromJson(response, ACDetailsREBACK.class);
                if (!"200".equals(acDetailsREBACK.getCode())) {
                    toastError(acDetailsREBACK.getMsg());
                    return;
                }
                acTitleTx.setText(acDetailsREBACK.getData().getAcTitle());
                tickets = acDetailsREBACK.getData().getPaperTypeData();
                // The first ticket is preselected so that a user can sign up without opening the
                // ticket dialog.
                if (!tickets.isEmpty()) {
                    showticket(tickets.get(0));
                }
                // name, phone, sex and ID have their own rows; the rest of the form is filled in the list
                if (acDetailsREBACK.getData().getSignFromData() != null) {
                    for (ACDetailsREBACK.DataBean.SignFromDataBean field : acDetailsREBACK.getData().getSignFromData()) {
                        // Example: fields whose signName values are name, phone and company leave
                        // only company. extras then holds one field, and extraValues holds one
                        // empty string.
                        if (!Arrays.asList("name", "phone", "sex", "idcard").contains(field.getSignName())) {
                            extras.add(field);
                            extraValues.add("");
                        }
                    }
                }
                XRvPureDataAdapter<ACDetailsREBACK.DataBean.SignFromDataBean> adapter = new XRvPureDataAdapter<ACDetailsREBACK.DataBean.SignFromDataBean>() {
                    @Override
                    public int getItemLayout(int viewType) {
                        return R.layout.item_signfrom;
                    }

                    @Override
                    public void onBindViewHolder(@NonNull final XRvViewHolder holder, int position) {
                        ((TextView) holder.getView(R.id.title)).setText(mDatas.get(position).getSignCname());
                        EditText value = holder.getView(R.id.value);
                        // The tag marks an EditText that already has a watcher. Recycled rows
                        // reuse their EditText, so without this check each bind would stack
                        // another watcher on it.
                        if (value.getTag() == null) {
                            value.setTag(holder);
                            value.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // The watcher asks the holder for its current position rather
                                    // than using the bound position, because the holder is later
                                    // rebound to other rows. Edits made while the row has no
                                    // adapter position are dropped.
                                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                        extraValues.set(holder.getAdapterPosition(), s.toString());
                                    }
                                }
                            });
                        }
                        // Restoring the stored answer on every bind keeps a recycled EditText from
                        // showing the text of the row it last held. The watcher also sees this
                        // setText.
                        value.setText(extraValues.get(position));
                    }
                };
                adapter.setDatas(extras);
                zidingyileixing.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                zidingyileixing.setAdapter(adapter);
            }
        });
    }

    private void showticket(ACDetailsREBACK.DataBean.PaperTypeDataBean chosen) {
        ticket = chosen;
        ticketName.setText(chosen.getPaperName());
        // The price is shown after a ￥ sign; for example, a cost of 99 shows as ￥99.
        textmoney.setText("￥" + chosen.getPaperCost());
    }

    @OnClick({R.id.ticket_type_rl, R.id.sex_rl, R.id.signin_now,R.id.card_type_rl,R.id.reback,R.id.textmoney,R.id.brithday_rl,R.id.ac_title_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.ticket_type_rl:
                showticketdialog();
                break;
            case R.id.brithday_rl:
                showbirthdaydialog();
                break;
            case R.id.sex_rl:
                showseldialog();
                break;
            case R.id.card_type_rl:
                showcarddialog();
                break;
            case R.id.signin_now:
                // If the agreement box is not ticked, the click only shows an error toast and
                // nothing is sent.
                if (!isAgree.isChecked()) {
                    toastError("请先同意用户协议");
                    break;
                }
                // The application context only supplies the package for the explicit Intent. The
                // target activity is named by class.
                // The rows beyond name and phone go as the sign-up's form data; empty ones are left out.
                List<Map<String, String>> form = new ArrayList<>();
                // Entries keep this order: sex, ID type, ID number, birthday, then the extra
                // fields in server order. Gson turns the list into a JSON array of {signName,
                // signCname, signData} objects.
                field(form, "sex", "性别", sexTag.getText().toString());
                field(form, "cardType", "证件类型", cardTypeTx.getText().toString());
                field(form, "idcard", "证件号码", cardnumEt.getText().toString());
                field(form, "birthday", "出生日期", brithdayName.getText().toString());
                // extraValues.get(i) belongs to extras.get(i) because loaddata filled both lists
                // in the same loop.
                for (int i = 0; i < extras.size(); i++) {
                    field(form, extras.get(i).getSignName(), extras.get(i).getSignCname(), extraValues.get(i));
                }
                // putExtras copies every extra of the incoming Intent, so the activity id travels
                // on alongside name, phone, paperName and signDataJson. Name and phone are passed
                // exactly as typed, even when empty.
                startActivity(new Intent(getApplicationContext(),SigninPayActivity.class).putExtras(getIntent())
                        .putExtra("name", realNameEt.getText().toString()).putExtra("phone", phoneEt.getText().toString())
                        .putExtra("paperName", ticket == null ? null : ticket.getPaperName()).putExtra("signDataJson", new Gson().toJson(form)));
                break;
        }
    }

    /**
     * LinkedHashMap keeps the keys in insertion order. An empty or null value adds nothing.
     * Example: field(form, "sex", "性别", "男") appends
     * {"signName":"sex","signCname":"性别","signData":"男"}.
     */
    private static void field(List<Map<String, String>> form, String name, String cname, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        Map<String, String> item = new LinkedHashMap<>();
        item.put("signName", name);
        item.put("signCname", cname);
        item.put("signData", value);
        form.add(item);
    }

    /**
     * Shows the activity's tickets in a CircleDialog, as showseldialog does; the clicked position is
     * the index in tickets.
     */
    private void showticketdialog() {
        // Labels are built in tickets order. Example: a paperName of VIP with a cost of 99 gives
        // "VIP  ￥99", with two spaces before the sign.
        ArrayList<String> names = new ArrayList<>();
        for (ACDetailsREBACK.DataBean.PaperTypeDataBean t : tickets) {
            names.add(t.getPaperName() + "  ￥" + t.getPaperCost());
        }
        new CircleDialog.Builder(this)
                .setItems(names, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        showticket(tickets.get(position));
                    }
                })
                .show();
    }

    private void showbirthdaydialog() {
        // Calendar months start at 0, so this start date is January 1, 1900. The end of the range
        // passed below is the current moment, so no future date can be picked.
        Calendar start = Calendar.getInstance();
        start.set(1900, 0, 1);
        // setType shows only the year, month and day wheels, and the hour, minute and second
        // wheels are hidden.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is stored as text such as 1990-05-03, and signin_now reads it back from
                // brithdayName as the birthday value.
                brithdayName.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(start, Calendar.getInstance())
                .isCenterLabel(false)
                .build()
                .show();
    }

    private void showcarddialog() {
           new CircleDialog.Builder(this)
                   .setItems(cardtypelist, new AdapterView.OnItemClickListener() {
                       @Override
                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                           // The chosen label itself, not its index, becomes the cardType value
                           // that is sent with the form.
                           cardTypeTx.setText(cardtypelist.get(position));

                       }
                   })
                   .show();
    }

    private void showseldialog() {
        new CircleDialog.Builder(this)
                .setItems(sexlist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // As with the ID type, the label text is what signin_now later sends as
                        // the sex value.
                        sexTag.setText(sexlist.get(position));

                    }
                })
                .show();
    }
}
