/*
 * Holds a sign-up reply with code, msg and a DataBean holding indentId and indentState, all
 * exposed through getters only.
 */
package com.cyravik.dongtudi.bean;

/**
 * Reply of an activity sign-up: the order made for it and its state ("0" unpaid, "1" to attend).
 */
public class SignUpReBack {

    /**
     * With no setters and no constructor, these private fields can be filled only by reflection,
     * so an instance built by hand returns null from every getter.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String indentId;
        private String indentState;

        public String getIndentId() {
            return indentId;
        }

        public String getIndentState() {
            return indentState;
        }
    }
}
