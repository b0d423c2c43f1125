/*
 * Declares the find page's single paged data call, with every filter and paging value passed as a
 * String.
 */
package com.cyravik.dongtudi.moudle.Findpage;

/**
 * Model of the find page: one paged request, answered through GetRefreshDataListener.
 */
public interface FindFragmentModel {

    void getRefreshData(String type, String token, String time, String sort, String price, String pageNum, String pageSize, String is_loadmore, String longitude, String latitude);

    interface GetRefreshDataListener {
        /**
         * The reply comes back as raw JSON text, so parsing is left to the listener.
         */
        void getRefreshDataSuccessful(String json, String is_loadmore);

        void getRefreshDataFaile(String msg);
    }
}
