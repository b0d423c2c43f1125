/*
 * Sends a friend request from the cached user to another user. The message box is pre-filled with
 * a self-introduction built from the cached user's nickname, and the target user's id comes from
 * the launching intent. Pressing send posts the user's token, the typed message and the target id
 * to the friend-add endpoint. The reply is parsed as a BaseBean: code "200" shows the server
 * message and closes the screen, "000" reports an expired login and opens the login screen, and
 * any other code shows the server message as an error.
 */
package com.cyravik.dongtudi.moudle.BeFriends;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class BeFriendsActivity extends BaseActivity {
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.add_content)
    EditText addContent;
    @BindView(R.id.send)
    TextView send;
    /**
     * Target user's id, read from the intent extra "id". It is sent as joinUserId exactly as read,
     * so it is null when the extra is absent.
     */
    String addwho;

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        GreenDaoManager status = GreenDaoManager.getInstance(BeFriendsActivity.this);
        // The greeting prefix is fixed text. The user can edit or replace the whole message before
        // sending.
        addContent.setText("我是"+status.getUser().getUser_nicename());
    }

    @Override
    protected void loaddata() {
        addwho = getIntent().getStringExtra("id");

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_be_friends;
    }


    @OnClick({R.id.reback, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.send:
                befriends();
                break;
        }
    }

    private void befriends() {
        loading("加载中...");
        GreenDaoManager status = GreenDaoManager.getInstance(getApplicationContext());
        Map<String,String> map = new HashMap<>();
        map.put("token",status.getUser().getSignature());
        // A period is always appended to the typed text, so an empty box sends ".".
        map.put("remarkMsg",addContent.getText().toString()+".");
        map.put("joinUserId",addwho);
        // Both callbacks hide the loading indicator first, so it is dismissed whether the request
        // succeeds or fails.
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/user/friend/add", map, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response,BaseBean.class);
                if(baseBean.getCode().equals("200")){
                    Toast.makeText(getApplicationContext(), baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                    finish();
                }else if(baseBean.getCode().equals("000")){
                    Toast.makeText(getApplicationContext(), "登录过期！",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(),DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    toastError(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                toastError(errorMsg);
            }
        });
    }
}
