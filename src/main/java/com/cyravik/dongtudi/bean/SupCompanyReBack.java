/*
 * Holds a reply as a code and message plus a list of entries, each with an itemName String and a
 * remark2 String.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class SupCompanyReBack {

    private String code;
    private String msg;
    /**
     * Null rather than empty when unset, so iterating getData() needs a null check.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Carries the same itemName as the entries of SBbean plus remark2, but the two are separate
     * types and not interchangeable.
     */
    public static class DataBean {

        private String remark2;
        private String itemName;

        public String getRemark2() {
            return remark2;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
