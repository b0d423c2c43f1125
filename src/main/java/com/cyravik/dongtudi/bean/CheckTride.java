/*
 * Holds a code string, a msg string and a nested DataBean with two string fields, isJoinTribe and
 * level. Every field starts null and changes only through its setter.
 */
package com.cyravik.dongtudi.bean;

public class CheckTride {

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
         * isJoinTribe and level are both plain strings, so callers must compare or parse the text
         * themselves. Nothing here converts or checks them, and either may still be null if it was
         * never set.
         */
        private String isJoinTribe;
        private String level;

        public String getIsJoinTribe() {
            return isJoinTribe;
        }

        public void setIsJoinTribe(String isJoinTribe) {
            this.isJoinTribe = isJoinTribe;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
