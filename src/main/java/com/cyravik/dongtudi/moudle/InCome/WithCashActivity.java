/*
 * Lets the user request a withdrawal of a typed amount to a bank card. init posts the user's token
 * to "/bank/get/list" and preselects the first card returned; with no cards it shows a prompt and
 * clears bannkid. SelectCardActivity can change the card, and its CardPostBean reaches selectCard
 * while this activity is registered on the EventBus, from findviews until onDestroy. One button
 * fills the amount from the wallet balance at "/wallet/wallet/get". The other button posts the
 * token, the amount and bannkid to "/wallet/wallet/withdrawapply" and finishes on "200". Every
 * request treats "000" as an ended session and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.CashierInputFilter;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.CardPostBean;
import com.cyravik.dongtudi.bean.WCBEAN;
import com.cyravik.dongtudi.bean.WITHCASHBEAN;
import com.cyravik.dongtudi.bean.WalletBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithCashActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.selectcard)
    RelativeLayout selectcard;
    @BindView(R.id.moneyet)
    EditText moneyet;
    @BindView(R.id.tixianall)
    TextView tixianall;
    @BindView(R.id.tixiannow)
    TextView tixiannow;

    @BindView(R.id.acuser_datas)
    TextView bannkCardName;

    /**
     * Uuid of the selected card. TextUtils.isEmpty treats both null and "" as no card, and the
     * withdraw button refuses to submit in that case.
     */
    String bannkid;
    Gson gson = new Gson();
    /**
     * The last card received from SelectCardActivity. Only its uuid, name and code are read, at
     * the moment it arrives.
     */
    CardPostBean cardPostBean;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_with_cash;
    }

    @Override
    protected void loaddata() {
        // setFilters replaces any input filters the layout set on the amount field.
        InputFilter[] filters = {new CashierInputFilter()};
        moneyet.setFilters(filters);
    }

    @Override
    protected void init() {
        loading("加载中...");
        HashMap params1 = new HashMap<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(WithCashActivity.this);
        params1.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/bank/get/list", params1,
                new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String error) {
                        hideLoading();
                        toastError(error);
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        WCBEAN wcbean = gson.fromJson(json, WCBEAN.class);
                        if (wcbean.getCode().equals("200")) {
                            if (wcbean.getData().getDatas().size() > 0){
                                // An empty name or the literal text "null" both mean the label
                                // shows only the code. Otherwise name and code are joined with no
                                // separator, so name "X" and code "12" display "X12".
                                if (("null".equals(wcbean.getData().getDatas().get(0).getBankName())) || (TextUtils.isEmpty(wcbean.getData().getDatas().get(0).getBankName()))){
                                    bannkCardName.setText(wcbean.getData().getDatas().get(0).getBankCode());
                                }else {
                                    bannkCardName.setText(wcbean.getData().getDatas().get(0).getBankName()+wcbean.getData().getDatas().get(0).getBankCode());

                                }
                                // The card's uuid, not its bank code, is what the withdrawal later
                                // sends.
                                bannkid = wcbean.getData().getDatas().get(0).getUuid();
                            }else {
                                // bannkid is cleared so that the withdraw button shows its card
                                // error until the user picks a card.
                                bannkCardName.setText("请先点此绑定银行卡");
                                bannkid = "";
                            }

                        } else if (wcbean.getCode().equals("000")) {
                            toastError(wcbean.getMsg());
                            // The stored user is cleared before the login screen opens.
                            greenDaoManager.clearUserDao();
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            startActivity(intent);
                        } else {
                            toastError(wcbean.getMsg());
                        }

                    }
                });

    }

    @Override
    protected void findviews() {
        EventBus.getDefault().register(this);
    }
    @OnClick({R.id.reback, R.id.selectcard, R.id.tixianall, R.id.tixiannow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();

                break;
            case R.id.selectcard:
                Intent intent = new Intent(getApplicationContext(), SelectCardActivity.class);
                // The extra is left out when no card is selected, so SelectCardActivity reads null
                // for it.
                if (!TextUtils.isEmpty(bannkid)) {
                    intent.putExtra("bankid", bannkid);
                }
                startActivity(intent);
                break;
            case R.id.tixianall:
                iwanttixianall();
                break;
            case R.id.tixiannow:
                // The card is checked first. The amount is only checked for being empty here, and
                // any other limits come from the input filter.
                if (TextUtils.isEmpty(bannkid)){
                    toastError("银行卡信息不全！");
                }else {
                    if (TextUtils.isEmpty(moneyet.getText().toString())) {
                        toastError("请输入金额");
                    }else {
                        tixiannowMethod();
                    }

                }

                break;
            default:
                break;
        }
    }

    private void tixiannowMethod() {
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap param2 = new HashMap<>();
        param2.put("token",greenDaoManager.getUser().getSignature());
        // The amount is sent exactly as typed.
        param2.put("withdrawMoney",moneyet.getText().toString());
        // The key says bankCodeId, but the value is the card's uuid.
        param2.put("bankCodeId",bannkid);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/wallet/wallet/withdrawapply", param2,
                new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String error) {
                        hideLoading();
                        toastError(error);
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        WITHCASHBEAN wcbean = gson.fromJson(json, WITHCASHBEAN.class);
                        if (wcbean.getCode().equals("200")) {
                            Toast.makeText(getApplicationContext(),wcbean.getMsg(),Toast.LENGTH_SHORT).show();
                            // On success this shows the server message and closes the screen.
                            finish();
                        } else if (wcbean.getCode().equals("000")) {
                            toastError(wcbean.getMsg());
                            greenDaoManager.clearUserDao();
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            startActivity(intent);
                        } else {
                            toastError(wcbean.getMsg());
                        }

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

    private void iwanttixianall() {
        loading("加载中");
        GreenDaoManager greenDaoManager1 = GreenDaoManager.getInstance(getApplicationContext());
        HashMap param = new HashMap<>();
        param.put("token", greenDaoManager1.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/wallet/wallet/get", param, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                WalletBean bean = gson.fromJson(json, WalletBean.class);
                if (bean.getCode().equals("200")) {
                    // Keeps only the part of the balance before the first dot, and parseInt also
                    // drops leading zeros. For example "123.45" gives "123" and "007.5" gives "7".
                    moneyet.setText("" + Integer.parseInt(bean.getData().getAvailableBalance().split("\\.")[0]));
                } else if (bean.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(BaseApplication.getContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(bean.getMsg());
                }

            }
        });
    }
    /**
     * Receives the card posted by SelectCardActivity on the main thread and switches both the
     * withdrawal target and the label to it. Unlike init, the label here always joins name and
     * code, without the empty-name case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCard(CardPostBean cardPostBean1) {
        cardPostBean = cardPostBean1;
        bannkid = cardPostBean.getUuid();
        bannkCardName.setText(cardPostBean.getBankName()+cardPostBean.getBankCode());
    }

}
