/*
 * Models a paged list of people with positions: code and msg strings wrap a DataBean holding a
 * has-next-page flag, a page number and DatasBean rows. Each row carries name, signTime,
 * headImgId, userId, longitude and latitude, all as strings. The paging values are only stored,
 * and rows keep whatever order the list passed to the setter has.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class LocationFriends {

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
         * false unless set, which a reader would take as no further page; pageNum likewise reads 0
         * until set.
         */
        private boolean isHasNextPage;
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

        /**
         * setDatas keeps the caller's list, so later edits to that list appear here.
         */
        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String name;
            private String signTime;
            private String headImgId;
            /**
             * Longitude and latitude stay strings here. Turning them into numbers, for example for
             * MapLocationBean, which takes doubles, needs parsing that fails on null or
             * non-numeric text.
             */
            private String longitude;
            private String latitude;
            private String userId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
            }

            public String getHeadImgId() {
                return headImgId;
            }

            public void setHeadImgId(String headImgId) {
                this.headImgId = headImgId;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
