package com.cyravik.dongtudi.moudle.SiginInAc;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;

/**
 * Sign-up form screen. Its views are bound by ButterKnife from activity_sign_in_ac.
 */
public class SignInAcActivity extends BaseActivity {
    /**
     * These back the picker dialogs. The position a dialog reports is an index into these lists,
     * so their order matters.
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

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_ac;
    }

    @Override
    protected void findviews() {
        // The lists are only filled here and never cleared. This must run once per instance or the
        // entries repeat.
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

    }

    /**
     * Every id listed must exist in the layout, because the binding looks each one up as a
     * required view and throws if it is missing.
     */
    @OnClick({R.id.ticket_type_rl, R.id.sex_rl, R.id.signin_now,R.id.card_type_rl,R.id.reback,R.id.textmoney,R.id.brithday_rl,R.id.ac_title_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ticket_type_rl:
                break;
            case R.id.sex_rl:
                showseldialog();
                break;
            case R.id.card_type_rl:
                showcarddialog();
                break;
            case R.id.signin_now:
                // The application context only supplies the package for the explicit Intent. The
                // target activity is named by class.
                startActivity(new Intent(getApplicationContext(),SigninPayActivity.class).putExtras(getIntent())
                        .putExtra("name", realNameEt.getText().toString()).putExtra("phone", phoneEt.getText().toString()));
                break;
        }
    }

    /**
     * Shows cardtypelist in a CircleDialog. The clicked position matches the index in
     * cardtypelist.
     */
    private void showcarddialog() {
           new CircleDialog.Builder(this)
                   .setItems(cardtypelist, new AdapterView.OnItemClickListener() {
                       @Override
                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                       }
                   })
                   .show();
    }

    /**
     * Shows sexlist in a CircleDialog. Position 0 is the first entry added in findviews().
     */
    private void showseldialog() {
        new CircleDialog.Builder(this)
                .setItems(sexlist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                })
                .show();
    }
}
