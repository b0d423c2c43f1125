/*
 * Holds one authentication record inside a status envelope. The outer object carries code, msg,
 * total and an untyped rows list, and DataBean carries the text fields and image ids of a single
 * entry. All members are stored values behind plain getters and setters with no validation, so any
 * field may be null when read.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class CompanyAut {

    private String code;
    private DataBean data;
    private String msg;
    private int total;
    /**
     * The element type is a wildcard, so elements can be read only as Object and nothing but null
     * can be added.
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

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can be built without an outer instance. Here data is a single
     * object, not a list, so one envelope holds one record.
     */
    public static class DataBean {

        /**
         * Every field is a String, ids and codes included, and none is checked for format or
         * emptiness when it is set.
         */
        private String authPhone;
        private String authType;
        private String cardType;
        private String frontImgId;
        private String idCardCode;
        private String licenseImage;
        private String orgName;
        private String synopsis;
        private String uName;
        private String versoImgId;

        public String getVersoImgId() {
            return versoImgId;
        }

        public void setVersoImgId(String versoImgId) {
            this.versoImgId = versoImgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getFrontImgId() {
            return frontImgId;
        }

        public void setFrontImgId(String frontImgId) {
            this.frontImgId = frontImgId;
        }

        /**
         * Named getuName and setuName after the field uName, so the u stays lowercase after get
         * and set.
         */
        public String getuName() {
            return uName;
        }

        public void setuName(String uName) {
            this.uName = uName;
        }

        public String getIdCardCode() {
            return idCardCode;
        }

        public void setIdCardCode(String idCardCode) {
            this.idCardCode = idCardCode;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getAuthPhone() {
            return authPhone;
        }

        public void setAuthPhone(String authPhone) {
            this.authPhone = authPhone;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }
    }
}
