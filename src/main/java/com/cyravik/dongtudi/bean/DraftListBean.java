/*
 * Holds a list of saved activity entries inside a status envelope. Code, msg, total and an untyped
 * rows list sit beside data, which here is a List of DataBean entries with no paging wrapper. Each
 * DataBean is a flat set of activity fields behind plain getters and setters, with no validation
 * and no computed values. A reader iterates getData() and must handle a null list, since nothing
 * sets it by default.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class DraftListBean {

    private String code;
    private String msg;
    /**
     * Stored apart from the list and never compared with its size, so a total of 12 alongside a
     * list of 10 entries is held exactly as given.
     */
    private int total;
    private List<DataBean> data;
    /**
     * The element type is a wildcard, so elements come back only as Object.
     */
    private List<?> rows;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can be built without an outer instance. Its field types differ
     * from CompanyACReBack's DatasBean: counts are ints, the agency fee is a long, and several ids
     * are Object.
     */
    public static class DataBean {

        private String acEndTime;
        private String acLocation;
        private String acStartTime;
        private String acTitle;
        /**
         * Heat is a String here, whereas CompanyACReBack's DatasBean keeps activityHeat as Object.
         */
        private String activityHeat;
        /**
         * A long rather than a String, so a missing value reads as 0 and the full long range is
         * held without parsing.
         */
        private long agencyFee;
        /**
         * An int, so a fractional percent cannot be stored here, and a percent that was never set
         * reads as 0.
         */
        private int agencyPercent;
        private String agencyType;
        private String bannerImg;
        /**
         * clickSum and shareSum are ints and read 0 by default, while costSum is typed Object.
         */
        private int clickSum;
        /**
         * Typed Object, so a caller must check the runtime type before treating it as a number or
         * as text; it is null when never set.
         */
        private Object costSum;
        private String createDate;
        private String createUid;
        private String creatrDatetime;
        /**
         * An int id that reads 0 when never set, so a 0 cannot be told apart from a missing id.
         */
        private int id;
        private String lastUpdateDate;
        private String lastUpdateDatetime;
        private String latitude;
        private String longitude;
        private String refundModeId;
        private String regEndTime;
        private String regStartTime;
        private int shareSum;
        /**
         * signFromId and tribeId are Object, not String, so callers must check their type before
         * using them.
         */
        private Object signFromId;
        private String state;
        private Object tribeId;
        private String uuid;
        private String lastUpdateUid;

        public Object getSignFromId() {
            return signFromId;
        }

        public void setSignFromId(Object signFromId) {
            this.signFromId = signFromId;
        }

        public String getAcLocation() {
            return acLocation;
        }

        public void setAcLocation(String acLocation) {
            this.acLocation = acLocation;
        }


        /**
         * Returns whatever object was stored; neither this getter nor the setter enforces any
         * type.
         */
        public Object getCostSum() {
            return costSum;
        }

        public void setCostSum(Object costSum) {
            this.costSum = costSum;
        }

        public String getCreatrDatetime() {
            return creatrDatetime;
        }

        public void setCreatrDatetime(String creatrDatetime) {
            this.creatrDatetime = creatrDatetime;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public int getShareSum() {
            return shareSum;
        }

        public void setShareSum(int shareSum) {
            this.shareSum = shareSum;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLastUpdateUid() {
            return lastUpdateUid;
        }

        public void setLastUpdateUid(String lastUpdateUid) {
            this.lastUpdateUid = lastUpdateUid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getAgencyPercent() {
            return agencyPercent;
        }

        public void setAgencyPercent(int agencyPercent) {
            this.agencyPercent = agencyPercent;
        }

        public String getActivityHeat() {
            return activityHeat;
        }

        public void setActivityHeat(String activityHeat) {
            this.activityHeat = activityHeat;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAcStartTime() {
            return acStartTime;
        }

        public void setAcStartTime(String acStartTime) {
            this.acStartTime = acStartTime;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getCreateUid() {
            return createUid;
        }

        public void setCreateUid(String createUid) {
            this.createUid = createUid;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getClickSum() {
            return clickSum;
        }

        public void setClickSum(int clickSum) {
            this.clickSum = clickSum;
        }

        public String getAcEndTime() {
            return acEndTime;
        }

        public void setAcEndTime(String acEndTime) {
            this.acEndTime = acEndTime;
        }

        public String getAcTitle() {
            return acTitle;
        }

        public void setAcTitle(String acTitle) {
            this.acTitle = acTitle;
        }

        public String getRegEndTime() {
            return regEndTime;
        }

        public void setRegEndTime(String regEndTime) {
            this.regEndTime = regEndTime;
        }

        public String getRegStartTime() {
            return regStartTime;
        }

        public void setRegStartTime(String regStartTime) {
            this.regStartTime = regStartTime;
        }

        public String getLastUpdateDatetime() {
            return lastUpdateDatetime;
        }

        public void setLastUpdateDatetime(String lastUpdateDatetime) {
            this.lastUpdateDatetime = lastUpdateDatetime;
        }

        public String getRefundModeId() {
            return refundModeId;
        }

        public void setRefundModeId(String refundModeId) {
            this.refundModeId = refundModeId;
        }

        public Object getTribeId() {
            return tribeId;
        }

        public void setTribeId(Object tribeId) {
            this.tribeId = tribeId;
        }

        /**
         * Returns the primitive long, so there is no null case, and an absent fee looks the same
         * as a fee of 0.
         */
        public long getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(long agencyFee) {
            this.agencyFee = agencyFee;
        }

        public String getAgencyType() {
            return agencyType;
        }

        public void setAgencyType(String agencyType) {
            this.agencyType = agencyType;
        }
    }
}
