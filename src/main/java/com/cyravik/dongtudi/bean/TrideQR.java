/*
 * Holds a type String and a DataBean pairing trideId with shareId. Both classes have only full
 * constructors, so every value must be supplied at creation, as in new TrideQR(type, new
 * TrideQR.DataBean(trideId, shareId)).
 */
package com.cyravik.dongtudi.bean;

public class TrideQR {

    private String type;
    private DataBean data;

    public TrideQR(String type, DataBean data) {
        this.type = type;
        this.data = data;
    }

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

    /**
     * Static, so it is built without an outer TrideQR instance.
     */
    public static class DataBean {

        private String trideId;
        private String shareId;

        /**
         * Parameter order is trideId then shareId; both are Strings, so a swap still compiles.
         */
        public DataBean(String trideId, String shareId) {
            this.trideId = trideId;
            this.shareId = shareId;
        }

        public String getTrideId() {
            return trideId;
        }

        public void setTrideId(String trideId) {
            this.trideId = trideId;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
