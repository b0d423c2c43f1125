/*
 * Models one page of records: a code and msg, then a DataBean with a next-page flag, the current
 * page number and a list of DatasBean rows. Each row has title, userName, time, cost and indentId
 * strings. Paging callers read isIsHasNextPage and getPageNum together to decide whether to
 * request another page.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class FaPiaoBean {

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
         * Primitive fields default to false and 0, so a DataBean that was never filled reads as
         * "no next page, page 0" rather than null.
         */
        private boolean isHasNextPage;
        private int pageNum;
        /**
         * datas stays null until set, and callers must handle both null and an empty list.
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

            private String title;
            private String userName;
            private String time;
            /**
             * cost is a string; summing or comparing costs requires parsing, and a non-numeric
             * value is not rejected here.
             */
            private String cost;
            /**
             * indentId is the only per-row identifier in this bean. Duplicates are not prevented.
             */
            private String indentId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getIndentId() {
                return indentId;
            }

            public void setIndentId(String indentId) {
                this.indentId = indentId;
            }
        }
    }
}
