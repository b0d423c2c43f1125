/*
 * Runs a form screen that reads "money" and "indentId" from the launching intent, shows the money
 * value and wraps the id as a single Sqfpsend in list. Two checkboxes act as a one-of-two switch
 * that sets type to 0 or 1, and type 0 also shows the shuifei field and shuihaolayout. On submit,
 * onViewClicked checks that the fields required for the current type are non-empty and then calls
 * submitmethod. That method posts the form with the stored user's signature as token to the
 * "/indent/add/invoice" endpoint under BaseApplication.INTERAPI, and its callback reacts to the
 * returned code.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.cyravik.dongtudi.bean.SQFPREBACK;
import com.cyravik.dongtudi.bean.Sqfpsend;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SQFPActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.fapiaojine)
    TextView fapiaojine;
    @BindView(R.id.fapiaotaitou)
    EditText fapiaotaitou;
    @BindView(R.id.shuifei)
    EditText shuifei;
    @BindView(R.id.shoujianren)
    EditText shoujianren;
    @BindView(R.id.cellphone)
    EditText cellphone;
    @BindView(R.id.shoujiandizhi)
    EditText shoujiandizhi;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.shuihaolayout)
    LinearLayout shuihaolayout;
    /**
     * Both values are filled from the intent in findviews and stay null until it runs.
     */
    String money;
    String indentId;
    /**
     * findviews adds one entry built from indentId, and submitmethod serialises the whole list
     * into the "indentIdsJson" parameter as a JSON array.
     */
    List<Sqfpsend> list=new ArrayList<>();

    Gson gson=new Gson();
    /**
     * Holds 0 or 1 and decides both the required fields and the "type" value sent; it starts at 0,
     * so shuifei is required and tallageCode is sent until checkbox2 is checked.
     */
    int type=0;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_sqfp;
    }

    @Override
    protected void findviews() {
        Intent intent=getIntent();
         money=intent.getStringExtra("money");
         indentId=intent.getStringExtra("indentId");
         Sqfpsend send=new Sqfpsend(indentId);
         list.add(send);
         fapiaojine.setText(money);

        // Only the checked case does work: the setChecked(false) calls made by the other listener
        // fire this listener with false, and the if (b) guard ignores them.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkbox2.setChecked(false);
                    type=0;
                    checkbox2.setEnabled(true);
                    // A checked box disables itself, so the user can only switch by checking the
                    // other box and can never leave both unchecked through the UI.
                    checkbox1.setEnabled(false);
                    shuifei.setVisibility(View.VISIBLE);
                    shuihaolayout.setVisibility(View.VISIBLE);


                }
            }


        });
        // Mirror of the checkbox1 listener, except that type 1 hides the shuifei input and its
        // layout, and submitmethod then leaves out tallageCode.
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkbox1.setChecked(false);
                    checkbox2.setEnabled(false);
                    checkbox1.setEnabled(true);
                    type=1;
                    shuifei.setVisibility(View.GONE);
                    shuihaolayout.setVisibility(View.GONE);

                }
            }


        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * ButterKnife wires both ids here, so the switch on getId picks the action; reback just closes
     * the screen.
     */
    @OnClick({R.id.reback, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.submit:
                // Type 0 needs six fields including shuifei, and type 1 needs the other five.
                // TextUtils.isEmpty only rejects zero-length text, so a field of spaces passes.
                if (type==0) {
                    if (TextUtils.isEmpty(fapiaotaitou.getText().toString())
                            ||TextUtils.isEmpty(shuifei.getText().toString())
                            ||TextUtils.isEmpty(beizhu.getText().toString())
                            ||TextUtils.isEmpty(shoujianren.getText().toString())
                            ||TextUtils.isEmpty(shoujiandizhi.getText().toString())
                            ||TextUtils.isEmpty(cellphone.getText().toString())){
                        toastError("请输入完整信息！");
                    }else {
                        submitmethod();
                    }
                }else {
                    if (TextUtils.isEmpty(fapiaotaitou.getText().toString())
                            ||TextUtils.isEmpty(beizhu.getText().toString())
                            ||TextUtils.isEmpty(shoujianren.getText().toString())
                            ||TextUtils.isEmpty(shoujiandizhi.getText().toString())
                            ||TextUtils.isEmpty(cellphone.getText().toString())){
                        toastError("请输入完整信息！");
                    }else {
                        submitmethod();
                    }
                }

                break;
        }
    }

    /**
     * Shows a loading indicator, and both onSuccess and onError hide it again before anything
     * else. Every value is read from the views at call time, so edits made while the request is in
     * flight are not sent.
     */
    private void submitmethod() {
        loading("加载中...");
        final GreenDaoManager manager=GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String,String> map=new HashMap<>();
        map.put("indentIdsJson",gson.toJson(list));
        map.put("tallageName",fapiaotaitou.getText().toString());
        // tallageCode is sent only for type 0, which matches the shuifei field being hidden for
        // type 1.
        if (type!=1){
            map.put("tallageCode",""+shuifei.getText().toString());
        }
        map.put("ramark",beizhu.getText().toString());
        map.put("recipients",shoujianren.getText().toString());
        map.put("consigneeAddress",shoujiandizhi.getText().toString());
        map.put("type",""+type);
        map.put("phone",cellphone.getText().toString());
        map.put("token",manager.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/indent/add/invoice", map, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                hideLoading();
                SQFPREBACK reback=gson.fromJson(json,SQFPREBACK.class);
                // "200" shows the server message and closes the screen. "000" clears the locally
                // stored user through clearUserDao and opens DefaultLoginActivity while this
                // activity stays in the back stack. Any other code only shows the message.
                if (reback.getCode().equals("200")){
                    toastSuccess(reback.getMsg());
                    finish();
                }else if (reback.getCode().equals("000")) {
                    manager.clearUserDao();
                    toastError(reback.getMsg());
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(reback.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                // The screen stays open on a transport error, so the filled form can be submitted
                // again.
                hideLoading();
                toastError(error);
            }
        });
    }
}
