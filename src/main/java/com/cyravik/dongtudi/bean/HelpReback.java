/*
 * Holds a code and msg with a list of DataBean entries, each pairing a typeName with a uuid.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class HelpReback {

    private String code;
    private String msg;
    /**
     * data is null until setData runs. Entry order is whatever the list holds, and duplicate uuids
     * are not prevented.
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

        private String typeName;
        private String uuid;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
