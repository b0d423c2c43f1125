/*
 * Holds one response record: a status code, a message, a total count, an untyped row list, and one
 * DataBean that describes an activity. The DataBean carries the activity's creator as a UserBean,
 * a typed list of PaperTypeDataBean entries, a typed list of SignFromDataBean entries, and two
 * untyped lists. Every class here only stores values through paired getters and setters, and none
 * of them computes, checks or converts anything. Data goes in through setters and comes out
 * unchanged through getters, following the nesting from outer object to data and from data to its
 * user and lists. No call order is required; a getter called before its setter returns null, or 0
 * for int fields.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

/**
 * Top-level holder: the status fields sit beside the single data object and the rows list, and
 * nothing ties the value of one to another.
 */
public class ACDetailsREBACK {

    /**
     * The status code is text, not a number, so a caller must compare it with equals; "200" and
     * the int 200 never match without a conversion.
     */
    private String code;
    /**
     * One nested activity object; it stays null until setData is called.
     */
    private DataBean data;
    private String msg;
    /**
     * Primitive int, so it starts at 0 and cannot be absent; a total that was never set looks the
     * same as a real total of 0.
     */
    private int total;
    /**
     * Wildcard list: elements come out only as Object, the compiler rejects add calls other than
     * add(null), and setRows accepts a list of any element type.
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

    /**
     * Returns the very list reference stored by setRows, not a copy, so changes made through
     * either reference show through the other.
     */
    public List<?> getRows() {
        return rows;
    }

    /**
     * Stores the given reference as is; passing null is accepted and later makes getRows return
     * null.
     */
    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so an instance holds no link to an enclosing ACDetailsREBACK and can be
     * built alone; it reaches the outer object only through setData.
     */
    public static class DataBean {

        /**
         * Start, end and registration times are kept as raw strings; checking that a start comes
         * before its end needs parsing by the caller, because this class never interprets them.
         */
        private String acEndTime;
        private String acLocation;
        private String acStartTime;
        private String acTitle;
        private String activityHeat;
        /**
         * Fee and percent are text; arithmetic on them needs parsing first, and parsing fails on
         * null or on non-numeric text.
         */
        private String agencyFee;
        private String agencyPercent;
        private String agencyType;
        private String bannerImg;
        private String city;
        /**
         * Click, cost and share counters are strings, while countActivity below is an int, so code
         * that reads these counters must treat the two kinds differently.
         */
        private String clickSum;
        private String costSum;
        /**
         * Primitive int: defaults to 0 and cannot be null, unlike the string counters around it.
         */
        private int countActivity;
        private String countAttention;
        private String createDate;
        private String createUid;
        private String creatrDatetime;
        private String details;
        /**
         * Primitive id: an object that was never given an id reports 0, so 0 cannot mark "no id"
         * if real ids may also be 0.
         */
        private int id;
        private String isClassicCase;
        private String lastUpdateDate;
        private String lastUpdateDatetime;
        private String lastUpdateUid;
        /**
         * Coordinates are strings; map or distance code must parse both latitude and longitude and
         * handle null when either is unset.
         */
        private String latitude;
        private String longitude;
        private String province;
        private String refundModeId;
        private String regEndTime;
        private String regStartTime;
        private String shareSum;
        private String signFromId;
        private String state;
        private String synopsis;
        private String tribeId;
        /**
         * Creator details as a nested object; null until setUser is called.
         */
        private UserBean user;
        private String uuid;
        /**
         * labelData and roadbookData are wildcard lists, so their elements reach callers as Object
         * and need an instanceof check before any cast.
         */
        private List<?> labelData;
        /**
         * Element types of the two typed lists are checked only at compile time; because of
         * erasure, a list filled through raw types can hold other objects and then throw
         * ClassCastException when an element is read.
         */
        private List<PaperTypeDataBean> paperTypeData;
        private List<?> roadbookData;
        private List<SignFromDataBean> signFromData;

        /**
         * Like every setter in this file, it assigns without checks; null and empty strings are
         * stored as given.
         */
        public String getSignFromId() {
            return signFromId;
        }

        public void setSignFromId(String signFromId) {
            this.signFromId = signFromId;
        }

        public String getAcLocation() {
            return acLocation;
        }

        public void setAcLocation(String acLocation) {
            this.acLocation = acLocation;
        }

        public String getCostSum() {
            return costSum;
        }

        public void setCostSum(String costSum) {
            this.costSum = costSum;
        }

