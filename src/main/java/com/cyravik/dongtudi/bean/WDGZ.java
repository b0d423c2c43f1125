/*
 * Holds a reply as a code and message plus a list of user entries, each with an auth state and
 * type, a head image id, a name, a uuid, a synopsis and two counts. The list sits directly under
 * data, so getData().get(0).getUName() reads the first name once data has been checked for null
 * and emptiness.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class WDGZ {

    private String code;
    private String msg;
    /**
     * Null rather than empty when unset.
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
         * Both auth values are Strings; their meanings are decided outside this class.
         */
        private String authState;
        private String authType;
        /**
         * An identifier String, not image data.
         */
        private String headImgId;
        private String uName;
        private String uuid;
        private String userSynopsis;
        /**
         * Primitive int, so a missing count reads as 0, the same as a real zero.
         */
        private int activityCount;
        /**
         * Also defaults to 0 when absent, and it cannot hold counts above Integer.MAX_VALUE.
         */
        private int attentionCount;

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUserSynopsis() {
            return userSynopsis;
        }

        public void setUserSynopsis(String userSynopsis) {
            this.userSynopsis = userSynopsis;
        }

        public int getActivityCount() {
            return activityCount;
        }

        public void setActivityCount(int activityCount) {
            this.activityCount = activityCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }
    }
}
