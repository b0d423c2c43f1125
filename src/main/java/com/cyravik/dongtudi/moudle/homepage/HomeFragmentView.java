/*
 * Screen contract driven by the home presenter: showLoading runs before each request and
 * closeLoading after each result. One success method and one failure method per data kind then
 * receive the raw response string or message.
 */
package com.cyravik.dongtudi.moudle.homepage;

public interface HomeFragmentView {
    //显示加载旋转框
    void showLoading();
    //收起加载旋转框
    void closeLoading();
    void getBetaDatasuccess(String data);
    void getBetaDataerror(String msg);

    void getRollDataSuccess(String data);
    void getRollDataFaile(String msg);

    void getAcDataSuccess(String data);
    void getAcDataFaile(String msg);


    void getNewsDataSuccess(String date);
    void getNewsDataFaile(String msg);

    void getZZSSuccess(String date);
    void getZZSFaile(String msg);

}
