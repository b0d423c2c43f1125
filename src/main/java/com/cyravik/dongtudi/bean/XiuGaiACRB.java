/*
 * Holds a reply as a code and message plus one DataBean describing an activity: title, banner id,
 * start and end times, a registration window, a location with coordinates, a refund mode, details,
 * several fields whose names end in Json, and two agency figures. Every value is a String, so this
 * class checks no format, range or ordering; whether the start comes before the end, or whether
 * the coordinates are numbers, is left to callers. Every value is read through getData(), which is
 * null when the reply has no data object.
 */
package com.cyravik.dongtudi.bean;

public class XiuGaiACRB {

    private String code;
    private String msg;
    private DataBean data;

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

    public static class DataBean {

        private String bannerId;
        private String title;
        /**
         * The four times are unparsed text; comparing them needs parsing first, since text order
         * matches time order only when every value shares one fixed-width format.
         */
        private String acStartTime;
        private String acEndTime;
        private String regEndTime;
        /**
         * Declared after regEndTime, but the declaration order has no effect on how the values are
         * set or read.
         */
        private String regStartTime;
        private String acLocation;
        /**
         * Latitude and longitude are Strings here, unlike the double fields of PoiNeedInfo, so
         * "39.9" must be parsed before any numeric use.
         */
        private String latitude;
        private String longitude;
        /**
         * This and the other fields ending in Json hold plain Strings; whatever structure they
         * carry is decoded outside this class.
         */
        private String signFromJson;
        /**
         * Spelled activityid in lower case, so its accessors are getActivityid and setActivityid.
         */
        private String activityid;
        private String refundModeId;
        private String acPaperTypeJson;
        private String details;
        private String labelJson;
        /**
         * Both agency values are text such as "5" or "0.05"; nothing here fixes whether the
         * percent is a whole number or a fraction, so callers must follow whatever the sender
         * uses.
         */
        private String agencyFee;
        private String agencyPercent;

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAcStartTime() {
            return acStartTime;
        }

        public void setAcStartTime(String acStartTime) {
            this.acStartTime = acStartTime;
        }

        public String getAcEndTime() {
            return acEndTime;
        }

        public void setAcEndTime(String acEndTime) {
            this.acEndTime = acEndTime;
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

        public String getAcLocation() {
            return acLocation;
        }

        public void setAcLocation(String acLocation) {
            this.acLocation = acLocation;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getSignFromJson() {
            return signFromJson;
        }

        public void setSignFromJson(String signFromJson) {
            this.signFromJson = signFromJson;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getRefundModeId() {
            return refundModeId;
        }

        public void setRefundModeId(String refundModeId) {
            this.refundModeId = refundModeId;
        }

        public String getAcPaperTypeJson() {
            return acPaperTypeJson;
        }

        public void setAcPaperTypeJson(String acPaperTypeJson) {
            this.acPaperTypeJson = acPaperTypeJson;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getLabelJson() {
            return labelJson;
        }

        public void setLabelJson(String labelJson) {
            this.labelJson = labelJson;
        }

        public String getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }

        public String getAgencyPercent() {
            return agencyPercent;
        }

        public void setAgencyPercent(String agencyPercent) {
            this.agencyPercent = agencyPercent;
        }
    }
}
