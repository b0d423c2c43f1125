/*
 * Declares the two actions a login screen asks for: logging in and requesting an SMS check code.
 */
package com.cyravik.dongtudi.moudle.Login;

public interface LoginPresenter {
    void login(String phone,String pwd,int type,String checkcode);
    void getCheckCode(String phone);
}
