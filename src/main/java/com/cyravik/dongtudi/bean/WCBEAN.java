/*
 * Holds a reply as a code and message plus a DataBean wrapping a list of entries, each with a
 * bankName, a bankCode and a uuid. The list sits one level down, so it is reached as
 * getData().getDatas(), and both steps can return null. Unlike the paged replies, it keeps no page
 * number or next-page flag.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class WCBEAN {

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
         * Null rather than empty when unset, so iterating it needs a check.
         */
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String bankName;
            /**
             * Compared as a String; it is kept apart from bankName, so matching on it needs
             * equals.
             */
            private String bankCode;
            private String uuid;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
