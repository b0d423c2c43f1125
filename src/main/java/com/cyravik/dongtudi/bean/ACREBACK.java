/*
 * Holds a code, a message and a DataBean that groups two lists of the same record shape under
 * separate wrappers, AcNearbyDataBean and AcRecommendDataBean. Each record carries a label list,
 * banner image, title, registration end time, city, cost, state and uuid, all as strings. The
 * record classes DatasBean and DatasBeanX, and the label classes AcLabelBean and AcLabelBeanX,
 * have identical fields but are unrelated types. Code that treats both lists alike must handle
 * each type separately or copy between them.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class ACREBACK {

    private String code;
    private String msg;
    /**
     * Null when unset. Reach either list only after checking this field and the wrapper beneath
     * it.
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

    public static class DataBean {

        /**
         * Each wrapper holds only a list, so a missing wrapper and a missing list are two distinct
         * null cases to check.
         */
        private AcNearbyDataBean acNearbyData;
        private AcRecommendDataBean acRecommendData;

        public AcNearbyDataBean getAcNearbyData() {
            return acNearbyData;
        }

        public void setAcNearbyData(AcNearbyDataBean acNearbyData) {
            this.acNearbyData = acNearbyData;
        }

        public AcRecommendDataBean getAcRecommendData() {
            return acRecommendData;
        }

        public void setAcRecommendData(AcRecommendDataBean acRecommendData) {
            this.acRecommendData = acRecommendData;
        }

        public static class AcNearbyDataBean {

            /**
             * Stored by reference, so edits made through the returned list change this bean's
             * contents.
             */
            private List<DatasBean> datas;

            /**
             * Returns the stored list itself, which may be null.
             */
            public List<DatasBean> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBean> datas) {
                this.datas = datas;
            }

            public static class DatasBean {

                /**
                 * Each label carries only an id string and no other fields.
                 */
                private List<AcLabelBean> acLabel;
                private String bannerImg;
                private String acTitle;
                /**
                 * Kept as a string, so comparing or ordering end times needs parsing by the
                 * caller.
                 */
                private String regEndTime;
                private String city;
                /**
                 * Text rather than a number. Any arithmetic needs a conversion that copes with
                 * text that does not parse.
                 */
                private String cost;
                /**
                 * Free text. No set of allowed values is enforced here.
                 */
                private String state;
                private String uuid;

                public List<AcLabelBean> getAcLabel() {
                    return acLabel;
                }

                public void setAcLabel(List<AcLabelBean> acLabel) {
                    this.acLabel = acLabel;
                }

                public String getBannerImg() {
                    return bannerImg;
                }

                public void setBannerImg(String bannerImg) {
                    this.bannerImg = bannerImg;
                }

                public String getAcTitle() {
                    return acTitle;
                }

                public void setAcTitle(String acTitle) {
                    this.acTitle = acTitle;
                }

                public String getRegEndTime() {
                    return regEndTime;
                }

                public void setRegEndTime(String regEndTime) {
                    this.regEndTime = regEndTime;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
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

                /**
                 * Same shape as AcLabelBeanX but a separate type, so an instance of one cannot go
                 * into a list of the other.
                 */
                public static class AcLabelBean {

                    private String labelId;

                    public String getLabelId() {
                        return labelId;
                    }

                    public void setLabelId(String labelId) {
                        this.labelId = labelId;
                    }
                }
            }
        }

        /**
         * Mirror of AcNearbyDataBean, but with its own record type.
         */
        public static class AcRecommendDataBean {

            private List<DatasBeanX> datas;

            /**
             * Returns the stored list itself, which may be null.
             */
            public List<DatasBeanX> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBeanX> datas) {
                this.datas = datas;
            }

            /**
             * Field-for-field copy of DatasBean. If the two lists are meant to stay alike, a field
             * added to one class has to be added to the other too.
             */
            public static class DatasBeanX {

                private List<AcLabelBeanX> acLabel;
                private String bannerImg;
                private String acTitle;
                private String regEndTime;
                private String city;
                private String cost;
                private String state;
                private String uuid;

                public List<AcLabelBeanX> getAcLabel() {
                    return acLabel;
                }

                public void setAcLabel(List<AcLabelBeanX> acLabel) {
                    this.acLabel = acLabel;
                }

                public String getBannerImg() {
                    return bannerImg;
                }

                public void setBannerImg(String bannerImg) {
                    this.bannerImg = bannerImg;
                }

                public String getAcTitle() {
                    return acTitle;
                }

                public void setAcTitle(String acTitle) {
                    this.acTitle = acTitle;
                }

                public String getRegEndTime() {
                    return regEndTime;
                }

                public void setRegEndTime(String regEndTime) {
                    this.regEndTime = regEndTime;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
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

                /**
                 * Used only inside DatasBeanX lists.
                 */
                public static class AcLabelBeanX {

                    private String labelId;

                    public String getLabelId() {
                        return labelId;
                    }

                    public void setLabelId(String labelId) {
                        this.labelId = labelId;
                    }
                }
            }
        }
    }
}
