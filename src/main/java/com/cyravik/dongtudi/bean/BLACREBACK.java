/*
 * Mutable holder for a paged response: an outer envelope with code, msg, total and an untyped rows
 * list wraps a DataBean, which carries the page position and flags and a list of DatasBean
 * records. Each level has only fields with matching getter and setter pairs, so nothing is
 * validated, computed or kept in step between levels. For example, the outer total and DataBean's
 * total are separate fields that can hold different numbers. Callers fill an instance through the
 * setters, then walk getData() and getDatas() to reach each record. Every reference field starts
 * null and every number starts at zero until it is set, so readers must null-check data and datas
 * before they iterate.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

/**
 * Top level of the structure; its five fields are independent, and nothing ties code or msg to
 * whether data has been filled in.
 */
public class BLACREBACK {

    /**
     * The code is held as text, so status checks must be string comparisons such as equals, not
     * numeric ones.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; getData then returns that same instance, so edits made through
     * it change this object.
     */
    private DataBean data;
    /**
     * Primitive, so a missing value reads as 0 and cannot be told apart from a real count of zero.
     */
    private int total;
    /**
     * The wildcard type lets any list be stored, but callers can read elements only as Object and
     * cannot add anything except null through this reference.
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

    /**
     * Static nested class, so it can be created without an outer instance; it holds the paging
     * state and the records of one page.
     */
    public static class DataBean {

        private int total;
        /**
         * A boolean field named with an is prefix gets the accessors isIsLastPage and
         * setIsLastPage, so bean introspection sees the property as isLastPage rather than
         * lastPage. Renaming either the field or its accessors changes the property name that
         * name-based mapping looks for.
         */
        private boolean isLastPage;
        private boolean isHasPreviousPage;
        /**
         * pageSize and pageNum are stored as given; nothing checks that pageNum is positive or
         * that datas holds at most pageSize entries.
         */
        private int pageSize;
        private boolean isHasNextPage;
        private int pageNum;
        /**
         * Null until set, and getDatas returns the stored list itself, so an unset page (null) and
         * an empty page (size 0) must be handled separately.
         */
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Each flag is false by default, so a page whose flags were never set reports no next page
         * and no previous page.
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

        /**
         * One record of the page. Nearly every value, including amounts, percentages, coordinates
         * and times, is kept as a String, so callers must parse it before arithmetic or ordering:
         * compared as text, "9" sorts after "10".
         */
        public static class DatasBean {

            private String paperCost;
            private String paperName;
            private String common_percent;
            /**
             * Typed Object, so it can hold whatever value the filler supplies; readers must check
             * its runtime type with instanceof before casting.
             */
            private Object tribe_id;
            private String city;
            private String latitude;
            private String uuid;
            private String refund_mode_id;
            private String share_sum;
            private String province;
            private String agency_state;
            private String last_update_uid;
            /**
             * Also typed Object, so it needs the same type check before use.
             */
            private Object activity_heat;
            /**
             * The only int field of the record; it defaults to 0 when never set, so an unset id
             * cannot be told apart from an explicit 0.
             */
            private int id;
            private String state;
            /**
             * create_date, last_update_date and last_update_datetime are independent strings;
             * nothing keeps a date and its datetime counterpart consistent.
             */
            private String create_date;
            private String is_classic_case;
            /**
             * The registration start and end times are plain strings, with no check that the start
             * comes before the end.
             */
            private String reg_start_time;
            private String reg_end_time;
            private String agency_type;
            private String last_update_date;
            /**
             * Longitude and latitude are separate strings; nothing checks that both are present or
             * that they lie in a coordinate range.
             */
            private String longitude;
            private String partner_percent;
            private String ac_end_time;
            private String last_update_datetime;
            private String agency_fee;
            private String create_uid;
            private String cost_sum;
            private String ac_title;
            private String click_sum;
            private String ac_location;
            private String creatr_datetime;
            private String ac_start_time;
            private String banner_img;
            private String agency_percent;
            private String sign_from_id;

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

            public String getCommon_percent() {
                return common_percent;
            }

            public void setCommon_percent(String common_percent) {
                this.common_percent = common_percent;
            }

