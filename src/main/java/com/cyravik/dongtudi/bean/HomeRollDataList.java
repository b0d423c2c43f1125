/*
 * Holds a rolling news response: code and msg with a DataBean whose rollnewsList carries
 * RollnewsListBean entries of two strings each, rollnesdetails and rollnewstitle. Callers reach
 * entries through getData() then getRollnewsList(). Both may return null before their setters run,
 * and the list is shared by reference rather than copied.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class HomeRollDataList {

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

        private List<RollnewsListBean> rollnewsList;

        public List<RollnewsListBean> getRollnewsList() {
            return rollnewsList;
        }

        public void setRollnewsList(List<RollnewsListBean> rollnewsList) {
            this.rollnewsList = rollnewsList;
        }

        public static class RollnewsListBean {

            /**
             * The getter and setter names follow this field's spelling exactly, so code that calls
             * the accessors must use rollnesdetails as written.
             */
            private String rollnesdetails;
            private String rollnewstitle;

            public String getRollnesdetails() {
                return rollnesdetails;
            }

            public void setRollnesdetails(String rollnesdetails) {
                this.rollnesdetails = rollnesdetails;
            }

            public String getRollnewstitle() {
                return rollnewstitle;
            }

            public void setRollnewstitle(String rollnewstitle) {
                this.rollnewstitle = rollnewstitle;
            }
        }
    }
}
