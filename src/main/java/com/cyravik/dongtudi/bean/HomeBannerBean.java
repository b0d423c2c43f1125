/*
 * Holds a three-level banner response. The outer object carries code and msg strings plus a
 * DataBean, the DataBean carries the list of banner entries, and each entry carries picuid,
 * clickType and acUrl strings. Every level only stores what its setters are given. A reader walks
 * getData(), then getBannerImageList(), then each entry, and must check each step for null because
 * nothing is filled until set.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class HomeBannerBean {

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
         * The list reference is stored and returned as is, so changes made through the getter show
         * up in this bean.
         */
        private List<BannerImageListBean> bannerImageList;

        public List<BannerImageListBean> getBannerImageList() {
            return bannerImageList;
        }

        public void setBannerImageList(List<BannerImageListBean> bannerImageList) {
            this.bannerImageList = bannerImageList;
        }

        public static class BannerImageListBean {

            private String picuid;
            private String clickType;
            private String acUrl;

            public String getPicuid() {
                return picuid;
            }

            public void setPicuid(String picuid) {
                this.picuid = picuid;
            }

            public String getClickType() {
                return clickType;
            }

            public void setClickType(String clickType) {
                this.clickType = clickType;
            }

            public String getAcUrl() {
                return acUrl;
            }

            public void setAcUrl(String acUrl) {
                this.acUrl = acUrl;
            }
        }
    }
}
