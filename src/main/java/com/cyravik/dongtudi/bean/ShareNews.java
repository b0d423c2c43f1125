/*
 * Holds a reply as a code and message plus one DataBean with a title, details text and a bannerId
 * String.
 */
package com.cyravik.dongtudi.bean;

public class ShareNews {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data object, so chained calls such as getData().getTitle() need a
     * check.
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

    public static class DataBean {

        private String title;
        private String details;
        /**
         * An identifier String; this class does not resolve it to an image.
         */
        private String bannerId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }
    }
}
