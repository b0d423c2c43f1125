/*
 * Plain mutable holder for a result made of a code string, a message string and a list of DataBean
 * records, each of which may carry its own list of AcLabelBean entries. No member validates,
 * converts or checks anything, so unset fields read as null or 0 and every meaning of a value is
 * left to the caller.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class ShoucangBean {

    /**
     * Kept as a String, so checking it against an expected value is a string comparison; it is
     * null until setCode runs.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; a null list and an empty list are different states, so code
     * iterating it should check for null first.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * Static nested class, so instances need no enclosing ShoucangBean and can be built or read on
     * their own.
     */
    public static class DataBean {

        /**
         * A primitive int, unlike uuid: when never set it reads as 0, which cannot be told apart
         * from a real 0.
         */
        private int id;
        private String uuid;
        private String lastUpdateDatetime;
        /**
         * Coordinates are Strings, so map or distance code must parse them, for example with
         * Double.parseDouble, and handle null or non-numeric text, which would throw.
         */
        private String longitude;
        private String latitude;

        public String getSignFromId() {
            return signFromId;
        }

        public void setSignFromId(String signFromId) {
            this.signFromId = signFromId;
        }

        /**
         * Declared among the accessors rather than with the other fields; Java resolves fields
         * regardless of where they sit, so this placement has no effect.
         */
        private String signFromId;

        public String getAcLocation() {
            return acLocation;
        }

        public void setAcLocation(String acLocation) {
            this.acLocation = acLocation;
        }

        private String acLocation;
        /**
         * cost and costSum are text, not numbers; summing needs parsing, and compareTo orders by
         * characters, so "10".compareTo("9") is negative even though 10 is larger.
         */
        private String cost;
        private String costSum;


        public String getCostSum() {
            return costSum;
        }

        public void setCostSum(String costSum) {
            this.costSum = costSum;
        }

        /**
         * clickSum, acStartState, shareSum and acRegState are ints that default to 0 when unset,
         * so 0 also stands for a value that was never provided.
         */
        private int clickSum;
        private String agencyFee;
        private String agencyType;
        private String agencyPercent;
        /**
         * agencyFee, agencyType, agencyPercent and refundModeId are all Strings; a percent or fee
         * kept as text must be parsed before any calculation.
         */
        private String refundModeId;
        private String activityHeat;
        /**
         * A String rather than a boolean, so testing it means comparing text; null means it was
         * never set.
         */
        private String isClassicCase;
        private int acStartState;
        private int shareSum;
        private int acRegState;
        private String state;
        /**
         * acStartTime, acEndTime, regStartTime and regEndTime are unparsed Strings; nothing here
         * checks that a start precedes its end, and compareTo orders them by time only if all
         * values share one zero-padded, fixed-width format.
         */
        private String acStartTime;
        private String acEndTime;
        private String regStartTime;
        private String regEndTime;
        private String bannerImg;
        private String acTitle;
        /**
         * The accessor names follow this spelling as it stands, so renaming the field means
         * renaming getCreatrDatetime and setCreatrDatetime with it.
         */
        private String creatrDatetime;
        private String createUid;
        private String createDate;
        private String city;
        private String province;
        private String tribeId;
        /**
         * Null until setAcLabel runs; each element is an AcLabelBean holding one label's id and
         * name.
         */
        private List<AcLabelBean> acLabel;

        public String getCreatrDatetime() {
            return creatrDatetime;
        }

        public void setCreatrDatetime(String creatrDatetime) {
            this.creatrDatetime = creatrDatetime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * lastUpdateDate and lastUpdateDatetime are separate fields; setting one leaves the other
         * untouched.
         */
        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        private String lastUpdateDate;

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

        private String lastUpdateUid;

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

        public String getActivityHeat() {
            return activityHeat;
        }

        public void setActivityHeat(String activityHeat) {
            this.activityHeat = activityHeat;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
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

        public String getIsClassicCase() {
            return isClassicCase;
        }

        public void setIsClassicCase(String isClassicCase) {
            this.isClassicCase = isClassicCase;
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

        /**
         * Returns the stored list, not a copy, and may be null when no labels were set.
         */
        public List<AcLabelBean> getAcLabel() {
            return acLabel;
        }

        public void setAcLabel(List<AcLabelBean> acLabel) {
            this.acLabel = acLabel;
        }

        /**
         * Static and nested inside DataBean, yet it holds no field pointing to a DataBean object,
         * so which record a label belongs to is known only from the list that holds it.
         */
        public static class AcLabelBean {

            private String createUid;
            private String createDate;
            private String creatrDatetime;
            private String lastUpdateUid;
            private String lastUpdateDate;
            private String lastUpdateDatetime;
            /**
             * The only int here, defaulting to 0, while every other field is a String defaulting
             * to null.
             */
            private int id;
            private String uuid;
            private String state;
            /**
             * labelId and labelName are independent fields; nothing keeps them consistent with
             * each other.
             */
            private String labelId;
            private String labelName;
            private String activityId;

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

            public String getCreatrDatetime() {
                return creatrDatetime;
            }

            public void setCreatrDatetime(String creatrDatetime) {
                this.creatrDatetime = creatrDatetime;
            }


            public String getLastUpdateUid() {
                return lastUpdateUid;
            }

            public void setLastUpdateUid(String lastUpdateUid) {
                this.lastUpdateUid = lastUpdateUid;
            }

            public String getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(String lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public String getLastUpdateDatetime() {
                return lastUpdateDatetime;
            }

            public void setLastUpdateDatetime(String lastUpdateDatetime) {
                this.lastUpdateDatetime = lastUpdateDatetime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
