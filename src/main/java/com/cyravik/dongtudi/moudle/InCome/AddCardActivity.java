/*
 * Form for adding a bank card. It loads the current user's profile to preset the account type,
 * phone and name, and tapping the bank field opens SideBarActivity. A chosen bank name arrives
 * here as an EventPostCard over EventBus, and the form is then submitted to the server. Two
 * checkboxes act as a mutually exclusive account-type switch whose state is kept in checknow and
 * sent as bankType. On a confirmed save the activity posts AddCardEVENT and closes; on code "000"
 * it clears the stored user and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.AddCardEVENT;
import com.cyravik.dongtudi.bean.AddCardReback;
import com.cyravik.dongtudi.bean.EventPostCard;
import com.cyravik.dongtudi.bean.MyDataBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.Test.SideBarActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCardActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.card_name_tx)
    TextView cardNameTx;
    @BindView(R.id.card_name_et)
    EditText cardNameEt;
    @BindView(R.id.card_bank_et)
    EditText cardBankEt;
    @BindView(R.id.card_num_et)
    EditText cardNumEt;
    @BindView(R.id.card_phone_et)
    EditText cardPhoneEt;
    @BindView(R.id.sumit)
    TextView sumit;
    /**
     * Bound to card_zongbank_et; it shows the chosen bank name and, when tapped, opens
     * SideBarActivity.
     */
    @BindView(R.id.card_zongbank_et)
    TextView getCardNameTx;
    /**
     * Account type sent as bankType: 0 while checkbox1 is checked, 1 while checkbox2 is checked.
     */
    int checknow = 0;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void init() {

    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can set the text directly; events
     * are delivered only while registered, from findviews until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTableObj(EventPostCard tables) {     //订阅方法，当接收到事件的时候，会调用该方法
        getCardNameTx.setText(tables.getCardName());
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        // Registration has to happen before an EventPostCard is posted, otherwise the chosen bank
        // name never reaches this screen.
        EventBus.getDefault().register(this);
        if (checkbox1.isChecked()) {
            checknow = 0;
        }
        // Checking one box unchecks the other and disables the checked one, so the user can switch
        // only by tapping the unchecked box. For example, checking checkbox2 sets checknow to 1
        // and unchecks checkbox1, whose listener then relabels the name field; setChecked with an
        // unchanged state fires no listener, so the chain stops there.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checknow = 0;
                    checkbox2.setChecked(false);
                    checkbox1.setEnabled(false);
                    checkbox2.setEnabled(true);
                    cardNameTx.setText("姓名：");
                } else {
                    checknow = 1;
                    cardNameTx.setText("企业名称：");
                    checkbox2.setChecked(true);
                    checkbox1.setEnabled(true);
                    checkbox2.setEnabled(false);
                }
            }
        });
        // This listener never changes the label; the label changes through checkbox1's listener,
        // which the setChecked calls below trigger.
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checknow = 1;
                    checkbox1.setChecked(false);
                    checkbox2.setEnabled(false);
                    checkbox1.setEnabled(true);
                } else {
                    checknow = 0;
                    checkbox1.setChecked(true);
                    checkbox2.setEnabled(true);
                    checkbox1.setEnabled(false);
                }
            }
        });

        getBaseData();

    }

    /**
     * Fetches the current user's profile to preset the form. authType "0" checks checkbox1 and any
     * other value checks checkbox2, which through the listeners also sets checknow and the label.
     */
    private void getBaseData() {
        loading("加载中...");
        final HashMap<String, String> map = new HashMap<String, String>();

        map.put("token", GreenDaoManager.getInstance(getApplication()).getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/get/user", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                MyDataBean myData = gson.fromJson(response, MyDataBean.class);
                // Responses with any code other than "200" leave the form unchanged and show no
                // message.
                if (myData.getCode().equals("200")) {
                    if (myData.getData().getAuthType().equals("0")) {
                        //个人
                        checkbox1.setChecked(true);
                    } else {
                        checkbox2.setChecked(true);
                    }
                    // The phone is filled only when present; the name is always written, and
                    // concatenation turns a null name into the text null.
                    if (!TextUtils.isEmpty(myData.getData().getPhone())) {
                        cardPhoneEt.setText(myData.getData().getPhone() + "");
                    }

                    cardNameEt.setText(myData.getData().getuName() + "");
                }
            }
        });


    }

    @Override
    protected void loaddata() {

    }

    private void hideInput(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @OnClick({R.id.reback, R.id.sumit, R.id.card_zongbank_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_zongbank_et:
                startActivity(new Intent(getApplicationContext(), SideBarActivity.class));
                break;
            case R.id.reback:
                hideInput(getApplicationContext());
                finish();
                break;
            case R.id.sumit:
                // Every field except the opening bank is required; cardNameTx is the label rather
                // than user input, so its check fails only if the label is empty.
                if (TextUtils.isEmpty(getCardNameTx.getText().toString()) || TextUtils.isEmpty(cardNameTx.getText().toString()) || TextUtils.isEmpty(cardPhoneEt.getText().toString()) ||
                        TextUtils.isEmpty(cardNumEt.getText().toString()) || TextUtils.isEmpty(cardNameEt.getText().toString())) {
                    toastError("请完整输入所有信息！");
                } else {
                    //请求添加银行卡
                    final GreenDaoManager instance = GreenDaoManager.getInstance(getApplicationContext());
                    final HashMap<String, String> map1 = new HashMap<String, String>();
                    map1.put("bankCode", cardNumEt.getText().toString());
                    // Always true at this point, since the validation above required a bank name.
                    if(!TextUtils.isEmpty(getCardNameTx.getText().toString())){
                        map1.put("bankName", getCardNameTx.getText().toString());
                    }
                    // The opening bank name is optional and is left out of the request when blank.
                    if(!TextUtils.isEmpty(cardBankEt.getText().toString())){
                        map1.put("openBankName", cardBankEt.getText().toString());

                    }

                    map1.put("phone", cardPhoneEt.getText().toString());
                    map1.put("token", instance.getUser().getSignature());
                    // checknow becomes "0" or "1"; with checkbox2 selected, for example, bankType
                    // is "1".
                    map1.put("bankType", checknow + "");
                    map1.put("userName", cardNameEt.getText().toString());

                    // No loading indicator is shown for this request, so neither callback hides
                    // one.
                    HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/bank/add", map1, new HttpUtil.ResultCallback() {
                        @Override
                        public void onError(String error) {
                            toastError(error);
                        }

                        @Override
                        public void onSuccess(String response) {
                            AddCardReback addCardReback = gson.fromJson(response, AddCardReback.class);
                            // A save counts as successful only when the code is "200" and the
                            // message equals the exact success text; any other message with code
                            // "200" is shown as an error and the form stays open.
                            if (addCardReback.getCode().equals("200")) {
                                if(addCardReback.getMsg().equals("保存成功！")){
                                    toastSuccess(addCardReback.getMsg());
                                    // The posted AddCardEVENT lets any subscriber react to the new
                                    // card before this screen closes.
                                    EventBus.getDefault().post(new AddCardEVENT());
                                    finish();
                                }else{
                                    toastError(addCardReback.getMsg());
                                    return;
                                }
                            } else {
                                // Code "000" clears the locally stored user and opens
                                // DefaultLoginActivity; this screen itself is not finished.
                                if(addCardReback.getCode().equals("000")){
                                    instance.clearUserDao();
                                    toastError(addCardReback.getMsg());
                                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                                    startActivity(intent);
                                }else{
                                    toastError(addCardReback.getMsg());
                                }
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
