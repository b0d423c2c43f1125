/*
 * Home page model that posts one request per section to INTERAPI endpoints. Each get method builds
 * its form map, calls HttpUtil.httpPost and, in the callback, forwards the raw reply or error text
 * to the listener held for that section. Listeners are fields read when the reply arrives, so
 * setting one any time before that still delivers, and a later setter call replaces the earlier
 * listener.
 */
package com.cyravik.dongtudi.moudle.homepage;

import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the home page requests and hands each raw JSON reply, or the error text, to its listener.
 * With no listener set the result is dropped.
 */
public class HomeFragmentModellmp implements HomeFragmentModel {
    /**
     * Built once when the class loads, from BaseApplication.INTERAPI as it is at that moment, and
     * public so other code can post to the same endpoints.
     */
    public static String Banner = BaseApplication.INTERAPI + "/index/banner";
    public static String RollNews = BaseApplication.INTERAPI + "/index/rollnews";
    public static String HotActivity = BaseApplication.INTERAPI + "/index/activity";
    public static String News = BaseApplication.INTERAPI + "/index/news";
    public static String SysCode = BaseApplication.INTERAPI + "/syscode/valid";

    /**
     * One listener per section, each set only through its own setter; a null one drops that
     * section's results.
     */
    private GetBetaDatalistener getBetaDatalistener;
    private GetRollDataListener getRollDataListener;
    private GetACDataListener getACDataListener;
    private GetNewsDataListener getNewsDataListener;
    private GetZZSListener getZZSListener;

    public void setGetBetaDatalistener(GetBetaDatalistener getBetaDatalistener) {
        this.getBetaDatalistener = getBetaDatalistener;
    }

    public void setGetRollDataListener(GetRollDataListener getRollDataListener) {
        this.getRollDataListener = getRollDataListener;
    }

    public void setGetACDataListener(GetACDataListener getACDataListener) {
        this.getACDataListener = getACDataListener;
    }

    public void setGetNewsDataListener(GetNewsDataListener getNewsDataListener) {
        this.getNewsDataListener = getNewsDataListener;
    }

    public void setGetZZSListener(GetZZSListener getZZSListener) {
        this.getZZSListener = getZZSListener;
    }

    /**
     * 轮播图: the caller passes the token and the city shown in the header.
     */
    @Override
    public void getBetaData(String type, String uuid) {
        Map<String, String> map = new HashMap<>();
        // Despite the parameter names, "type" is sent as the token and "uuid" as the city.
        map.put("token", type);
        map.put("city", uuid);
        HttpUtil.getInstance().httpPost(Banner, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                if (getBetaDatalistener != null) {
                    getBetaDatalistener.getBetaDatafaile(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                if (getBetaDatalistener != null) {
                    getBetaDatalistener.getBetaDatasuccess(success);
                }
            }
        });
    }

    //滚动头条
    @Override
    public void getRollData(String uuid) {
        Map<String, String> map = new HashMap<>();
        // The only form field is the token, passed in as uuid.
        map.put("token", uuid);
        HttpUtil.getInstance().httpPost(RollNews, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                if (getRollDataListener != null) {
                    getRollDataListener.getRollDataFaile(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                if (getRollDataListener != null) {
                    getRollDataListener.getRollDataSuccess(success);
                }
            }
        });
    }

    //热门活动
    @Override
    public void getAC(String uuid) {
        Map<String, String> map = new HashMap<>();
        // Sends only the token; the section's listener gets the raw reply.
        map.put("token", uuid);
        HttpUtil.getInstance().httpPost(HotActivity, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                if (getACDataListener != null) {
                    getACDataListener.getAcDataFaile(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                if (getACDataListener != null) {
                    getACDataListener.getAcDataSuccess(success);
                }
            }
        });
    }

    //资讯
    @Override
    public void getNews(String type) {
        Map<String, String> map = new HashMap<>();
        // Here the parameter named type carries the token.
        map.put("token", type);
        HttpUtil.getInstance().httpPost(News, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                if (getNewsDataListener != null) {
                    getNewsDataListener.getNewsDataFaile(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                if (getNewsDataListener != null) {
                    getNewsDataListener.getNewsDataSuccess(success);
                }
            }
        });
    }

    /**
     * 赞助商: read from the system code list like the poster and label lists (itemName, remark2).
     */
    @Override
    public void getzzs(String uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("token", uuid);
        map.put("code", "sponsor");// 表示获取类型是 赞助商
        // Posts to the shared system code endpoint; the "code" field selects the sponsor list.
        HttpUtil.getInstance().httpPost(SysCode, map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                if (getZZSListener != null) {
                    getZZSListener.getZZSFaile(error);
                }
            }

            @Override
            public void onSuccess(String success) {
                if (getZZSListener != null) {
                    getZZSListener.getZZSSuccess(success);
                }
            }
        });
    }
}
