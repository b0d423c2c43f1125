/*
 * Declares the five loads a home screen presenter offers; each takes only string keys and returns
 * nothing, so results must reach the view by other means.
 */
package com.cyravik.dongtudi.moudle.homepage;

public interface HomeFragmentPresenter {
    //轮播图
    void getBetaData(String type, String uuid);
    //滚动头条
    void getRollData(String uuid);
    //热门活动
    void getAcData(String uuid);
    //资讯
    void getNewsData(String type);
    //赞助商
    void getZZS(String uuid);
}
