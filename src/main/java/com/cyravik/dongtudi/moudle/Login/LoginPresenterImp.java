/*
 * Sits between a LoginView and a LoginModel. Each action first shows the view's loading state and
 * then forwards to the model. The model's callbacks close loading before passing the result string
 * to the matching view method. The object registers itself as both model listeners, so it receives
 * login results and check-code results on separate methods.
 */
package com.cyravik.dongtudi.moudle.Login;

public class LoginPresenterImp implements LoginPresenter,LoginModel.OnLoginListener, LoginModel.OnGetCheckCodeListener {
    private LoginModel   loginModel;
    private LoginView  loginView;
    /**
     * The model must be a LoginModellmp, because the constructor casts it to register this object
     * as both listeners. Any other LoginModel throws ClassCastException here.
     */
    public LoginPresenterImp(LoginModel loginModel, LoginView loginView){
        this.loginModel = loginModel;
        this.loginView =  loginView;
        ((LoginModellmp)loginModel).setOnLoginListener(this);
        ((LoginModellmp)loginModel).setOnGetCheckCodeListener(this);
    }
    /**
     * Handles errors from both login branches, password and check code, because the model uses one
     * login listener for both.
     */
    @Override
    public void onError(String error) {
        loginView.closeLoading();
        loginView.error(error);
    }

    @Override
    public void onSuccess(String success) {
        loginView.closeLoading();
        loginView.success(success);
    }

    @Override
    public void login(String phone, String pwd, int type, String checkcode) {
        // The loading indicator is shown before the request starts and is closed only by one of
        // the four result callbacks.
        loginView.showLoading();
        loginModel.login(phone, pwd, type,checkcode);
    }

    @Override
    public void getCheckCode(String phone) {
        loginView.showLoading();
        loginModel.getCheckCode(phone);
    }

    @Override
    public void onGetCheckCodeError(String error) {
        loginView.closeLoading();
        loginView.getCheckCodeError(error);
    }

    @Override
    public void onGetCheckCodeSuccess(String success) {
        loginView.closeLoading();
        loginView.getCheckCodeSuccess(success);
    }
}