        public String getCreatrDatetime() {
            return creatrDatetime;
        }

        public void setCreatrDatetime(String creatrDatetime) {
            this.creatrDatetime = creatrDatetime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public String getShareSum() {
            return shareSum;
        }

        public void setShareSum(String shareSum) {
            this.shareSum = shareSum;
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

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAgencyPercent() {
            return agencyPercent;
        }

        public void setAgencyPercent(String agencyPercent) {
            this.agencyPercent = agencyPercent;
        }

        public String getActivityHeat() {
            return activityHeat;
        }

        public void setActivityHeat(String activityHeat) {
            this.activityHeat = activityHeat;
        }

        /**
         * Returns the primitive count, 0 if never set.
         */
        public int getCountActivity() {
            return countActivity;
        }

        public void setCountActivity(int countActivity) {
            this.countActivity = countActivity;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        /**
         * Returns the int id, 0 if never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Activity state is a String here, while UserBean keeps its own state as Object, so the
         * same name carries different types in the two classes.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAcStartTime() {
            return acStartTime;
        }

        public void setAcStartTime(String acStartTime) {
            this.acStartTime = acStartTime;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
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

        public String getClickSum() {
            return clickSum;
        }

        public void setClickSum(String clickSum) {
            this.clickSum = clickSum;
        }

        public String getCountAttention() {
            return countAttention;
        }

        public void setCountAttention(String countAttention) {
            this.countAttention = countAttention;
        }

        public String getAcEndTime() {
            return acEndTime;
        }

        public void setAcEndTime(String acEndTime) {
            this.acEndTime = acEndTime;
        }

        public String getAcTitle() {
            return acTitle;
        }

        public void setAcTitle(String acTitle) {
            this.acTitle = acTitle;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getRegEndTime() {
            return regEndTime;
        }

        public void setRegEndTime(String regEndTime) {
            this.regEndTime = regEndTime;
        }

        public String getRegStartTime() {
            return regStartTime;
        }

        public void setRegStartTime(String regStartTime) {
            this.regStartTime = regStartTime;
        }

        public String getLastUpdateDatetime() {
            return lastUpdateDatetime;
        }

        public void setLastUpdateDatetime(String lastUpdateDatetime) {
            this.lastUpdateDatetime = lastUpdateDatetime;
        }

        public String getRefundModeId() {
            return refundModeId;
        }

        public void setRefundModeId(String refundModeId) {
            this.refundModeId = refundModeId;
        }

        public String getTribeId() {
            return tribeId;
        }

        public void setTribeId(String tribeId) {
            this.tribeId = tribeId;
        }

        public String getIsClassicCase() {
            return isClassicCase;
        }

        public void setIsClassicCase(String isClassicCase) {
            this.isClassicCase = isClassicCase;
        }

        public String getAgencyFee() {
            return agencyFee;
        }

        public void setAgencyFee(String agencyFee) {
            this.agencyFee = agencyFee;
        }

        /**
         * Returns the stored UserBean itself, so edits to the returned object change what this
         * DataBean later returns.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getAgencyType() {
            return agencyType;
        }

        public void setAgencyType(String agencyType) {
            this.agencyType = agencyType;
        }

        /**
         * Returns the stored wildcard list reference, or null if never set.
         */
        public List<?> getLabelData() {
            return labelData;
        }

        public void setLabelData(List<?> labelData) {
            this.labelData = labelData;
        }

        /**
         * Returns the live typed list, not a copy; adding or removing entries through it changes
         * this DataBean.
         */
        public List<PaperTypeDataBean> getPaperTypeData() {
            return paperTypeData;
        }

        public void setPaperTypeData(List<PaperTypeDataBean> paperTypeData) {
            this.paperTypeData = paperTypeData;
        }

        public List<?> getRoadbookData() {
            return roadbookData;
        }

        public void setRoadbookData(List<?> roadbookData) {
            this.roadbookData = roadbookData;
        }

        /**
         * Returns the live list of sign-form entries, or null if setSignFromData was never called.
         */
        public List<SignFromDataBean> getSignFromData() {
            return signFromData;
        }

        public void setSignFromData(List<SignFromDataBean> signFromData) {
            this.signFromData = signFromData;
        }

        /**
         * Static class nested inside DataBean, named from outside as
         * ACDetailsREBACK.DataBean.UserBean; it holds no reference to the DataBean that stores it.
         */
        public static class UserBean {

            private String authName;
            private String authState;
            private String authType;
            private String cName;
            private String createDate;
            private String createUid;
            private String creatrDatetime;
            /**
             * Fields typed Object accept a value of any type, so callers must check the runtime
             * type before they cast, and null is the starting value.
             */
            private Object dynamicImgId;
            private Object email;
            private String headImgId;
            /**
             * Primitive id and level start at 0 and cannot be null, unlike the Object fields
             * around them.
             */
            private int id;
            private String lastUpdateDate;
            private String lastUpdateDatetime;
            private String lastUpdateUid;
            private int level;
            private Object loginBackground;
            private Object nName;
            private Object orgName;
            private Object phone;
            private String pwd;
            private String sex;
            private String signTime;
            /**
             * State is Object here, not String as in DataBean, so code that handles both must not
             * assume one type.
             */
            private Object state;
            private Object uName;
            private Object userCode;
            private Object userRoles;
            private Object userState;
            private String uuid;
            private String wxId;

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

            public String getAuthName() {
                return authName;
            }

            public void setAuthName(String authName) {
                this.authName = authName;
            }

            public Object getLoginBackground() {
                return loginBackground;
            }

            public void setLoginBackground(Object loginBackground) {
                this.loginBackground = loginBackground;
            }

            public String getLastUpdateUid() {
                return lastUpdateUid;
            }

            public void setLastUpdateUid(String lastUpdateUid) {
                this.lastUpdateUid = lastUpdateUid;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public Object getUserCode() {
                return userCode;
            }

            public void setUserCode(Object userCode) {
                this.userCode = userCode;
            }

            public Object getDynamicImgId() {
                return dynamicImgId;
            }

            public void setDynamicImgId(Object dynamicImgId) {
                this.dynamicImgId = dynamicImgId;
            }

            public Object getUserState() {
                return userState;
            }

            public void setUserState(Object userState) {
                this.userState = userState;
            }

            /**
             * The accessor for cName capitalizes only the first letter, giving getCName and
             * setCName; nName and uName follow the same pattern below.
             */
            public String getCName() {
                return cName;
            }

            public void setCName(String cName) {
                this.cName = cName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the raw Object; a caller wanting text must check instanceof String or call
             * toString on a non-null value.
             */
            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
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

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getAuthState() {
                return authState;
            }

            public void setAuthState(String authState) {
                this.authState = authState;
            }

            public Object getOrgName() {
                return orgName;
            }

            public void setOrgName(Object orgName) {
                this.orgName = orgName;
            }

            public String getSignTime() {
                return signTime;
            }

            public void setSignTime(String signTime) {
                this.signTime = signTime;
            }

            /**
             * Returns the primitive level, 0 when never set.
             */
            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * Returns nName as Object, null until setNName stores a value.
             */
            public Object getNName() {
                return nName;
            }

            public void setNName(Object nName) {
                this.nName = nName;
            }

            public String getWxId() {
                return wxId;
            }

            public void setWxId(String wxId) {
                this.wxId = wxId;
            }

            public Object getUserRoles() {
                return userRoles;
            }

            public void setUserRoles(Object userRoles) {
                this.userRoles = userRoles;
            }

            public String getLastUpdateDatetime() {
                return lastUpdateDatetime;
            }

            public void setLastUpdateDatetime(String lastUpdateDatetime) {
                this.lastUpdateDatetime = lastUpdateDatetime;
            }

            /**
             * Returns uName as Object with no conversion.
             */
            public Object getUName() {
                return uName;
            }

            public void setUName(Object uName) {
                this.uName = uName;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }
        }

        /**
         * One entry of the DataBean's paperTypeData list, holding a name, cost, inventory and sum
         * for a paper type, each as text.
         */
        public static class PaperTypeDataBean {

            /**
             * activityId is a String while DataBean.id is an int, so matching an entry to its
             * activity needs a conversion; for an activity with id 42, the entry matches only
             * after Integer.toString(42) equals "42", or after parsing activityId back to 42.
             */
            private String activityId;
            private String createDate;
            private String createUid;
            private String creatrDatetime;
            /**
             * Primitive id, 0 when never set.
             */
            private int id;
            private String lastUpdateDate;
            private String lastUpdateDatetime;
            private String lastUpdateUid;
            /**
             * Cost, inventory and sum are strings; comparing inventory against a requested count
             * means parsing first, since "9".compareTo("10") is positive although 9 is less than
             * 10.
             */
            private String paperCost;
            private String paperInventory;
            private String paperName;
            private String paperSum;
            private String state;
            private String uuid;

            public String getCreatrDatetime() {
                return creatrDatetime;
            }

            public void setCreatrDatetime(String creatrDatetime) {
                this.creatrDatetime = creatrDatetime;
            }

            /**
             * Returns the cost text unparsed; null if never set.
             */
            public String getPaperCost() {
                return paperCost;
            }

            public void setPaperCost(String paperCost) {
                this.paperCost = paperCost;
            }

            public String getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(String lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            /**
             * Returns the inventory text exactly as stored, with no numeric check.
             */
            public String getPaperInventory() {
                return paperInventory;
            }

            public void setPaperInventory(String paperInventory) {
                this.paperInventory = paperInventory;
            }

            public String getLastUpdateUid() {
                return lastUpdateUid;
            }

            public void setLastUpdateUid(String lastUpdateUid) {
                this.lastUpdateUid = lastUpdateUid;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            /**
             * Returns the linked activity id as text, which can differ in form from the int id of
             * the owning DataBean.
             */
            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getLastUpdateDatetime() {
                return lastUpdateDatetime;
            }

            public void setLastUpdateDatetime(String lastUpdateDatetime) {
                this.lastUpdateDatetime = lastUpdateDatetime;
            }

            public String getPaperName() {
                return paperName;
            }

            public void setPaperName(String paperName) {
                this.paperName = paperName;
            }

            /**
             * Returns the entry's own int id, distinct from its activityId.
             */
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

            /**
             * Returns the sum text unchanged.
             */
            public String getPaperSum() {
                return paperSum;
            }

            public void setPaperSum(String paperSum) {
                this.paperSum = paperSum;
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
        }

        /**
         * One entry of the DataBean's signFromData list, describing a single form field with two
         * names, a text type, a required flag and an order value.
         */
        public static class SignFromDataBean {

            private String activityId;
            private String createDate;
            private String createUid;
            private String creatrDatetime;
            private int id;
            /**
             * The required flag is a String, not a boolean, so this class leaves to callers which
             * text values mean required; a null value is stored and returned as is.
             */
            private String isMust;
            private String lastUpdateDate;
            private String lastUpdateDatetime;
            private String lastUpdateUid;
            /**
             * orderNo is text, so sorting entries by it directly compares strings: "10" sorts
             * before "9"; parse to int first to get numeric order, and handle null or non-numeric
             * values.
             */
            private String orderNo;
            /**
             * Two separate name fields are kept side by side and nothing here keeps them
             * consistent with each other.
             */
            private String signCname;
            private String signName;
            private String state;
            /**
             * textType is a free string; this class imposes no fixed set of values.
             */
            private String textType;
            private String uuid;

            /**
             * Returns signCname as stored.
             */
            public String getSignCname() {
                return signCname;
            }

            public void setSignCname(String signCname) {
                this.signCname = signCname;
            }

            public String getSignName() {
                return signName;
            }

            public void setSignName(String signName) {
                this.signName = signName;
            }

            /**
             * Returns the order value as raw text; see the field note on numeric sorting.
             */
            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            /**
             * Returns the field's text type without any checks.
             */
            public String getTextType() {
                return textType;
            }

            public void setTextType(String textType) {
                this.textType = textType;
            }

            public String getLastUpdateUid() {
                return lastUpdateUid;
            }

            public void setLastUpdateUid(String lastUpdateUid) {
                this.lastUpdateUid = lastUpdateUid;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            /**
             * Returns the owning activity id as a String, needing the same int-to-text conversion
             * as in PaperTypeDataBean to match DataBean.id.
             */
            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getLastUpdateDatetime() {
                return lastUpdateDatetime;
            }

            public void setLastUpdateDatetime(String lastUpdateDatetime) {
                this.lastUpdateDatetime = lastUpdateDatetime;
            }

            /**
             * Returns the raw required-flag text, null if never set.
             */
            public String getIsMust() {
                return isMust;
            }

            public void setIsMust(String isMust) {
                this.isMust = isMust;
            }

            /**
             * Returns the entry's own primitive id, 0 when unset.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns this entry's state string, which this class never checks against the owning
             * activity's state.
             */
            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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

            /**
             * Last setter, which like the others assigns the given reference with no check or
             * copy.
             */
            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
