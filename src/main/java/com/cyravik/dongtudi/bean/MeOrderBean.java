/*
 * Holds one order's summary in a response: code and msg strings wrap a single DataBean rather than
 * a list. That DataBean carries acTitle, bannerImg, acStartTime, indentId, acLocation and state,
 * all strings. Nothing is converted or checked: acStartTime is kept as text and state as whatever
 * string was set, so readers interpret both themselves.
 */
package com.cyravik.dongtudi.bean;

public class MeOrderBean {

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

    /**
     * Only one DataBean fits here and there is no list, so when nothing was set, getData() returns
     * null.
     */
    public static class DataBean {

        private String acTitle;
        private String bannerImg;
        private String acStartTime;
        private String indentId;
        private String acLocation;
        /**
         * state starts null, not at a default status.
         */
        private String state;

        public String getAcTitle() {
            return acTitle;
        }

        public void setAcTitle(String acTitle) {
            this.acTitle = acTitle;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getAcStartTime() {
            return acStartTime;
        }

        public void setAcStartTime(String acStartTime) {
            this.acStartTime = acStartTime;
        }

        public String getIndentId() {
            return indentId;
        }

        public void setIndentId(String indentId) {
            this.indentId = indentId;
        }

        public String getAcLocation() {
            return acLocation;
        }

        public void setAcLocation(String acLocation) {
            this.acLocation = acLocation;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
