/*
 * Pairs a type string with a DataBean that wraps one uuId string. Both levels are built through
 * constructors and may be changed by setters.
 */
package com.cyravik.dongtudi.bean;

public class MyCard {

    private String type;
    private DataBean data;

    public MyCard(String type, DataBean data) {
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

    public static class DataBean {

        private String uuId;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every DataBean must
         * be created with a uuId argument.
         */
        public DataBean(String uuId) {
            this.uuId = uuId;
        }

        public String getUuId() {
            return uuId;
        }

        public void setUuId(String uuId) {
            this.uuId = uuId;
        }
    }
}
