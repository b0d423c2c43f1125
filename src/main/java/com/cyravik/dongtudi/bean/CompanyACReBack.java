/*
 * Holds a paged list of activity records in three nested levels. The outer object carries a status
 * code, a message, a total and an untyped rows list. DataBean carries the paging numbers and
 * flags, and DatasBean holds one activity's fields. Every member is a plain stored value with a
 * getter and setter, with no validation, conversion or computed field, so nothing keeps the levels
 * consistent with each other. A reader goes from getData() to getDatas() to each DatasBean, and
 * must null-check each step because unset references stay null.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class CompanyACReBack {

    /**
     * Kept as a String, so a status check has to be a string comparison such as equals, not a
     * numeric one.
     */
    private String code;
    private DataBean data;
    private String msg;
    /**
     * Independent of DataBean.total: neither is copied into or checked against the other, and this
     * one reads 0 until setTotal is called.
     */
    private int total;
    /**
     * The element type is a wildcard, so callers can read elements only as Object and cannot add
     * anything but null through this reference.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this object.
     */
    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can be created as new CompanyACReBack.DataBean() without an outer
     * instance; it holds one page of rows plus the numbers that describe the page.
     */
    public static class DataBean {

        /**
         * The three page flags are stored as set and never computed from pageNum, pageSize and
         * total. With pageNum 5, pageSize 10 and total 45, this object still holds whatever
         * isLastPage was given, which is false by default.
         */
        private boolean isHasNextPage;
        private boolean isHasPreviousPage;
        private boolean isLastPage;
        private int pageSize;
        private int total;
        private int pageNum;
        private List<DatasBean> datas;



        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Accessor names keep the field's own is prefix, giving isIsLastPage and setIsLastPage;
         * renaming the field means renaming both methods to keep them paired.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public boolean isIsHasPreviousPage() {
            return isHasPreviousPage;
        }

        public void setIsHasPreviousPage(boolean isHasPreviousPage) {
            this.isHasPreviousPage = isHasPreviousPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public void setIsHasNextPage(boolean isHasNextPage) {
            this.isHasNextPage = isHasNextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Returns the stored list reference. It is null until setDatas runs, and a caller looping
         * over it has to treat a null list and an empty list as different states.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One activity row. Most values here, counts and amounts included, are Strings, so
         * arithmetic on them needs a parse first, and a null or non-numeric value fails at that
         * parse rather than when it is set.
         */
        public static class DatasBean {

            private String acLocation;
            private String costSum;//收入
            private String creatrDatetime;
            private String lastUpdateDate;
            private String shareSum;//分享量
            private String latitude;
            private String lastUpdateUid;
            private String uuid;
            /**
             * Typed Object, so a caller has to check or cast the runtime type before using it as a
             * number or as text.
             */
            private Object activityHeat;//热度值
            /**
             * Unlike the string fields, the int fields here read 0 when never set, so a 0 cannot
             * be told apart from an absent value.
             */
            private int acRegState;
            private int id;
            private String state;
            private String acStartTime;
            private String bannerImg;
            private String createUid;
            private String createDate;
            private String longitude;
            private String clickSum;//浏览量
            private String acEndTime;//结束时间
            /**
             * Both agency values are Strings in this class, whereas DraftListBean.DataBean keeps
             * agencyFee as a long and agencyPercent as an int, so moving data between the two
             * classes needs explicit conversion.
             */
            private String agencyPercent; //代理人拿的百分比
            private int acSignUpCount;
            private String acTitle;//活动名称
            private String regEndTime;
            private String regStartTime;
            private String lastUpdateDatetime;
            /**
             * An int here, while CompanyReBack's ActivityBean keeps acStartState and acRegState as
             * Strings.
             */
            private int acStartState;//状态
            private String refundModeId;
            private String tribeId;
            private String agencyFee;//代理人拿的金额
            private String agencyType;
            /**
             * Kept as a String in this class, while DraftListBean.DataBean types signFromId and
             * tribeId as Object.
             */
            private String signFromId;

            public String getSignFromId() {
                return signFromId;
            }

            public void setSignFromId(String signFromId) {
                this.signFromId = signFromId;
            }

            public String getAcLocation() {
                return acLocation;
            }

            public void setAcLocation(String acLocation) {
                this.acLocation = acLocation;
            }

            public String getCostSum() {
                return costSum;
            }

            public void setCostSum(String costSum) {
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

            public String getShareSum() {
                return shareSum;
            }

            public void setShareSum(String shareSum) {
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

            public String getAgencyPercent() {
                return agencyPercent;
            }

            public void setAgencyPercent(String agencyPercent) {
                this.agencyPercent = agencyPercent;
            }

            /**
             * Returns the stored object as is; neither this getter nor the setter enforces any
             * type.
             */
            public Object getActivityHeat() {
                return activityHeat;
            }

            public void setActivityHeat(Object activityHeat) {
                this.activityHeat = activityHeat;
            }

            public int getAcRegState() {
                return acRegState;
            }

            public void setAcRegState(int acRegState) {
                this.acRegState = acRegState;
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

            public String getClickSum() {
                return clickSum;
            }

            public void setClickSum(String clickSum) {
                this.clickSum = clickSum;
            }

            public String getAcEndTime() {
                return acEndTime;
            }

            public void setAcEndTime(String acEndTime) {
                this.acEndTime = acEndTime;
            }

            /**
             * A plain int with no bound check, so a negative value passed to the setter is kept as
             * given.
             */
            public int getAcSignUpCount() {
                return acSignUpCount;
            }

            public void setAcSignUpCount(int acSignUpCount) {
                this.acSignUpCount = acSignUpCount;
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

            public int getAcStartState() {
                return acStartState;
            }

            public void setAcStartState(int acStartState) {
                this.acStartState = acStartState;
            }

            public String getRefundModeId() {
                return refundModeId;
            }

            public void setRefundModeId(String refundModeId) {
                this.refundModeId = refundModeId;
            }

            public String getTribeId() {
                return tribeId;
            }

            public void setTribeId(String tribeId) {
                this.tribeId = tribeId;
            }

            public String getAgencyFee() {
                return agencyFee;
            }

            public void setAgencyFee(String agencyFee) {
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
}
