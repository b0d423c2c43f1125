/*
 * Contract for the home page data source: each get method starts one request, and its result
 * arrives later through the matching listener interface, never as a return value.
 */
package com.cyravik.dongtudi.moudle.homepage;

/**
 * Model of the home page. Each request answers through its own listener with the raw JSON or the
 * error text.
 */
public interface HomeFragmentModel {

    /**
     * The implementation sends the first argument as "token" and the second as "city".
     */
    void getBetaData(String type, String uuid);

    void getRollData(String uuid);

    void getAC(String uuid);

    void getNews(String type);

    void getzzs(String uuid);

    /**
     * Each listener has a success method taking the raw reply and a failure method taking the
     * error text.
     */
    interface GetBetaDatalistener {
        void getBetaDatasuccess(String data);

        void getBetaDatafaile(String msg);
    }

    interface GetRollDataListener {
        void getRollDataSuccess(String data);

        void getRollDataFaile(String msg);
    }

    interface GetACDataListener {
        void getAcDataSuccess(String data);

        void getAcDataFaile(String msg);
    }

    interface GetNewsDataListener {
        void getNewsDataSuccess(String data);

        void getNewsDataFaile(String msg);
    }

    interface GetZZSListener {
        void getZZSSuccess(String data);

        void getZZSFaile(String msg);
    }
}
