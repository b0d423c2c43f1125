/*
 * Holds a code, a message and one page of records. Each record has verified and not-verified
 * counts, a title, a banner id and an activity id, all as strings. The page also carries its page
 * number and a next-page flag.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class CheckTitcketListReBack {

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
         * Primitive, so an unset flag reads as false rather than null.
         */
        private boolean isHasNextPage;
        /**
         * Reads 0 when never set.
         */
        private int pageNum;
        /**
         * Null until set. Check it before iterating or indexing.
         */
        private List<DatasBean> datas;

        /**
         * The getter repeats the field's Is prefix: isIsHasNextPage.
         */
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

            /**
             * The counts come as strings. Summing the verified and not-verified counts needs
             * parsing: for example, "3" and "5" give 8 only after Integer.parseInt, and text that
             * does not parse throws NumberFormatException.
             */
            private String verifyCount;
            private String notVerifyCount;
            private String acTitle;
            /**
             * An id string; nothing here loads or checks the banner it refers to.
             */
            private String acBannerId;
            /**
             * Stored as given, with no check that it is unique across the page's records.
             */
            private String activityId;

            public String getVerifyCount() {
                return verifyCount;
            }

            public void setVerifyCount(String verifyCount) {
                this.verifyCount = verifyCount;
            }

            public String getNotVerifyCount() {
                return notVerifyCount;
            }

            public void setNotVerifyCount(String notVerifyCount) {
                this.notVerifyCount = notVerifyCount;
            }

            public String getAcTitle() {
                return acTitle;
            }

            public void setAcTitle(String acTitle) {
                this.acTitle = acTitle;
            }

            public String getAcBannerId() {
                return acBannerId;
            }

            public void setAcBannerId(String acBannerId) {
                this.acBannerId = acBannerId;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }
        }
    }
}
