/*
 * Callbacks the find page presenter calls: show and hide loading, then deliver either the refresh
 * results or an error message.
 */
package com.cyravik.dongtudi.moudle.Findpage;

public interface FindFragmentView {

    void showLoading();
    void closeLoading();
    void getRefreshDataSuccessful(String carouses,String ordertitems);
    void getRefreshDataError(String msg);

}
