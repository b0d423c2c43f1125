/*
 * Shows one order for an activity sign-up and offers payment, cancellation, the e-ticket and the
 * full sign-up forms. findviews reads the order id and refund type from the Intent, and loaddata
 * then posts the order id with the user's token and fills the views from the reply. The order
 * state in that reply decides which section is visible, and the sign-up id it carries is stored
 * for the "more" link. Clicks are dispatched by view id; cancellation posts a refund request and
 * closes the screen, while the other actions start new activities with the order id or the sign-up
 * id.
 */
package com.cyravik.dongtudi.moudle.OrderDetails;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.OrderDetailsReBack;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.OrderPay.OrderPayActivity;
import com.cyravik.dongtudi.moudle.chakandianzipiao.ChakanDianZiPiaoActivity;

import java.util.HashMap;

public class OrderDetailsActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.baomingxinxi)
    TextView baomingxinxi;
    @BindView(R.id.baomingxinxi_rl)
    RelativeLayout baomingxinxiRl;
    @BindView(R.id.baomingzhexinix)
    LinearLayout baomingzhelinearLayout;
    @BindView(R.id.ac_image_rv)
    ImageView acImageRv;
    @BindView(R.id.ac_title_rv)
    TextView acTitleRv;
    @BindView(R.id.ac_time_rv)
    TextView acTimeRv;
    @BindView(R.id.click_item_rv)
    RelativeLayout clickItemRv;
    @BindView(R.id.name_tx)
    TextView nameTx;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.piaozhong_tx)
    TextView piaozhongTx;
    @BindView(R.id.piaojia_tx)
    TextView piaojiaTx;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.cancel_sign)
    TextView cancelSign;
    @BindView(R.id.ckdzp)
    TextView ckdzp;
    @BindView(R.id.money_tx)
    TextView moneyTx;
    @BindView(R.id.money_layout)
    LinearLayout moneyLayout;
    @BindView(R.id.pay_now)
    TextView pay_now;
    @BindView(R.id.morelist)
    RelativeLayout morelist;


    /**
     * Null until a successful order reply sets it, and passed on to BmrxxDetailsActivity from the
     * morelist click.
     */
    String acSignUpId;
    /**
     * Read from the "indentId" extra; it is sent as indentId to the server and passed as "id" to
     * the payment and e-ticket screens.
     */
    String intentId;
    /**
     * Only the value "4" changes anything: it hides the cancel button.
     */
    String refundType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void loaddata() {
        getOrderData();
    }

    private void getOrderData() {
        loading("数据加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> param1 = new HashMap<>();
        param1.put("indentId", intentId);
        param1.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/get", param1, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                OrderDetailsReBack bean = new Gson().fromJson(response, OrderDetailsReBack.class);
                // State "0" shows the payment bar and hides the registrant section, "1" does the
                // reverse, and every other state hides both.
                if ("200".equals(bean.getCode())) {
//                    判断显示还是隐藏
                    if ("0".equals(bean.getData().getIndentState())) {
//                    待支付
                        moneyLayout.setVisibility(View.VISIBLE);
                        baomingzhelinearLayout.setVisibility(View.GONE);
                    } else if ("1".equals(bean.getData().getIndentState())) {
//                    已支付，待参与
                        baomingzhelinearLayout.setVisibility(View.VISIBLE);
                        moneyLayout.setVisibility(View.GONE);
                    } else {
//                    既不是待支付，也不是待参与
                        moneyLayout.setVisibility(View.GONE);
                        baomingzhelinearLayout.setVisibility(View.GONE);
                    }
                    // The image URL is the photo base path followed by the banner path, and
                    // skipping the memory cache makes each load fetch it again.
                    Glide.with(getApplicationContext())
                            .load(BaseApplication.INTERPHOTO + bean.getData().getBannerImg())
                            .skipMemoryCache(true)
                            .into(acImageRv);
                    acTitleRv.setText(bean.getData().getTitle());
                    acTimeRv.setText(bean.getData().getTime());
                    nameTx.setText(bean.getData().getSignName());
                    phone.setText(bean.getData().getPhone());
                    piaozhongTx.setText(bean.getData().getPaperName() + ":");
                    // Concatenation turns the cost into a String, so setText shows it as text and
                    // never takes it for a resource id.
                    piaojiaTx.setText(bean.getData().getCost() + "");
                    // The status text is written only for state "1"; for other states the label
                    // keeps the text from the layout.
                    if ("1".equals(bean.getData().getIndentState()))
                        status.setText("待参与");
                    baomingxinxi.setText(bean.getData().getSignName() + "（" + bean.getData().getPhone() + ")");
                    // Stored for the morelist click, which passes it to BmrxxDetailsActivity.
                    acSignUpId = bean.getData().getAcSignUpId();
                    moneyTx.setText(bean.getData().getCost() + "");
                } else if ("000".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // An expired login clears the stored user and opens the login screen, leaving
                    // this screen open.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Any other code shows the server message and closes the screen.
                    finish();
                }
            }
        });
    }

    @Override
    protected void findviews() {
        // loaddata relies on intentId being read here, since the order request sends it.
        refundType = this.getIntent().getStringExtra("refundType");
        intentId = this.getIntent().getStringExtra("indentId");
        // A refund type of "4" removes the cancel button.
        if ("4".equals(refundType))
            cancelSign.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.reback, R.id.baomingxinxi_rl, R.id.cancel_sign, R.id.ckdzp, R.id.money_tx, R.id.pay_now, R.id.morelist})
    public void onViewClicked(View view) {
        // The baomingxinxi_rl and money_tx cases are wired to this handler but do nothing.
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.baomingxinxi_rl:
                break;
            case R.id.cancel_sign:
                quxiaobaom();
                break;
            case R.id.ckdzp:
                chakandianzipiao();
                break;
            case R.id.money_tx:
                break;
            case R.id.pay_now:
                Intent intent = new Intent(getApplicationContext(), OrderPayActivity.class);
                // The order id is passed to the payment screen under the key "id".
                intent.putExtra("id", intentId);
                startActivity(intent);
                break;
            case R.id.morelist:
                Intent intent1 = new Intent(getApplicationContext(), BmrxxDetailsActivity.class);
                // If the order reply has not arrived yet, acSignUpId is still null and a null
                // extra is sent.
                intent1.putExtra("acSignUpId", acSignUpId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Opens the e-ticket screen for this order, passing the order id as "id".
     */
    private void chakandianzipiao() {
        Intent intent = new Intent(getApplicationContext(), ChakanDianZiPiaoActivity.class);
        intent.putExtra("id", intentId);
        startActivity(intent);
    }

    /**
     * Posts a refund request for the order. A reply of "200" shows the server message and closes
     * the screen, "000" clears the user and opens the login screen, and any other code shows the
     * message and also closes the screen.
     */
    private void quxiaobaom() {
        loading("数据加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> param1 = new HashMap<>();
        param1.put("indentId", intentId);
        param1.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/signup/refund", param1, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if ("200".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else if ("000".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
