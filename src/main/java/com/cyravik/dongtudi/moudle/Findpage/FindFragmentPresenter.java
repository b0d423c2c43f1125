/*
 * Declares the find page's one presenter call, which takes all filter and paging values as
 * Strings.
 */
package com.cyravik.dongtudi.moudle.Findpage;

public interface FindFragmentPresenter {

    void getRefreshData(String lat, String lon, String money, String created, String id, String isnew, String orderby, String page, String page_size, String status);

}
