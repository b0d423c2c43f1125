/*
 * Models a nested result made of a code, a message and a data object, whose tribeData part holds
 * paging figures plus a list of DatasBean records. Each class has only the implicit no-argument
 * constructor and is filled one setter at a time, so until a setter runs, object fields are null,
 * int fields are 0 and boolean fields are false. Readers walk getData, then getTribeData, then
 * getDatas, and any step can return null if that level was never set. No method checks that the
 * paging numbers agree with each other or with the list size.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

/**
 * code is a String, so testing it against an expected value needs equals; == on Strings compares
 * references, not text.
 */
public class SCBLREBACK {

    private String code;
    private String msg;
    /**
     * getData returns exactly what setData last stored, including null, so callers must check it
     * before calling getTribeData.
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
     * DataBean and its nested classes are static, so they can be created without an outer
     * instance, for example new SCBLREBACK.DataBean(), and then attached with setData.
     */
    public static class DataBean {

        private TribeDataBean tribeData;

        public TribeDataBean getTribeData() {
            return tribeData;
        }

        public void setTribeData(TribeDataBean tribeData) {
            this.tribeData = tribeData;
        }

        /**
         * Paging state is kept as separate stored fields, with nothing derived. isLastPage,
         * isHasNextPage and isHasPreviousPage are not computed from pageNum, pageSize and total.
         * For example, total 25 with pageSize 10 spans three pages, yet setting pageNum to 3
         * leaves isLastPage false until setIsLastPage(true) is called.
         */
        public static class TribeDataBean {

            private int total;
            /**
             * The boolean getters repeat the field's is prefix, as in isIsLastPage, so under
             * JavaBean naming the property is isLastPage rather than lastPage. The same holds for
             * isHasPreviousPage and isHasNextPage.
             */
            private boolean isLastPage;
            private boolean isHasPreviousPage;
            private int pageSize;
            private boolean isHasNextPage;
            private int pageNum;
            /**
             * datas stays null until setDatas runs, so iterate it only after a null check.
             */
            private List<DatasBean> datas;

            public int getTotal() {
                return total;
            }

