/*
 * Plain mutable holder for a result with a code string, a message string, one DataBean record, an
 * int total and an untyped rows list. Unlike a list-shaped result, data here is a single object
 * that callers read directly. No member validates or converts anything: setters store what they
 * receive, getters return it, and unset fields read as null or 0.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class TrideReBackBean {

    private String code;
    private String msg;
    private DataBean data;
    /**
     * An int, so when never set it reads as 0; it is not derived from rows and nothing makes it
     * match the size of rows.
     */
    private int total;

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

    /**
     * Stores a single DataBean reference; it is null until set, so callers should check it before
     * reading its fields.
     */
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
     * Declared as List<?>, so elements come back as Object and must be cast by the reader; through
     * this type nothing but null can be added to the list.
     */
    private List<?> rows;






    /**
     * Returns the stored reference; a wrong cast on an element throws ClassCastException where it
     * is used, not here.
     */
    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }



    /**
     * Static nested record whose fields mix snake_case and camelCase names such as acCount and
     * uName; each accessor name follows its field's spelling as it stands.
     */
    public static class DataBean {

        /**
         * id is the only primitive field in DataBean; it defaults to 0 while all the String fields
         * default to null.
         */
        private int id;
        private String uuid;
        private String sponsor;

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        /**
         * A String, so checks against it are text comparisons, and null means it was never set.
         */
        private String state;

        public String getHead_img_id() {
            return head_img_id;
        }

        public void setHead_img_id(String head_img_id) {
            this.head_img_id = head_img_id;
        }

        /**
         * head_img_id and back_img_id hold text only; nothing in this class loads or checks what
         * they refer to.
         */
        private String head_img_id;
        private String activity_id;
        /**
         * acCount and p_num hold counts as Strings; arithmetic needs parsing first, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String acCount;
        private String auth_type;
        private String p_num;
        private String add_img;
        private String tribe_name;

        public String getTri_cost() {
            return tri_cost;
        }

        public void setTri_cost(String tri_cost) {
            this.tri_cost = tri_cost;
        }

        /**
         * Text, not a number: comparing two costs with compareTo orders by characters, so "100"
         * sorts before "20".
         */
        private String tri_cost;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        private String city;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Coordinates are kept as Strings; map or distance code must parse them and decide what to
         * do with null.
         */
        private String latitude;

        public String getAdd_file() {
            return add_file;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        private String add_file;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        private String province;

        public String getLast_update_uid() {
            return last_update_uid;
        }

        public void setLast_update_uid(String last_update_uid) {
            this.last_update_uid = last_update_uid;
        }

        private String last_update_uid;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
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

        private String create_date;

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        private String sign_type;

        public String getAcCount() {
            return acCount;
        }

        public void setAcCount(String acCount) {
            this.acCount = acCount;
        }


        public String getLast_update_date() {
            return last_update_date;
        }

        public void setLast_update_date(String last_update_date) {
            this.last_update_date = last_update_date;
        }

        private String last_update_date;

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        private String longitude;

        public String getP_num() {
            return p_num;
        }

        public void setP_num(String p_num) {
            this.p_num = p_num;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(String auth_type) {
            this.auth_type = auth_type;
        }



        public String getTri_location() {
            return tri_location;
        }

        public void setTri_location(String tri_location) {
            this.tri_location = tri_location;
        }

        private String tri_location;

        public String getTri_code() {
            return tri_code;
        }

        public void setTri_code(String tri_code) {
            this.tri_code = tri_code;
        }

        private String tri_code;

        public String getLast_update_datetime() {
            return last_update_datetime;
        }

        public void setLast_update_datetime(String last_update_datetime) {
            this.last_update_datetime = last_update_datetime;
        }

        private String last_update_datetime;

        public String getAdd_img() {
            return add_img;
        }

        public void setAdd_img(String add_img) {
            this.add_img = add_img;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        private String synopsis;

        public String getCreate_uid() {
            return create_uid;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        private String create_uid;

        public String getBack_img_id() {
            return back_img_id;
        }

        public void setBack_img_id(String back_img_id) {
            this.back_img_id = back_img_id;
        }

        private String back_img_id;



        public String getCreatr_datetime() {
            return creatr_datetime;
        }

        public void setCreatr_datetime(String creatr_datetime) {
            this.creatr_datetime = creatr_datetime;
        }

        private String creatr_datetime;

        /**
         * The accessors are getuName and setuName, keeping the field's lowercase first letter;
         * renaming the field means renaming both accessors to match.
         */
        public String getuName() {
            return uName;
        }

        public void setuName(String uName) {
            this.uName = uName;
        }

        private String uName;

        public String getRl_id() {
            return rl_id;
        }

        public void setRl_id(String rl_id) {
            this.rl_id = rl_id;
        }

        private String rl_id;

        public String getTribe_name() {
            return tribe_name;
        }

        public void setTribe_name(String tribe_name) {
            this.tribe_name = tribe_name;
        }


        /**
         * valid_time, pay_start_time and pay_end_time are unparsed Strings; nothing here checks
         * that the start comes before the end.
         */
        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        private String valid_time;

        public String getPay_end_time() {
            return pay_end_time;
        }

        public void setPay_end_time(String pay_end_time) {
            this.pay_end_time = pay_end_time;
        }

        private String pay_end_time;

        public String getPay_start_time() {
            return pay_start_time;
        }

        public void setPay_start_time(String pay_start_time) {
            this.pay_start_time = pay_start_time;
        }

        private String pay_start_time;
    }




}
