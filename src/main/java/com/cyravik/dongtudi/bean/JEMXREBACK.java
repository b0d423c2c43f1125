/*
 * Models a paged response: code and msg strings wrap a DataBean holding a has-next-page flag, the
 * page number and a list of DatasBean rows. Each row pairs balanceProjectName, transactionAmount,
 * lastUpdateDatetime and state strings with an int id. The paging values are only stored; nothing
 * here advances pageNum or checks the flag against the list.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class JEMXREBACK {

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
         * Starts false, so a DataBean that never had setIsHasNextPage called reports no next page.
         */
        private boolean isHasNextPage;
        /**
         * Reads 0 when never set; nothing keeps it in step with the list.
         */
        private int pageNum;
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

        /**
         * setDatas keeps the caller's list rather than a copy, so later edits to that list show
         * here.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String balanceProjectName;
            private String transactionAmount;
            private String lastUpdateDatetime;
            private String state;
            /**
             * id is an int, unlike the string fields around it, so it reads 0 rather than null
             * when unset.
             */
            private int id;

            public String getBalanceProjectName() {
                return balanceProjectName;
            }

            public void setBalanceProjectName(String balanceProjectName) {
                this.balanceProjectName = balanceProjectName;
            }

            public String getTransactionAmount() {
                return transactionAmount;
            }

            public void setTransactionAmount(String transactionAmount) {
                this.transactionAmount = transactionAmount;
            }

            public String getLastUpdateDatetime() {
                return lastUpdateDatetime;
            }

            public void setLastUpdateDatetime(String lastUpdateDatetime) {
                this.lastUpdateDatetime = lastUpdateDatetime;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
