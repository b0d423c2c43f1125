/*
 * Holds a summary for one owner inside a status envelope. DataBean carries counts, income, a name
 * and an image id, and a single nested ActivityBean carries one activity's figures. Every value,
 * counts included, is a String, and every member is set and read through plain accessors with no
 * checks or derived fields. A reader goes from getData() to getActivity(), and either may be null
 * if it was never set.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class CompanyReBack {

    private String code;
    private DataBean data;
    private String msg;
    private int total;
    /**
     * The element type is a wildcard, so elements read as Object only and nothing but null can be
     * added through it.
     */
    private List<?> rows;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it can exist without an outer instance. Counts such as activityCount
     * and attentionCount are Strings, so a caller that adds or compares them has to parse them
     * first, and an unparseable value fails there.
     */
    public static class DataBean {

        private String activityCount;
        private String headImgId;
        private String authState;
        /**
         * Holds a single activity, not a list, unlike CompanyACReBack, where DataBean holds a List
         * of DatasBean rows.
         */
        private ActivityBean activity;
        private String cName;
        private String sumIncome;
        private String attentionCount;

        public String getActivityCount() {
            return activityCount;
        }

        public void setActivityCount(String activityCount) {
            this.activityCount = activityCount;
        }

        public String getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        /**
         * The accessors keep the field name with its lowercase c, giving getcName and setcName.
         */
        public String getcName() {
            return cName;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public String getSumIncome() {
            return sumIncome;
        }

        public void setSumIncome(String sumIncome) {
            this.sumIncome = sumIncome;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        /**
         * Static nested class holding one activity. Here acStartState and acRegState are Strings,
         * whereas CompanyACReBack's DatasBean stores them as ints, so logic shared between the two
         * must convert.
         */
        public static class ActivityBean {

            /**
             * The activity id is a String here, while the other activity rows in these classes use
             * an int id.
             */
            private String activityId;
            /**
             * Named acStateTime, with a getter and setter to match; it is a separate name from the
             * acStartTime field used in the other activity classes.
             */
            private String acStateTime;
            private String clickCount;
            private String shareCount;
            private String acStartState;
            private String acRegState;
            private String acTitle;
            private String signUpCount;
            private String state;
            private String bannerImg;

            public String getAcStateTime() {
                return acStateTime;
            }

            public void setAcStateTime(String acStateTime) {
                this.acStateTime = acStateTime;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }

            public String getAcStartState() {
                return acStartState;
            }

            public void setAcStartState(String acStartState) {
                this.acStartState = acStartState;
            }

            public String getAcRegState() {
                return acRegState;
            }

            public void setAcRegState(String acRegState) {
                this.acRegState = acRegState;
            }

            public String getAcTitle() {
                return acTitle;
            }

            public void setAcTitle(String acTitle) {
                this.acTitle = acTitle;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getBannerImg() {
                return bannerImg;
            }

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }

            public String getSignUpCount() {
                return signUpCount;
            }

            public void setSignUpCount(String signUpCount) {
                this.signUpCount = signUpCount;
            }
        }
    }
}
