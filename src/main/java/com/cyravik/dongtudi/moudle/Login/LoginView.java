/*
 * Declares what a login screen must implement to show login and check-code results and to show or
 * hide a loading indicator.
 */
package com.cyravik.dongtudi.moudle.Login;

public interface LoginView {
    void error(String error);
    void success(String success);
    void getCheckCodeSuccess(String success);
    void getCheckCodeError(String error);
    void showLoading();
    void closeLoading();
}
