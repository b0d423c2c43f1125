/*
 * Holds a code and msg with a list of DataBean entries, each a title with its details text.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class HelpMeDetailsBean {

    private String code;
    private String msg;
    /**
     * data is a List, not a single object. Callers iterate it, handle null when it was never set,
     * and get an empty list when there are no entries.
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

    public static class DataBean {

        /**
         * title and details are plain strings with no length or format rules enforced here.
         */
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
