/*
 * Pairs a code and msg string with a nested DataBean that carries an activity title, an agency
 * percent and an agency fee. The outer class and DataBean are independent mutable holders, so
 * getData returns null until setData is called.
 */
package com.cyravik.dongtudi.bean;

public class ConsignReBack {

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

        private String activityTitle;
        /**
         * agencyPercent and agencyFee are kept as text, not numbers. Any arithmetic needs the
         * caller to parse them, and a null or non-numeric value passes through untouched.
         */
        private String agencyPercent;
        private String agencyFee;

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getAgencyPercent() {
            return agencyPercent;
        }

        public void setAgencyPercent(String agencyPercent) {
            this.agencyPercent = agencyPercent;
        }

        public String getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }
    }
}
