/*
 * Pairs a poster_url String with a sortNo String, both set together by the constructor.
 */
package com.cyravik.dongtudi.bean;

public class PosterStoreBean {

    /**
     * Public, so it can be read or changed directly as well as through its accessors.
     */
    public String poster_url;
    /**
     * As a String, sortNo orders as text, so "10" sorts before "9" unless it is parsed.
     */
    private String sortNo;

    public PosterStoreBean(String poster_url, String sortNo) {
        this.poster_url = poster_url;
        this.sortNo = sortNo;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }
}
