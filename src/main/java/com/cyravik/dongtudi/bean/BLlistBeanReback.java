/*
 * Models a flat list response: a String code and msg, an int total, a typed list data of DataBean
 * records and an untyped list rows. Each accessor only reads or writes its field, with no checks
 * or copies; unset references are null and total is 0. DataBean keeps its names in underscore form
 * and stores every value except id as a String.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class BLlistBeanReback {

    private String code;
    private String msg;
    /**
     * The count is stored separately from data and rows, and nothing here ties it to data.size().
     * For example, total 40 with a data list of 10 items is accepted as is.
     */
    private int total;
    /**
     * Stored and returned by reference, not copied, and null until setData is called.
     */
    private List<DataBean> data;
    /**
     * Wildcard element type: getRows yields elements only as Object, and setRows accepts a list of
     * any element type, so a caller must cast each element itself.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /**
     * Flat record in which every field is a String except id. tri_cost and the coordinates
     * therefore arrive as text here, unlike the int triCost in BLREBACK's item classes, and must
     * be parsed before any arithmetic.
     */
    public static class DataBean {

        private String tri_location;
        private String tri_cost;
        private String synopsis;
        private String user_level;
        private String city;
        private String back_img_id;
        /**
         * The date and time fields, such as this one, creatr_datetime, create_date,
         * last_update_date and pay_start_time, are kept as raw text with no parsing.
         */
        private String last_update_datetime;
        private String latitude;
        private String create_uid;
        private String uuid;
        private String creatr_datetime;
        private String province;
        private String last_update_uid;
        private String tribe_name;
        /**
         * The only primitive field, so it reads 0 when unset rather than null.
         */
        private int id;
        private String state;
        private String create_date;
        private String sign_type;
        private String last_update_date;
        private String longitude;
        private String head_img_id;
        private String pay_start_time;

        public String getTri_location() {
            return tri_location;
        }

        public void setTri_location(String tri_location) {
            this.tri_location = tri_location;
        }

        public String getTri_cost() {
            return tri_cost;
        }

        public void setTri_cost(String tri_cost) {
            this.tri_cost = tri_cost;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLast_update_datetime() {
            return last_update_datetime;
        }

        public void setLast_update_datetime(String last_update_datetime) {
            this.last_update_datetime = last_update_datetime;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCreatr_datetime() {
            return creatr_datetime;
        }

        public void setCreatr_datetime(String creatr_datetime) {
            this.creatr_datetime = creatr_datetime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getLast_update_uid() {
            return last_update_uid;
        }

        public void setLast_update_uid(String last_update_uid) {
            this.last_update_uid = last_update_uid;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public String getTribe_name() {
            return tribe_name;
        }

        public void setTribe_name(String tribe_name) {
            this.tribe_name = tribe_name;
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

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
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

        public String getHead_img_id() {
            return head_img_id;
        }

        public void setHead_img_id(String head_img_id) {
            this.head_img_id = head_img_id;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getBack_img_id() {
            return back_img_id;
        }

        public void setBack_img_id(String back_img_id) {
            this.back_img_id = back_img_id;
        }

        public String getPay_start_time() {
            return pay_start_time;
        }

        public void setPay_start_time(String pay_start_time) {
            this.pay_start_time = pay_start_time;
        }
    }
}
