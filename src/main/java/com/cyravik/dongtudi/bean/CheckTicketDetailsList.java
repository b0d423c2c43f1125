/*
 * Holds a code, a message and one page of records. Each record has cName, paper cost, paper name
 * and head image id as strings. The page also carries its page number and a next-page flag.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class CheckTicketDetailsList {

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
         * Primitive, so an unset flag reads as false rather than null.
         */
        private boolean isHasNextPage;
        /**
         * Reads 0 when never set.
         */
        private int pageNum;
        /**
         * Null until set. Check it before iterating.
         */
        private List<DatasBean> datas;

        /**
         * The getter repeats the field's Is prefix: isIsHasNextPage.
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

        public static class DatasBean {

            /**
             * Its accessors are getCName and setCName, with a capital C.
             */
            private String cName;
            /**
             * A string, so any total across records needs parsing first.
             */
            private String paperCost;
            private String paperName;
            /**
             * An id string only; nothing here turns it into an image.
             */
            private String headImgId;

            public String getCName() {
                return cName;
            }

            public void setCName(String cName) {
                this.cName = cName;
            }

            public String getPaperCost() {
                return paperCost;
            }

            public void setPaperCost(String paperCost) {
                this.paperCost = paperCost;
            }

            public String getPaperName() {
                return paperName;
            }

            public void setPaperName(String paperName) {
                this.paperName = paperName;
            }

            public String getHeadImgId() {
                return headImgId;
            }

            public void setHeadImgId(String headImgId) {
                this.headImgId = headImgId;
            }
        }
    }
}
