/*
 * Models a home news response in three levels: code and msg strings with a DataBean, the DataBean
 * holding homenewslist, and each HomenewslistBean holding homenewsimg, homenewstime, homenewstitle
 * and homenewsurlid. No constructors are declared, so each class has only the implicit no-argument
 * one and all state arrives through setters. Every field stays null until its setter runs.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class HomeNewsBean {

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
         * The same list object goes in and out: setHomenewslist keeps the caller's reference and
         * getHomenewslist hands it back, so an empty list and a null one both pass through
         * unchanged.
         */
        private List<HomenewslistBean> homenewslist;

        public List<HomenewslistBean> getHomenewslist() {
            return homenewslist;
        }

        public void setHomenewslist(List<HomenewslistBean> homenewslist) {
            this.homenewslist = homenewslist;
        }

        public static class HomenewslistBean {

            /**
             * All four entry values are strings, including homenewstime, so no date parsing
             * happens here.
             */
            private String homenewsimg;
            private String homenewstime;
            private String homenewstitle;
            private String homenewsurlid;

            public String getHomenewsimg() {
                return homenewsimg;
            }

            public void setHomenewsimg(String homenewsimg) {
                this.homenewsimg = homenewsimg;
            }

            public String getHomenewstime() {
                return homenewstime;
            }

            public void setHomenewstime(String homenewstime) {
                this.homenewstime = homenewstime;
            }

            public String getHomenewstitle() {
                return homenewstitle;
            }

            public void setHomenewstitle(String homenewstitle) {
                this.homenewstitle = homenewstitle;
            }

            public String getHomenewsurlid() {
                return homenewsurlid;
            }

            public void setHomenewsurlid(String homenewsurlid) {
                this.homenewsurlid = homenewsurlid;
            }
        }
    }
}