            /**
             * Returns the raw Object as stored; casting it to a specific type throws
             * ClassCastException if the stored value has another type.
             */
            public Object getTribe_id() {
                return tribe_id;
            }

            public void setTribe_id(Object tribe_id) {
                this.tribe_id = tribe_id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getRefund_mode_id() {
                return refund_mode_id;
            }

            public void setRefund_mode_id(String refund_mode_id) {
                this.refund_mode_id = refund_mode_id;
            }

            public String getShare_sum() {
                return share_sum;
            }

            public void setShare_sum(String share_sum) {
                this.share_sum = share_sum;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getAgency_state() {
                return agency_state;
            }

            public void setAgency_state(String agency_state) {
                this.agency_state = agency_state;
            }

            public String getLast_update_uid() {
                return last_update_uid;
            }

            public void setLast_update_uid(String last_update_uid) {
                this.last_update_uid = last_update_uid;
            }

            public Object getActivity_heat() {
                return activity_heat;
            }

            public void setActivity_heat(Object activity_heat) {
                this.activity_heat = activity_heat;
            }

            public int getId() {
                return id;
            }

            /**
             * Stores any int, including 0 or negatives, without a check.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getIs_classic_case() {
                return is_classic_case;
            }

            public void setIs_classic_case(String is_classic_case) {
                this.is_classic_case = is_classic_case;
            }

            public String getReg_start_time() {
                return reg_start_time;
            }

            public void setReg_start_time(String reg_start_time) {
                this.reg_start_time = reg_start_time;
            }

            public String getReg_end_time() {
                return reg_end_time;
            }

            public void setReg_end_time(String reg_end_time) {
                this.reg_end_time = reg_end_time;
            }

            public String getAgency_type() {
                return agency_type;
            }

            public void setAgency_type(String agency_type) {
                this.agency_type = agency_type;
            }

            public String getLast_update_date() {
                return last_update_date;
            }

            public void setLast_update_date(String last_update_date) {
                this.last_update_date = last_update_date;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getPartner_percent() {
                return partner_percent;
            }

            public void setPartner_percent(String partner_percent) {
                this.partner_percent = partner_percent;
            }

            public String getAc_end_time() {
                return ac_end_time;
            }

            public void setAc_end_time(String ac_end_time) {
                this.ac_end_time = ac_end_time;
            }

            public String getLast_update_datetime() {
                return last_update_datetime;
            }

            public void setLast_update_datetime(String last_update_datetime) {
                this.last_update_datetime = last_update_datetime;
            }

            public String getAgency_fee() {
                return agency_fee;
            }

            public void setAgency_fee(String agency_fee) {
                this.agency_fee = agency_fee;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public String getCost_sum() {
                return cost_sum;
            }

            public void setCost_sum(String cost_sum) {
                this.cost_sum = cost_sum;
            }

            public String getAc_title() {
                return ac_title;
            }

            public void setAc_title(String ac_title) {
                this.ac_title = ac_title;
            }

            public String getClick_sum() {
                return click_sum;
            }

            public void setClick_sum(String click_sum) {
                this.click_sum = click_sum;
            }

            public String getAc_location() {
                return ac_location;
            }

            public void setAc_location(String ac_location) {
                this.ac_location = ac_location;
            }

            public String getCreatr_datetime() {
                return creatr_datetime;
            }

            public void setCreatr_datetime(String creatr_datetime) {
                this.creatr_datetime = creatr_datetime;
            }

            /**
             * Activity start and end times are plain strings, and nothing orders them or parses
             * them into dates.
             */
            public String getAc_start_time() {
                return ac_start_time;
            }

            public void setAc_start_time(String ac_start_time) {
                this.ac_start_time = ac_start_time;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public void setBanner_img(String banner_img) {
                this.banner_img = banner_img;
            }

            public String getAgency_percent() {
                return agency_percent;
            }

            public void setAgency_percent(String agency_percent) {
                this.agency_percent = agency_percent;
            }

            public String getSign_from_id() {
                return sign_from_id;
            }

            /**
             * Last setter of the record; like every setter here it accepts null and overwrites the
             * field without any check.
             */
            public void setSign_from_id(String sign_from_id) {
                this.sign_from_id = sign_from_id;
            }
        }
    }
}
