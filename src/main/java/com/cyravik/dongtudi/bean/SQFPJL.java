/*
 * Holds a paged list reply in which data carries the page flags and the list directly, without the
 * extra wrapper layer of SCACREBACK. Each entry holds a creation time, a cost and a state, all as
 * Strings. The entries are reached as getData().getDatas(), and both steps can return null.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class SQFPJL {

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
         * Primitive, so it reads as false when absent, the same as an explicit false.
         */
        private boolean isHasNextPage;
        /**
         * Primitive, so it reads as 0 when absent.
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

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String creatrDatetime;
            /**
             * An amount stays text, so "100.00" must be parsed before any arithmetic.
             */
            private String invoiceCost;
            /**
             * Compared as a String; mapping its values to meanings happens outside this class.
             */
            private String invoiceState;

            public String getCreatrDatetime() {
                return creatrDatetime;
            }

            public void setCreatrDatetime(String creatrDatetime) {
                this.creatrDatetime = creatrDatetime;
            }

            public String getInvoiceCost() {
                return invoiceCost;
            }

            public void setInvoiceCost(String invoiceCost) {
                this.invoiceCost = invoiceCost;
            }

            public String getInvoiceState() {
                return invoiceState;
            }

            public void setInvoiceState(String invoiceState) {
                this.invoiceState = invoiceState;
            }
        }
    }
}