            /**
             * total is stored apart from datas, so datas.size() gives only the records held here,
             * not total.
             */
            public void setTotal(int total) {
                this.total = total;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public boolean isIsHasPreviousPage() {
                return isHasPreviousPage;
            }

            public void setIsHasPreviousPage(boolean isHasPreviousPage) {
                this.isHasPreviousPage = isHasPreviousPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            /**
             * A pageSize of 0 is accepted as given; any caller that divides total by pageSize to
             * count pages must guard against it first.
             */
            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public boolean isIsHasNextPage() {
                return isHasNextPage;
            }

            public void setIsHasNextPage(boolean isHasNextPage) {
                this.isHasNextPage = isHasNextPage;
            }

            public int getPageNum() {
                return pageNum;
            }

            /**
             * pageNum takes any int, including negatives; nothing here fixes whether numbering
             * starts at 0 or 1.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * The stored list itself is returned, not a copy. Adding or removing through it
             * changes what every holder of this object sees.
             */
            public List<DatasBean> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBean> datas) {
                this.datas = datas;
            }

            /**
             * Represents one record in the page list. Most values, including coordinates, times
             * and cost, are Strings kept exactly as set. Only peopleCount, id and validTime are
             * ints, so for those three an unset value reads as 0 and cannot be told apart from a
             * real zero.
             */
            public static class DatasBean {

                private String sponsor;
                private String headImgId;
                /**
                 * creatrDatetime keeps this spelling in getCreatrDatetime and setCreatrDatetime,
                 * so the bean property carries the same name.
                 */
                private String creatrDatetime;
                private String lastUpdateDate;
                /**
                 * latitude and longitude are text. Any numeric use must parse them first, and
                 * parsing throws on null or non-numeric content.
                 */
                private String latitude;
                private String lastUpdateUid;
                private String backImgId;
                private String uuid;
                private String triLocation;
                private String activityId;
                /**
                 * peopleCount is an int and is never checked against any other field, so negative
                 * values are stored as given.
                 */
                private int peopleCount;
                private String addImg;
                private String signType;
                private String payStartTime;
                private int id;
                private String state;
                /**
                 * triCost is a String, so amounts compare as text here. For example, "9" sorts
                 * after "10" unless the caller parses them first.
                 */
                private String triCost;
                private String authType;
                private String createUid;
                private String createDate;
                private String longitude;
                private String payEndTime;
                private String synopsis;
                private String lastUpdateDatetime;
                /**
                 * validTime is an int here, while FriendListBean in SCBean keeps valid_time as
                 * Object. Copying between the two needs an explicit conversion.
                 */
                private int validTime;
                private String triCode;
                private String tribeName;
                private String addFile;
                /**
                 * rlId is declared last but its accessors come first. Java allows members in any
                 * order, so this layout has no effect.
                 */
                private String rlId;

                public String getRlId() {
                    return rlId;
                }

                public void setRlId(String rlId) {
                    this.rlId = rlId;
                }
                public String getSponsor() {
                    return sponsor;
                }

                public void setSponsor(String sponsor) {
                    this.sponsor = sponsor;
                }

                public String getHeadImgId() {
                    return headImgId;
                }

                public void setHeadImgId(String headImgId) {
                    this.headImgId = headImgId;
                }

                public String getCreatrDatetime() {
                    return creatrDatetime;
                }

                public void setCreatrDatetime(String creatrDatetime) {
                    this.creatrDatetime = creatrDatetime;
                }

                public String getLastUpdateDate() {
                    return lastUpdateDate;
                }

                public void setLastUpdateDate(String lastUpdateDate) {
                    this.lastUpdateDate = lastUpdateDate;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLastUpdateUid() {
                    return lastUpdateUid;
                }

                public void setLastUpdateUid(String lastUpdateUid) {
                    this.lastUpdateUid = lastUpdateUid;
                }

                public String getBackImgId() {
                    return backImgId;
                }

                public void setBackImgId(String backImgId) {
                    this.backImgId = backImgId;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getTriLocation() {
                    return triLocation;
                }

                public void setTriLocation(String triLocation) {
                    this.triLocation = triLocation;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public int getPeopleCount() {
                    return peopleCount;
                }

                public void setPeopleCount(int peopleCount) {
                    this.peopleCount = peopleCount;
                }

                public String getAddImg() {
                    return addImg;
                }

                public void setAddImg(String addImg) {
                    this.addImg = addImg;
                }

                public String getSignType() {
                    return signType;
                }

                public void setSignType(String signType) {
                    this.signType = signType;
                }

                public String getPayStartTime() {
                    return payStartTime;
                }

                public void setPayStartTime(String payStartTime) {
                    this.payStartTime = payStartTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getTriCost() {
                    return triCost;
                }

                public void setTriCost(String triCost) {
                    this.triCost = triCost;
                }

                public String getAuthType() {
                    return authType;
                }

                public void setAuthType(String authType) {
                    this.authType = authType;
                }

                public String getCreateUid() {
                    return createUid;
                }

                public void setCreateUid(String createUid) {
                    this.createUid = createUid;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getPayEndTime() {
                    return payEndTime;
                }

                public void setPayEndTime(String payEndTime) {
                    this.payEndTime = payEndTime;
                }

                public String getSynopsis() {
                    return synopsis;
                }

                public void setSynopsis(String synopsis) {
                    this.synopsis = synopsis;
                }

                public String getLastUpdateDatetime() {
                    return lastUpdateDatetime;
                }

                public void setLastUpdateDatetime(String lastUpdateDatetime) {
                    this.lastUpdateDatetime = lastUpdateDatetime;
                }

                public int getValidTime() {
                    return validTime;
                }

                public void setValidTime(int validTime) {
                    this.validTime = validTime;
                }

                public String getTriCode() {
                    return triCode;
                }

                public void setTriCode(String triCode) {
                    this.triCode = triCode;
                }

                public String getTribeName() {
                    return tribeName;
                }

                public void setTribeName(String tribeName) {
                    this.tribeName = tribeName;
                }

                public String getAddFile() {
                    return addFile;
                }

                public void setAddFile(String addFile) {
                    this.addFile = addFile;
                }
            }
        }
    }
}
