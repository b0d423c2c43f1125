/*
 * Pairs two lists of FindAcBean, a location list and a hot list. The constructor sets both
 * together, and each can be replaced on its own afterwards.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class AcRvBean {

    private List<FindAcBean> locationAcList;
    private List<FindAcBean> hotAcList;

    /**
     * Both lists are stored as given, not copied, and either may be null.
     */
    public AcRvBean(List<FindAcBean> locationAcList, List<FindAcBean> hotAcList) {
        this.locationAcList = locationAcList;
        this.hotAcList = hotAcList;
    }

    public List<FindAcBean> getLocationAcList() {
        return locationAcList;
    }

    public void setLocationAcList(List<FindAcBean> locationAcList) {
        this.locationAcList = locationAcList;
    }

    public List<FindAcBean> getHotAcList() {
        return hotAcList;
    }

    public void setHotAcList(List<FindAcBean> hotAcList) {
        this.hotAcList = hotAcList;
    }
}
