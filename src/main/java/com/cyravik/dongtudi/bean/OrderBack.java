/*
 * Models a paged order list: code and msg strings wrap a DataBean with a has-next-page flag, a
 * page number and DatasBean rows. Each row carries ten strings: indentId, title, imgId,
 * indentState, indentTime, cost, indentType, acSignUpId, refundType and indentNum. All are stored
 * as given, so state and type values are compared as text and cost is never parsed here. Unlike
 * MeOrderBean's single DataBean, this shape holds many rows plus paging data, and its row class is
 * a distinct type.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class OrderBack {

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
         * Defaults to false, so an unset DataBean reports no next page.
         */
        private boolean isHasNextPage;
        /**
         * Defaults to 0 when never set.
         */
        private int pageNum;
        /**
         * Stored and returned by reference, so callers that edit the list change this bean's rows.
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

            private String indentId;
            private String title;
            private String imgId;
            /**
             * indentState, indentType and refundType are three separate strings; nothing here ties
             * one to another.
             */
            private String indentState;
            private String indentTime;
            /**
             * cost is text; any arithmetic needs parsing first, which fails on null or non-numeric
             * strings.
             */
            private String cost;
            private String indentType;
            private String acSignUpId;
            private String refundType;
            /**
             * indentNum is a separate field from indentId. Both are strings, and neither is
             * checked for uniqueness.
             */
            private String indentNum;

            public String getIndentId() {
                return indentId;
            }

            public void setIndentId(String indentId) {
                this.indentId = indentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
            }

            public String getIndentState() {
                return indentState;
            }

            public void setIndentState(String indentState) {
                this.indentState = indentState;
            }

            public String getIndentTime() {
                return indentTime;
            }

            public void setIndentTime(String indentTime) {
                this.indentTime = indentTime;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getIndentType() {
                return indentType;
            }

            public void setIndentType(String indentType) {
                this.indentType = indentType;
            }

            public String getAcSignUpId() {
                return acSignUpId;
            }

            public void setAcSignUpId(String acSignUpId) {
                this.acSignUpId = acSignUpId;
            }

            public String getRefundType() {
                return refundType;
            }

            public void setRefundType(String refundType) {
                this.refundType = refundType;
            }

            public String getIndentNum() {
                return indentNum;
            }

            public void setIndentNum(String indentNum) {
                this.indentNum = indentNum;
            }
        }
    }
}
