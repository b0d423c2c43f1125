/*
 * Lets the user post an announcement for an activity. findViews wires a back button, which hides
 * the soft keyboard and closes the host activity, and a save button, which calls send only when
 * both the title and the content fields have text. send posts the activity id, content, title,
 * stored user token and a fixed type, then parses the reply with Gson into FBGG. Reply code "200"
 * shows the message and closes the host activity. "000" clears the stored user and opens the login
 * screen, and any other code shows the server message as an error.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.FBGG;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class FBGGFragment extends BaseFragment {
    TextView save;
    RelativeLayout reback;
    TextView ac_content_et;
    TextView ac_title_et;
    Gson gson =new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fbgg;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findViews(View view) {
        ac_content_et = view.findViewById(R.id.ac_content_et);
        ac_title_et = view.findViewById(R.id.ac_title_et);
        save = view.findViewById(R.id.save);
        reback = view.findViewById(R.id.reback);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden with the decor view's window token before finish, so the
                // keyboard opened by the text fields is closed before the activity goes away.
                InputMethodManager imm = (InputMethodManager) getActivity().						getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            //关闭软键盘
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                getActivity().finish();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty. A blank title or body makes the tap do nothing,
                // and no message is shown.
                if(!TextUtils.isEmpty(ac_content_et.getText().toString())&&!TextUtils.isEmpty(ac_title_et.getText().toString())){
                    send();
                }
            }
        });
    }

    private void send() {
        Map<String,String> par = new HashMap<>();
        final GreenDaoManager instance = GreenDaoManager.getInstance(getContext());
        // The id is read from the arguments of whichever fragment currently sits in
        // fragment_container, found through the fragment manager. A missing fragment or a missing
        // arguments bundle throws here, and a missing key puts null into the form.
        par.put("activityId",getFragmentManager().findFragmentById(R.id.fragment_container).getArguments().getString("activityId"));
        par.put("details",ac_content_et.getText().toString());
        par.put("title",ac_title_et.getText().toString());
        // The token is the signature of the user stored through GreenDaoManager, so a user record
        // must exist before send runs.
        par.put("token",instance.getUser().getSignature());
        // This screen always sends type "0".
        par.put("type","0");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/announcement/add", par, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                FBGG fbgg = gson.fromJson(response, FBGG.class);
                // The literal is on the left of equals, so a null code falls through to the error
                // toast instead of throwing.
                if("200".equals(fbgg.getCode())){
                    toastSuccess(fbgg.getMsg());
                    InputMethodManager imm = (InputMethodManager) getActivity().						getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //关闭软键盘
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

                    getActivity().finish();

                }else if("000".equals(fbgg.getCode())) {
                    Toast.makeText(getContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // The stored user is cleared before the login screen opens.
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing
                    // login instance in the task.
                    instance.clearUserDao();
                    Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    toastError(fbgg.getMsg());
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestNetWork() {

    }
}
