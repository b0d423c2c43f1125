/*
 * Holds one user profile in a response: code and msg strings wrap a DataBean with authType,
 * authState, phone, uName, cName, headImgId, sex and uuid. Every value is a string, so authState
 * and sex are stored as raw text and readers compare them as text. None has a default, so each
 * reads null until its setter runs.
 */
package com.cyravik.dongtudi.bean;

public class MyDataBean {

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
         * authType and authState are independent fields; setting one never updates the other.
         */
        private String authType;
        private String authState;
        private String phone;
        /**
         * uName and cName are two separate fields. Their accessors keep a lower-case letter after
         * get and set: getuName, setuName, getcName, setcName.
         */
        private String uName;
        private String cName;
        private String headImgId;
        private String sex;
        private String uuid;

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getuName() {
            return uName;
        }

        public void setuName(String uName) {
            this.uName = uName;
        }

        public String getcName() {
            return cName;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public String getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
