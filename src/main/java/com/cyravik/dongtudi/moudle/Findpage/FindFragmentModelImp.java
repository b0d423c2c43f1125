/*
 * Sends one page request for the activity list as an HTTP POST and passes the raw reply to a
 * registered listener. The three filter values are serialized into a single findJson parameter
 * next to the token, paging fields and coordinates. is_loadmore is not sent to the server; it is
 * handed back with the reply so the caller can tell a replace from an append.
 */
package com.cyravik.dongtudi.moudle.Findpage;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.FindTestBean;

import java.util.HashMap;
import java.util.Map;

public class FindFragmentModelImp implements FindFragmentModel {
    FindFragmentModel.GetRefreshDataListener getRefreshDataListener;
    Gson gson = new Gson();

    /**
     * Must be set before a request completes. With no listener, both success and error results are
     * dropped.
     */
    public void setGetRefreshDataListener(GetRefreshDataListener getRefreshDataListener) {
        this.getRefreshDataListener = getRefreshDataListener;
    }

    @Override
    public void getRefreshData(String type, String token, String time, String sort, String price, String
            pageNum, String pageSize, final String is_loadmore, String longitude, String latitude) {
        String url = BaseApplication.INTERAPI + "/activity/find/page/";
        Map<String, String> map = new HashMap<>();
        // Only price, time and sort go into the filter JSON, with an empty first field.
        FindTestBean findTestBean = new FindTestBean("", price, time, sort);
        map.put("token", token);
        map.put("findJson", gson.toJson(findTestBean).toString());
        map.put("pageNum", pageNum);//传第几页
        map.put("pageSize", pageSize);//传每一页多少条数据
        map.put("longitude", longitude + "");
        map.put("latitude", latitude + "");
        HttpUtil.getInstance().httpPost(url, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                if (getRefreshDataListener != null) {
                    getRefreshDataListener.getRefreshDataFaile(error);
                }
            }

            @Override
            public void onSuccess(String message) {
                if (getRefreshDataListener != null) {
                    // Passes the untouched JSON string plus the caller's is_loadmore value, which
                    // becomes the flag the fragment uses to replace or append.
                    getRefreshDataListener.getRefreshDataSuccessful(message, is_loadmore);
                }
            }
        });
    }
}
