/*
 * Holds one reply as a code and message pair plus a single DataBean with one order's details.
 * Every value, including cost and state, is a String, so the class does no parsing or checking,
 * and a missing value reads as null.
 */
package com.cyravik.dongtudi.bean;

public class OrderDetailsReBack {

    /**
     * The code is a String, so checking it against a status value needs equals rather than ==.
     */
    private String code;
    private String msg;
    /**
     * Null when the reply carries no data object, so calls chained through getData() must check
     * for null first.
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
     * Static, so it can be created and filled without an outer OrderDetailsReBack instance.
     */
    public static class DataBean {

        /**
         * Kept as raw text; any mapping of state values to meanings lives outside this class.
         */
        private String indentState;
        private String bannerImg;
        private String title;
        private String time;
        private String signName;
        private String phone;
        private String paperName;
        /**
         * An amount such as "20.00" stays text here, so sums or comparisons need parsing first.
         */
        private String cost;
        private String acSignUpId;

        public String getIndentState() {
            return indentState;
        }

        public void setIndentState(String indentState) {
            this.indentState = indentState;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getAcSignUpId() {
            return acSignUpId;
        }

        public void setAcSignUpId(String acSignUpId) {
            this.acSignUpId = acSignUpId;
        }
    }
}
