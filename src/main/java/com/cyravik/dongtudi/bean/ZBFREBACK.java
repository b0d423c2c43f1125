/*
 * Holds one response as nested plain beans: a top-level code and msg, a data part with a user's
 * name, two counts, head image id and synopsis, and one page of that user's activities. Every
 * field is set and read only through its own getter and setter, with no checks or conversions. If
 * the bean is read with Gson, as DemoImageStrategy reads HeadUpload, fields are filled by their
 * names, so renaming a field changes which JSON key it reads.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class ZBFREBACK {

    /**
     * Kept as text, so a caller compares it as a String, as DemoImageStrategy does with "200" on
     * its own response.
     */
    private String code;
    private String msg;
    /**
     * Stays null when the reply has no data part, so callers must check it before reaching any
     * nested value.
     */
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

    /**
     * Profile part of the reply, plus the first page of the user's activities in the same object.
     */
    public static class DataBean {

        private String uName;
        /**
         * An int, so it reads 0 when never set; a missing count and a real 0 look the same.
         */
        private int activityCount;
        private int attentionCount;
        /**
         * An id rather than a full address; elsewhere the app shows a picture as
         * BaseApplication.INTERPHOTO plus an id, as DemoImageStrategy does with an upload's uuid.
         */
        private String headImgId;
        private String userSynopsis;
        /**
         * Null when the reply carries no activity page.
         */
        private ActivityListBean activityList;

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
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

        public String getHeadImgId() {
            return headImgId;
        }

        public void setHeadImgId(String headImgId) {
            this.headImgId = headImgId;
        }

        public String getUserSynopsis() {
            return userSynopsis;
        }

        public void setUserSynopsis(String userSynopsis) {
            this.userSynopsis = userSynopsis;
        }

        public ActivityListBean getActivityList() {
            return activityList;
        }

        public void setActivityList(ActivityListBean activityList) {
            this.activityList = activityList;
        }

        /**
         * One page of activities: a next-page flag, the page number and the items of that page.
         */
        public static class ActivityListBean {

            /**
             * A boolean, so it is false when never set, which reads as "no more pages".
             */
            private boolean isHasNextPage;
            /**
             * An int that reads 0 when never set.
             */
            private int pageNum;
            /**
             * Null, not an empty list, when the reply has no items, so loops over it need a null
             * check.
             */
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

            /**
             * One activity in the list, with every value kept as text.
             */
            public static class DatasBean {

                /**
                 * Held as a String, so any arithmetic on it needs parsing by the caller.
                 */
                private String cost;
                /**
                 * A String with no date parsing here; its format is whatever the reply sends.
                 */
                private String regEndTime;
                private String acTitle;
                private String bannerImg;
                private String city;
                private String state;
                /**
                 * Identifies the activity in later requests.
                 */
                private String uuid;

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public String getRegEndTime() {
                    return regEndTime;
                }

                public void setRegEndTime(String regEndTime) {
                    this.regEndTime = regEndTime;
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

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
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
}
