/*
 * Bundles two lists of BlListBean, locationbllist and hotbllist, which the constructor receives
 * together.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class BlRvBean {

    private List<BlListBean> locationbllist;

    private List<BlListBean> hotbllist;

    /**
     * Stores both lists by reference without copying, so later changes to the caller's lists show
     * through the getters; either list may be null.
     */
    public BlRvBean(List<BlListBean> locationbllist, List<BlListBean> hotbllist) {
        this.locationbllist = locationbllist;
        this.hotbllist = hotbllist;
    }

    public List<BlListBean> getLocationbllist() {
        return locationbllist;
    }

    public void setLocationbllist(List<BlListBean> locationbllist) {
        this.locationbllist = locationbllist;
    }

    public List<BlListBean> getHotbllist() {
        return hotbllist;
    }

    public void setHotbllist(List<BlListBean> hotbllist) {
        this.hotbllist = hotbllist;
    }
}
