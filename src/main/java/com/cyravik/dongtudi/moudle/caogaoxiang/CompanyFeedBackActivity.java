/*
 * Collects feedback text and an optional phone number and sends them to the server. initEvent
 * attaches a watcher that shows the text's current length and trims input past the 200-character
 * limit held in num. A tap on commit checks the text and then calls fasongyijian, which posts it
 * with the stored token. A success code hides the keyboard and closes the screen. The back button
 * also hides the keyboard and closes, without sending anything.
 */
package com.cyravik.dongtudi.moudle.caogaoxiang;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.cyravik.dongtudi.bean.FeedBackReback;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class CompanyFeedBackActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.nowtx)
    TextView nowtx;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Upper bound on the feedback length, checked in afterTextChanged.
     */
    int num = 200;
    Gson gson=new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_feed_back;
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void init() {
    }
    /**
     * hasPhone decides whether the phone key is sent at all. When it is false, the phone argument
     * is ignored.
     */
    public void fasongyijian(String content,String phone,boolean hasPhone){

        Map<String,String> maps=new HashMap<>();
        maps.put("token",GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        maps.put("describe",content);

        if (hasPhone){
            maps.put("phone",phone);
        }

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/user/user/userFeedback",  maps, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                FeedBackReback feedBackReback = gson.fromJson(s, FeedBackReback.class);
                // "200" means success and "000" sends the user to the login screen. Any other code
                // shows the server's message.
                if (feedBackReback.getCode().equals("200")){
                    toastSuccess(feedBackReback.getMsg());
                    // Hides the keyboard tied to this window before the screen finishes.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    finish();
                }else if (feedBackReback.getCode().equals("000")){
                    Toast.makeText(getApplicationContext(), feedBackReback.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                }else {
                    toastError(feedBackReback.getMsg());
                }
            }

            @Override
            public void onError(String s) {
                hideLoading();
                toastError(s);
            }
        });
    }

    @Override
    protected void loaddata() {
    }

    @Override
    protected void initEvent() {
        contentEt.addTextChangedListener(new TextWatcher() {
            // temp holds the text passed to onTextChanged, so afterTextChanged can compare its
            // length with num.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                int num1 = num - s.length();
                int num2 = s.length();
                // The counter label shows the raw character count, for example 37 after typing 37
                // characters.
                nowtx.setText(s.length()+"");
                selectionStart = contentEt.getSelectionStart();
                selectionEnd = contentEt.getSelectionEnd();
                // When a keystroke pushes the text past num, the character just before the cursor
                // is removed. Typing a 201st character at the end gives selectionStart 201, so the
                // range 200 to 201 is deleted and 200 characters remain.
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // setText fires this watcher again, but the text is then at the limit, so
                    // nothing more is deleted.
                    contentEt.setText(s);
                    contentEt.setSelection(tempSelection);
                }
            }
        });
    }

    @OnClick({R.id.reback, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                /*隐藏软键盘*/
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.commit:
                // The checks run in order: empty text first, then fewer than 10 characters, then
                // whether a phone number was entered. A 9-character entry is rejected and a
                // 10-character one is sent. An empty phone field sends the feedback without the
                // phone key.
                if (TextUtils.isEmpty(contentEt.getText().toString())){
                    toast("请输入问题！");
                }else if (contentEt.getText().toString().length()<10){
                    toast("请输入10个字以上！");
                }else if (TextUtils.isEmpty(numberEt.getText().toString())){
                    fasongyijian(contentEt.getText().toString(),"",false);
                }else {
                    fasongyijian(contentEt.getText().toString(),numberEt.getText().toString(),true);
                }
                break;
        }
    }
}
