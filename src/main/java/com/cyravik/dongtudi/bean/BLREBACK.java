/*
 * Models a response made of a String code, a String msg and a data holder. The holder's two
 * members, tribeNearbyData and tribeTotData, each carry one page of records: a total, a page
 * number, a page size, three page-position flags and a list of item beans. Every class here only
 * stores values: each accessor reads or writes one field with no checks, conversion or copying. An
 * object therefore holds whatever was last set, and unset fields read as 0, false or null. The two
 * item classes repeat the same field names and differ only in the type of three update fields,
 * Object in one and String in the other.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class BLREBACK {

    /**
     * The status code is kept as a String, so callers compare it as text; it stays null until
     * setCode is called.
     */
    private String code;
    /**
     * Single holder for both paged sets. It is null until setData runs, so
     * getData().getTribeNearbyData() throws NullPointerException on an object that was never
     * filled.
     */
    private DataBean data;
    /**
     * Message text is stored as given next to code; nothing here ties the two together.
     */
    private String msg;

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
     * Groups the two paged results. Either member may be null on its own, because nothing in this
     * class creates them.
     */
    public static class DataBean {

        /**
         * One page whose items are DatasBean, so its three update fields come back as Object.
         */
        private TribeNearbyDataBean tribeNearbyData;
        /**
         * A second page with the same layout whose items are DatasBeanX, so the same three update
         * fields come back as String instead.
         */
        private TribeTotDataBean tribeTotData;

        public TribeNearbyDataBean getTribeNearbyData() {
            return tribeNearbyData;
        }

        public void setTribeNearbyData(TribeNearbyDataBean tribeNearbyData) {
            this.tribeNearbyData = tribeNearbyData;
        }

        public TribeTotDataBean getTribeTotData() {
            return tribeTotData;
        }

        public void setTribeTotData(TribeTotDataBean tribeTotData) {
            this.tribeTotData = tribeTotData;
        }

        /**
         * Page wrapper whose total, position and flags are stored as set and never derived from
         * datas. A caller can see total 25, pageSize 10 and pageNum 3 while datas holds any number
         * of items, and nothing here checks that these agree.
         */
        public static class TribeNearbyDataBean {

            /**
             * The overall count is kept apart from datas.size(). If a caller derives a page count,
             * 25 items at pageSize 10 gives ceil(25 / 10) = 3 pages, but this class never computes
             * it.
             */
            private int total;
            /**
             * The three boolean flags default to false, so an unset wrapper reports not last page,
             * no previous page and no next page all at once.
             */
            private boolean isLastPage;
            private boolean isHasPreviousPage;
            private int pageSize;
            private boolean isHasNextPage;
            /**
             * The page number is stored as given; this class does not fix whether counting starts
             * at 0 or 1.
             */
            private int pageNum;
            /**
             * The item list is held by reference: getDatas returns this same list and setDatas
             * keeps the caller's list without copying. Changes made through either side are
             * therefore seen by both, and the list is null when never set.
             */
            private List<DatasBean> datas;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * The boolean accessors add an is prefix to fields that already start with is.
             * JavaBeans introspection strips one is from isIsLastPage and reports the property
             * isLastPage, which matches the field name; renaming the field or an accessor breaks
             * that match.
             */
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

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            /**
             * Returns the stored list itself rather than a copy, and returns null if setDatas was
             * never called.
             */
            public List<DatasBean> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBean> datas) {
                this.datas = datas;
            }

            /**
             * One record of the nearby page. Fields typed Object accept any value and need a cast
             * or instanceof check when read. Int fields read 0 when unset, which cannot be told
             * apart from a real 0.
             */
            public static class DatasBean {

                /**
                 * Declared Object rather than a concrete type, as are activityId, addImg,
                 * authType, payEndTime, triCode and addFile; callers get back exactly the object
                 * that was stored.
                 */
                private Object rlId;
                private String sponsor;
                private String headImgId;
                /**
                 * creatrDatetime, createDate and payStartTime are plain Strings; no parsing or
                 * format check happens here.
                 */
                private String creatrDatetime;
                /**
                 * In this class lastUpdateDate, lastUpdateUid and lastUpdateDatetime are Object,
                 * while DatasBeanX declares the same names as String. Code that copies values
                 * between the two classes must convert them.
                 */
                private Object lastUpdateDate;
                /**
                 * latitude and longitude are Strings, so numeric use needs parsing.
                 * Double.parseDouble throws NullPointerException for an unset value and
                 * NumberFormatException for text that is not a number.
                 */
                private String latitude;
                private Object lastUpdateUid;
                private String backImgId;
                private String uuid;
                private String triLocation;
                private Object activityId;
                /**
                 * peopleCount, id, triCost and validTime are primitive ints, so they default to 0
                 * and can never be null.
                 */
                private int peopleCount;
                private Object addImg;
                private String signType;
                private String payStartTime;
                private int id;
                private String state;
                private int triCost;
                private Object authType;
                private String createUid;
                private String createDate;
                private String longitude;
                private Object payEndTime;
                private String synopsis;
                private Object lastUpdateDatetime;
                private int validTime;
                private Object triCode;
                private String tribeName;
                private Object addFile;

                public Object getRlId() {
                    return rlId;
                }

                public void setRlId(Object rlId) {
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

                public Object getLastUpdateDate() {
                    return lastUpdateDate;
                }

                public void setLastUpdateDate(Object lastUpdateDate) {
                    this.lastUpdateDate = lastUpdateDate;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public Object getLastUpdateUid() {
                    return lastUpdateUid;
                }

                public void setLastUpdateUid(Object lastUpdateUid) {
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

                public Object getActivityId() {
                    return activityId;
                }

                public void setActivityId(Object activityId) {
                    this.activityId = activityId;
                }

                public int getPeopleCount() {
                    return peopleCount;
                }

                public void setPeopleCount(int peopleCount) {
                    this.peopleCount = peopleCount;
                }

                public Object getAddImg() {
                    return addImg;
                }

                public void setAddImg(Object addImg) {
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

                public int getTriCost() {
                    return triCost;
                }

                public void setTriCost(int triCost) {
                    this.triCost = triCost;
                }

                public Object getAuthType() {
                    return authType;
                }

                public void setAuthType(Object authType) {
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

                public Object getPayEndTime() {
                    return payEndTime;
                }

                public void setPayEndTime(Object payEndTime) {
                    this.payEndTime = payEndTime;
                }

                public String getSynopsis() {
                    return synopsis;
                }

                public void setSynopsis(String synopsis) {
                    this.synopsis = synopsis;
                }

                public Object getLastUpdateDatetime() {
                    return lastUpdateDatetime;
                }

                public void setLastUpdateDatetime(Object lastUpdateDatetime) {
                    this.lastUpdateDatetime = lastUpdateDatetime;
                }

                public int getValidTime() {
                    return validTime;
                }

                public void setValidTime(int validTime) {
                    this.validTime = validTime;
                }

                public Object getTriCode() {
                    return triCode;
                }

                public void setTriCode(Object triCode) {
                    this.triCode = triCode;
                }

                public String getTribeName() {
                    return tribeName;
                }

                public void setTribeName(String tribeName) {
                    this.tribeName = tribeName;
                }

                public Object getAddFile() {
                    return addFile;
                }

                public void setAddFile(Object addFile) {
                    this.addFile = addFile;
                }
            }
        }

        /**
         * Same page layout as TribeNearbyDataBean, field for field, but its list holds DatasBeanX.
         * The two wrappers share no common supertype, so code that handles both must treat each
         * one separately.
         */
        public static class TribeTotDataBean {

            private int total;
            private boolean isLastPage;
            private boolean isHasPreviousPage;
            private int pageSize;
            private boolean isHasNextPage;
            private int pageNum;
            /**
             * Held by reference like the other wrapper's list: the getter returns it without
             * copying and may return null.
             */
            private List<DatasBeanX> datas;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Uses the same doubled is naming as the other wrapper, so introspection again reports
             * the property isLastPage.
             */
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

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public List<DatasBeanX> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBeanX> datas) {
                this.datas = datas;
            }

            /**
             * Record for the second page, with the same fields in the same order as DatasBean,
             * except that the three update fields are String here.
             */
            public static class DatasBeanX {

                /**
                 * rlId, activityId, addImg, authType, payEndTime, triCode and addFile stay Object
                 * in this class as well, so reading them still needs a cast.
                 */
                private Object rlId;
                private String sponsor;
                private String headImgId;
                private String creatrDatetime;
                /**
                 * String here, whereas DatasBean uses Object under the same name; lastUpdateUid
                 * and lastUpdateDatetime follow the same pattern.
                 */
                private String lastUpdateDate;
                private String latitude;
                private String lastUpdateUid;
                private String backImgId;
                private String uuid;
                private String triLocation;
                private Object activityId;
                /**
                 * Primitive ints default to 0 when unset, just as in DatasBean.
                 */
                private int peopleCount;
                private Object addImg;
                private String signType;
                private String payStartTime;
                private int id;
                private String state;
                private int triCost;
                private Object authType;
                private String createUid;
                private String createDate;
                private String longitude;
                private Object payEndTime;
                private String synopsis;
                private String lastUpdateDatetime;
                private int validTime;
                private Object triCode;
                private String tribeName;
                private Object addFile;

                public Object getRlId() {
                    return rlId;
                }

                public void setRlId(Object rlId) {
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

                public Object getActivityId() {
                    return activityId;
                }

                public void setActivityId(Object activityId) {
                    this.activityId = activityId;
                }

                public int getPeopleCount() {
                    return peopleCount;
                }

                public void setPeopleCount(int peopleCount) {
                    this.peopleCount = peopleCount;
                }

                public Object getAddImg() {
                    return addImg;
                }

                public void setAddImg(Object addImg) {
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

                public int getTriCost() {
                    return triCost;
                }

                public void setTriCost(int triCost) {
                    this.triCost = triCost;
                }

                public Object getAuthType() {
                    return authType;
                }

                public void setAuthType(Object authType) {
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

                public Object getPayEndTime() {
                    return payEndTime;
                }

                public void setPayEndTime(Object payEndTime) {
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

                public Object getTriCode() {
                    return triCode;
                }

                public void setTriCode(Object triCode) {
                    this.triCode = triCode;
                }

                public String getTribeName() {
                    return tribeName;
                }

                public void setTribeName(String tribeName) {
                    this.tribeName = tribeName;
                }

                public Object getAddFile() {
                    return addFile;
                }

                public void setAddFile(Object addFile) {
                    this.addFile = addFile;
                }
            }
        }
    }
}
