/*
 * Pairs a code and msg string with a nested DataBean holding an id, two percent values and an
 * agency fee. All of these are stored as strings with no validation, and each field is null until
 * its setter runs.
 */
package com.cyravik.dongtudi.bean;

public class ConsignmentSQREBACK {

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

        /**
         * The getter and setter follow the field's exact spelling, giving the JavaBeans property
         * idnentId. Renaming any one of the three without the others breaks that property pairing.
         */
        private String idnentId;
        /**
         * partnerPercent, agencyFee and commonPercent are strings. Callers parse them before doing
         * any math, and nothing here checks that they are numeric or add up to anything.
         */
        private String partnerPercent;
        private String agencyFee;
        private String commonPercent;

        public String getIdnentId() {
            return idnentId;
        }

        public void setIdnentId(String idnentId) {
            this.idnentId = idnentId;
        }

        public String getPartnerPercent() {
            return partnerPercent;
        }

        public void setPartnerPercent(String partnerPercent) {
            this.partnerPercent = partnerPercent;
        }

        public String getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }

        public String getCommonPercent() {
            return commonPercent;
        }

        public void setCommonPercent(String commonPercent) {
            this.commonPercent = commonPercent;
        }
    }
}
