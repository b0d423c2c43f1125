/*
 * Electronic ticket screen: loaddata posts the "id" extra as indentId with the stored token, then
 * fills the labels from the order. The order reply is also parsed a second time as TicketQRBean,
 * then given type "ticket" and the sign-up id as paperId. The result is serialized and drawn as a
 * 480 by 480 QR code. An expired login ("000") clears the stored user and brings the login screen
 * forward.
 */
package com.cyravik.dongtudi.moudle.chakandianzipiao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.OrderDetailsReBack;
import com.cyravik.dongtudi.bean.TicketQRBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.QRCode.encode.CodeCreator;

import java.util.HashMap;

/**
 * 查看电子票: the ticket of a paid order (the "id" extra): activity, time, ticket type and the
 * person signed up, with a QR code the organizer scans to check the ticket. The QR holds a
 * "ticket" JSON with the sign-up id as paperId and the order's activityId, as the scan on the
 * home page reads it.
 */
public class ChakanDianZiPiaoActivity extends BaseActivity {

    RelativeLayout reback;
    TextView acTitle, acTime, paperName, signName;
    ImageView qrcodeiv;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chakan_dian_zi_piao;
    }

    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        acTitle = findViewById(R.id.ac_title_tx);
        acTime = findViewById(R.id.ac_time_tx);
        paperName = findViewById(R.id.paper_name_tx);
        signName = findViewById(R.id.sign_name_tx);
        qrcodeiv = findViewById(R.id.qrcodeiv);
        // The back listener is set here in findviews, since initEvent is left empty.
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        // Both callbacks hide this loading dialog before handling the reply.
        loading("加载中...");
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("indentId", getIntent().getStringExtra("id"));
        map.put("token", greenDaoManager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/get", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                OrderDetailsReBack bean = gson.fromJson(response, OrderDetailsReBack.class);
                if ("200".equals(bean.getCode())) {
                    acTitle.setText(bean.getData().getTitle());
                    acTime.setText(bean.getData().getTime());
                    // Shown as ticket name and cost joined by a full-width colon, for example
                    // "普通票：50".
                    paperName.setText(bean.getData().getPaperName() + "：" + bean.getData().getCost());
                    // Shows the signer's name with the phone in full-width brackets.
                    signName.setText(bean.getData().getSignName() + "（" + bean.getData().getPhone() + "）");
                    // The order's data carries its activityId, read here in the ticket's own shape.
                    TicketQRBean ticket = gson.fromJson(response, TicketQRBean.class);
                    ticket.setType("ticket");
                    // paperId is overwritten with the order's sign-up id, so the code identifies
                    // the sign-up rather than the ticket type.
                    ticket.getData().setPaperId(bean.getData().getAcSignUpId());
                    // The QR content is the whole re-serialized bean, so any field TicketQRBean
                    // reads from the order reply ends up in the code.
                    qrcodeiv.setImageBitmap(CodeCreator.createQRCode(gson.toJson(ticket), 480, 480, null));
                } else if ("000".equals(bean.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity forward instead of
                    // stacking another; this screen stays open beneath it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(bean.getMsg());
                }
            }
        });
    }
}
