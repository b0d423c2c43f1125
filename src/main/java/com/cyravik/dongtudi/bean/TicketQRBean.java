/*
 * Holds a type String and a DataBean pairing paperId with activityId; it is built with the default
 * constructor and filled through setters.
 */
package com.cyravik.dongtudi.bean;

public class TicketQRBean {

    /**
     * Compared as a String; any dispatch on its value happens outside this class.
     */
    private String type;
    /**
     * Null until setData runs, so reading getData().getPaperId() needs a check.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String paperId;
        private String activityId;

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }
}
