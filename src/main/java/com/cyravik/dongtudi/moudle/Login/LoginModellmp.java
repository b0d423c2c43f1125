/*
 * Sends login and check-code requests as HTTP POST form maps through HttpUtil and relays each
 * result string to whichever listener the owner has set. The two listeners are stored separately,
 * so login results and check-code results never reach the same callback. A listener must be set
 * before a request is made, or that request's result is silently dropped. The endpoint URLs are
 * built once from BaseApplication.INTERAPI when the class is loaded.
 */
package com.cyravik.dongtudi.moudle.Login;

import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginModellmp implements LoginModel {

    private OnLoginListener onLoginListener;
    /**
     * The three endpoints are public, static and not final, so any code can read or reassign them
     * before a request uses them.
     */
    public static String UserandPassLogin =  BaseApplication.INTERAPI+ "/user/login";;
    public static String CheckCodeLogin = BaseApplication.INTERAPI + "/user/login/msm"; ;
    public static String SendSms = BaseApplication.INTERAPI + "/sms/sendmsg"; ;
    private OnGetCheckCodeListener onGetCheckCodeListener;
    public void setOnLoginListener(OnLoginListener onLoginListener){
        this.onLoginListener = onLoginListener;
    }

    public void setOnGetCheckCodeListener(OnGetCheckCodeListener onGetCheckCodeListener) {
        this.onGetCheckCodeListener = onGetCheckCodeListener;
    }

    @Override
    public void login(String phone, String pwd, int type, String checkcode) {
        // The type value picks the endpoint and the fields: 0 sends phone and mcode to
        // CheckCodeLogin, and 1 sends phone and pwd to UserandPassLogin. Any other value sends
        // nothing and never calls the listener.
        Map<String ,String >map = new HashMap<>();
        if (type == 0){
            map.put("mcode",checkcode);
            map.put("phone",phone);
            HttpUtil.getInstance().httpPost(CheckCodeLogin, map, new HttpUtil.ResultCallback() {
                @Override
                public void onError(String error) {
                    // The listener is read when the response arrives, not when the request is
                    // sent, so clearing it in between discards the result.
                    if (onLoginListener != null){
                        onLoginListener.onError(error);
                    }
                }

                @Override
                public void onSuccess(String success) {
                    if (onLoginListener!= null){
                        onLoginListener.onSuccess(success);
                    }
                }
            });
        }
        // Uses a separate if rather than else-if, but the two type values exclude each other, so
        // at most one request is sent.
        if (type==1){
            map.put("phone",phone);
            map.put("pwd",pwd);
            HttpUtil.getInstance().httpPost(UserandPassLogin, map, new HttpUtil.ResultCallback() {
                @Override
                public void onError(String error) {
                    if (onLoginListener != null){
                        onLoginListener.onError(error);
                    }
                }

                @Override
                public void onSuccess(String success) {
                    if (onLoginListener!= null){
                        onLoginListener.onSuccess(success);
                    }
                }
            });
        }
    }

    @Override
    public void getCheckCode(String phone) {
        // Every check-code request sends type "0" along with the phone number.
        Map<String ,String >map = new HashMap<>();
        map.put("phone",phone);
        map.put("type","0");
        HttpUtil.getInstance().httpPost(SendSms, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                // Check-code results go only to onGetCheckCodeListener and never to the login
                // listener.
                if (onGetCheckCodeListener!=null){
                    onGetCheckCodeListener.onGetCheckCodeError(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                if (onGetCheckCodeListener!=null){
                    onGetCheckCodeListener.onGetCheckCodeSuccess(success);
                }
            }
        });
    }
}
