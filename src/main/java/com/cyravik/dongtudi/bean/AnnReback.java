/*
 * Holds a code, a message and one page of title-and-details entries, together with the page number
 * and a flag saying whether another page follows.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class AnnReback {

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
         * Primitive, so an unset value reads as false rather than null.
         */
        private boolean isHasNextPage;
        /**
         * Primitive, so it reads 0 when never set.
         */
        private int pageNum;
        /**
         * Null until set; check it before iterating.
         */
        private List<DatasBean> datas;

        /**
         * The getter and setter names repeat the field's Is prefix, so callers use isIsHasNextPage
         * and setIsHasNextPage.
         */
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

        /**
         * Each entry is a plain pair of strings with no checks.
         */
        public static class DatasBean {

            private String title;
            private String details;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }
        }
    }
}
