/*
 * Lets the user write a titled announcement for a tribe and submit it. The tribe id comes from the
 * "trideId" extra in loaddata. send first checks that both text fields are filled, then posts the
 * details, title, signature token, tribe id and a fixed type to the announcement endpoint. On
 * success it posts an IMREFRSH2 event on EventBus and closes the screen. A "000" code clears the
 * stored user and opens the login screen.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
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
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.IMREFRSH2;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewAnnActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.add_content)
    EditText addContent;

    /**
     * Tribe id from the launching intent, sent as the "tribeId" parameter.
     */
    String  tride;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_ann;
    }

    @Override
    protected void loaddata() {
        tride = getIntent().getStringExtra("trideId");
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Back closes the screen without sending anything; submit runs send.
     */
    @OnClick({R.id.reback, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.submit:
                send();
                break;
        }
    }
    private void send(){
        // Both fields must be non-empty. TextUtils.isEmpty checks only for null or zero length, so
        // text made only of spaces passes.
        if (TextUtils.isEmpty(addContent.getText().toString())||TextUtils.isEmpty(title.getText().toString())){
            toastError("请输入标题和内容！");
            return;

        }
        // The loading indicator appears only after validation passes, and both callbacks hide it
        // again.
        loading("加载中...");
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(NewAnnActivity.this);
        HashMap<String,String> params = new HashMap<>();
        params.put("details",addContent.getText().toString());
        params.put("title",title.getText().toString());
        params.put("token",greenDaoManager.getUser().getSignature());
        params.put("tribeId",tride);
        // type is always sent as "1".
        params.put("type","1");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/announcement/add", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);

            }

            @Override
            public void onSuccess(String result) {
                hideLoading();

                BaseBean baseBean = new Gson().fromJson(result,BaseBean.class);
                if ("200".equals(baseBean.getCode())){
                    Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Tells EventBus subscribers of IMREFRSH2 that an announcement was added, just
                    // before this screen closes.
                    EventBus.getDefault().post(new IMREFRSH2());
                    finish();

                }else if ("000".equals(baseBean.getCode())){
                    // In the expiry case this screen shows the server's own message rather than a
                    // fixed text.
                    Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
