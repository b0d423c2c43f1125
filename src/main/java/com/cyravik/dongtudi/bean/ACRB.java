/*
 * Plain holder of a code and a message string plus one nested DataBean with title, banner image,
 * uuid and creation date. All of them are strings with getters and setters and no checks.
 */
package com.cyravik.dongtudi.bean;

public class ACRB {

    private String code;
    private String msg;
    /**
     * Null until set, so callers must check it before they read any nested field.
     */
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
     * Static nested class, so it can be created without an outer ACRB instance.
     */
    public static class DataBean {

        private String acTitle;
        private String bannerImg;
        private String uuid;
        /**
         * Held as text. Nothing here parses it into a date type.
         */
        private String createDate;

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

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
