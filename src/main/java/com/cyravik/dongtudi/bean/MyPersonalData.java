/*
 * Holds a profile result: an outer code and message around a DataBean. DataBean carries a display
 * name, a head image id, a level, three counts and one nested AcSignUpBean for a single activity
 * sign-up. There is no logic beyond field access, so missing parts stay null and missing counts
 * stay 0. A reader goes from getData() to getAcSignUp() and must check for null at each level.
 */
package com.cyravik.dongtudi.bean;

public class MyPersonalData {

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

        private int collectCount;
        private String cname;
        private String headImgId;
        /**
         * level is a String here, unlike the int level in FriendsListBean's records, so code that
         * moves a level between the two must convert it.
         */
        private String level;
        /**
         * The three counts are plain ints with no checks. An unset count reads 0, which cannot be
         * told apart from a real zero.
         */
        private int indentCount;
        /**
         * This is a single object rather than a list, so it holds at most one sign-up. It is null
         * when none was set.
         */
        private AcSignUpBean acSignUp;
        private int attentionCount;

        public int getIndentCount() {
            return indentCount;
        }

        public void setIndentCount(int indentCount) {
            this.indentCount = indentCount;
        }

        public String getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        public AcSignUpBean getAcSignUp() {
            return acSignUp;
        }

        public void setAcSignUp(AcSignUpBean acSignUp) {
            this.acSignUp = acSignUp;
        }

        public static class AcSignUpBean {

            private String bannerImg;
            /**
             * acStateTime is a String like the other times in these beans, so any date handling is
             * left to the caller.
             */
            private String acStateTime;
            /**
             * acStartState and acRegState are bare ints with no named values in this class.
             * Callers compare raw numbers, and an unset value reads as 0.
             */
            private int acStartState;
            private String activityId;
            private int acRegState;
            private String acLocation;
            private String acTitle;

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

            public String getAcLocation() {
                return acLocation;
            }

            public void setAcLocation(String acLocation) {
                this.acLocation = acLocation;
            }

            public int getAcRegState() {
                return acRegState;
            }

            public void setAcRegState(int acRegState) {
                this.acRegState = acRegState;
            }

            public int getAcStartState() {
                return acStartState;
            }

            public void setAcStartState(int acStartState) {
                this.acStartState = acStartState;
            }

            public String getAcTitle() {
                return acTitle;
            }

            public void setAcTitle(String acTitle) {
                this.acTitle = acTitle;
            }

            public String getBannerImg() {
                return bannerImg;
            }

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }
        }
    }
}
