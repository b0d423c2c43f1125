/*
 * Mutable holder for a list response about users: an outer envelope with code, msg, total and an
 * untyped rows list wraps a DataBean holding a count and a list of DatasBean user records. Every
 * level has only fields with plain getters and setters, so no value is checked, derived or kept in
 * step with another. The count in DataBean and the outer total are separate fields, and count need
 * not equal the size of datas. Callers reach each record through getData() and then getDatas(),
 * and both return null until they are set.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class BLHYLIST {

    /**
     * The code is a String, so status checks must compare text.
     */
    private String code;
    private String msg;
    private DataBean data;
    /**
     * Primitive int, so an unset total reads as 0.
     */
    private int total;
    /**
     * Wildcard list: elements read back only as Object, and nothing but null can be added through
     * this reference.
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

    /**
     * Returns the stored DataBean itself, so changes made through it affect this response.
     */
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

        /**
         * Defaults to 0 and is never computed. For example, a DataBean with three records in datas
         * and no setCount call still reports 0.
         */
        private int count;
        private List<DatasBean> datas;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy. It is null if setDatas was never called, and
         * callers must tell that apart from an empty list.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One user record; most values, including times and states, are Strings, so sorting or
         * comparing them works on text rather than on numbers or dates.
         */
        public static class DatasBean {

            private String n_name;
            /**
             * level and user_level are two independent int fields, both 0 until set, and nothing
             * relates one to the other.
             */
            private int level;
            private String last_update_datetime;
            private String sex;
            private String auth_state;
            private String rc_token;
            private String create_uid;
            /**
             * sign_time and valid_time are text; nothing here parses them or compares them with
             * the current time.
             */
            private String sign_time;
            private String creatr_datetime;
            private String auth_name;
            private String user_code;
            private String last_update_date;
            /**
             * Primitive int, so an unset id reads as 0, the same as an explicit 0.
             */
            private int id;
            private String state;
            private String phone;
            private String login_background;
            private int user_level;
            private String c_name;
            private String valid_time;
            private String pwd;
            private String u_name;
            private String head_img_id;
            private String uuid;
            private String user_state;
            private String dynamic_img_id;
            private String auth_type;
            private String last_update_uid;
            private String activity_id;
            private String create_date;
            /**
             * Last field; like every field here it is private and can be reached only through its
             * getter and setter.
             */
            private String wx_id;

            /**
             * The accessors are in a different order from the fields; bean introspection matches
             * accessors to properties by name, so their order has no effect.
             */
            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getHead_img_id() {
                return head_img_id;
            }

            public void setHead_img_id(String head_img_id) {
                this.head_img_id = head_img_id;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getUser_state() {
                return user_state;
            }

            public void setUser_state(String user_state) {
                this.user_state = user_state;
            }

            public String getDynamic_img_id() {
                return dynamic_img_id;
            }

            public void setDynamic_img_id(String dynamic_img_id) {
                this.dynamic_img_id = dynamic_img_id;
            }

            public String getAuth_name() {
                return auth_name;
            }

            public void setAuth_name(String auth_name) {
                this.auth_name = auth_name;
            }

            public String getUser_code() {
                return user_code;
            }

            public void setUser_code(String user_code) {
                this.user_code = user_code;
            }

            public String getLast_update_uid() {
                return last_update_uid;
            }

            public void setLast_update_uid(String last_update_uid) {
                this.last_update_uid = last_update_uid;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            /**
             * Returns the int as stored, with no check that it is positive.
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

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getLast_update_date() {
                return last_update_date;
            }

            public void setLast_update_date(String last_update_date) {
                this.last_update_date = last_update_date;
            }

            public String getN_name() {
                return n_name;
            }

            public void setN_name(String n_name) {
                this.n_name = n_name;
            }

            public String getAuth_type() {
                return auth_type;
            }

            public void setAuth_type(String auth_type) {
                this.auth_type = auth_type;
            }

            /**
             * The getter returns 0 for a record whose level was never set.
             */
            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLast_update_datetime() {
                return last_update_datetime;
            }

            public void setLast_update_datetime(String last_update_datetime) {
                this.last_update_datetime = last_update_datetime;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAuth_state() {
                return auth_state;
            }

            public void setAuth_state(String auth_state) {
                this.auth_state = auth_state;
            }

            public String getRc_token() {
                return rc_token;
            }

            public void setRc_token(String rc_token) {
                this.rc_token = rc_token;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getCreatr_datetime() {
                return creatr_datetime;
            }

            public void setCreatr_datetime(String creatr_datetime) {
                this.creatr_datetime = creatr_datetime;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getLogin_background() {
                return login_background;
            }

            public void setLogin_background(String login_background) {
                this.login_background = login_background;
            }

            public int getUser_level() {
                return user_level;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public String getValid_time() {
                return valid_time;
            }

            public void setValid_time(String valid_time) {
                this.valid_time = valid_time;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getWx_id() {
                return wx_id;
            }

            /**
             * Accepts null and overwrites the field without any check, like every setter in this
             * class.
             */
            public void setWx_id(String wx_id) {
                this.wx_id = wx_id;
            }
        }
    }
}
