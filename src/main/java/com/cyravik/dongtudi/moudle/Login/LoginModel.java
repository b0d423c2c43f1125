/*
 * Declares a login model that sends either a login request or an SMS check-code request, and two
 * listener interfaces through which it reports each outcome.
 */
package com.cyravik.dongtudi.moudle.Login;

public interface LoginModel{
    void login(String phone,String pwd,int type,String checkcode);
    void getCheckCode(String phone);

    interface OnLoginListener{
        void onError(String error);
        void onSuccess(String success);
    }

    interface OnGetCheckCodeListener{
        void onGetCheckCodeError(String error);
        void onGetCheckCodeSuccess(String success);
    }
}
