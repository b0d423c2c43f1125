/*
 * Models one page of a list: a code and msg, then a DataBean with a next-page flag, the page
 * number and a list of DatasBean rows. Each row has an agency name, a user name and a creation
 * time, all strings.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class FXCGBEAN {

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
         * The boolean getter is named isIsHasNextPage because the field name already begins with
         * "is". Primitive boolean and int fields default to false and 0 when never set.
         */
        private boolean isHasNextPage;
        private int pageNum;
        /**
         * datas is null until setDatas runs. Callers iterating rows need a null check, and an
         * empty list means a page with no rows.
         */
        private List<DatasBean> datas;

        public boolean isIsHasNextPage() {
            return isHasNextPage;
        }

        public void setIsHasNextPage(boolean isHasNextPage) {
            this.isHasNextPage = isHasNextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String agency_name;
            private String u_name;
            /**
             * creatr_datetime is kept exactly as the text supplied; the getter and setter use the
             * same spelling, so the property name follows it.
             */
            private String creatr_datetime;

            public String getAgency_name() {
                return agency_name;
            }

            public void setAgency_name(String agency_name) {
                this.agency_name = agency_name;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getCreatr_datetime() {
                return creatr_datetime;
            }

            public void setCreatr_datetime(String creatr_datetime) {
                this.creatr_datetime = creatr_datetime;
            }
        }
    }
}
