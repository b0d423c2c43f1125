/*
 * Holds a ticket result with the same outer layout as FriendsListBean: a code, a message, a total,
 * an untyped rows list and a DataBean. DataBean carries one activity's title, location, start and
 * end times, a paper name and a cost. It also holds a list of SignDatasBean entries, each with a
 * sign name and display name, a data string, an order number, several ids and create and update
 * stamps. Everything is stored and returned as given with no checks, so times and costs stay
 * strings and reach callers unparsed.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class GetTicketReback {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reading activity fields or the
     * entry list.
     */
    private DataBean data;
    private int total;
    /**
     * Elements are typed only as Object, so a caller must cast them. The field is null until set.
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

    public static class DataBean {

        private String acEndTime;
        private String location;
        private String acTitle;
        /**
         * Cost is a String, so any arithmetic on it needs parsing by the caller, and a non-numeric
         * value would only fail there.
         */
        private String paperCost;
        private String acStartTime;
        private String paperName;
        /**
         * Null when never set, which is different from an empty list, so iteration needs a null
         * check.
         */
        private List<SignDatasBean> signDatas;

        public String getPaperCost() {
            return paperCost;
        }

        public void setPaperCost(String paperCost) {
            this.paperCost = paperCost;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getAcEndTime() {
            return acEndTime;
        }

        public void setAcEndTime(String acEndTime) {
            this.acEndTime = acEndTime;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAcTitle() {
            return acTitle;
        }

        public void setAcTitle(String acTitle) {
            this.acTitle = acTitle;
        }

        public String getAcStartTime() {
            return acStartTime;
        }

        public void setAcStartTime(String acStartTime) {
            this.acStartTime = acStartTime;
        }

        public List<SignDatasBean> getSignDatas() {
            return signDatas;
        }

        public void setSignDatas(List<SignDatasBean> signDatas) {
            this.signDatas = signDatas;
        }

        /**
         * Each entry links to other records through the string ids signfromTpId, activityId and
         * acSignUpId. Only id is an int, and it defaults to 0 when unset.
         */
        public static class SignDatasBean {

            private String createUid;
            private String createDate;
            private String uuid;
            private String creatrDatetime;
            private String lastUpdateUid;
            private String lastUpdateDate;
            private String lastUpdateDatetime;
            private int id;
            private String state;
            private String signName;
            private String signCname;
            /**
             * orderNo is a String, so sorting entries by it compares text: "10" sorts before "9"
             * unless the caller parses it first.
             */
            private String orderNo;
            private String signfromTpId;
            private String signData;
            private String activityId;
            private String acSignUpId;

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

            public String getCreatrDatetime() {
                return creatrDatetime;
            }

            public void setCreatrDatetime(String creatrDatetime) {
                this.creatrDatetime = creatrDatetime;
            }

            public String getLastUpdateUid() {
                return lastUpdateUid;
            }

            public void setLastUpdateUid(String lastUpdateUid) {
                this.lastUpdateUid = lastUpdateUid;
            }

            public String getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(String lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public String getLastUpdateDatetime() {
                return lastUpdateDatetime;
            }

            public void setLastUpdateDatetime(String lastUpdateDatetime) {
                this.lastUpdateDatetime = lastUpdateDatetime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSignName() {
                return signName;
            }

            public void setSignName(String signName) {
                this.signName = signName;
            }

            public String getSignCname() {
                return signCname;
            }

            public void setSignCname(String signCname) {
                this.signCname = signCname;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getSignfromTpId() {
                return signfromTpId;
            }

            public void setSignfromTpId(String signfromTpId) {
                this.signfromTpId = signfromTpId;
            }

            public String getSignData() {
                return signData;
            }

            public void setSignData(String signData) {
                this.signData = signData;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getAcSignUpId() {
                return acSignUpId;
            }

            public void setAcSignUpId(String acSignUpId) {
                this.acSignUpId = acSignUpId;
            }
        }
    }
}
