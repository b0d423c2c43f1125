/*
 * Holds one paged list result in three levels of nesting. The outer object carries a code and a
 * message, a top-level total and an untyped rows list, plus a DataBean. DataBean carries paging
 * counters and flags, plus a list of DatasBean records holding names, phone, sex, states, tokens
 * and audit stamps. There is no logic: every member is a field with a plain getter and setter, so
 * values stay exactly as set. Unset fields keep Java defaults, which are null for objects and
 * strings and 0 for ints. A reader goes from getData() to getDatas() to each record and must check
 * for null at each step.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class FriendsListBean {

    private String code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reaching the paging fields or
     * the record list.
     */
    private DataBean data;

    /**
     * This total sits at the outer level and is separate from DataBean's own total. The class
     * links the two in no way, and it reads 0 when never set.
     */
    private int total;
    /**
     * The wildcard element type means entries come back as Object, so a caller must cast each one.
     * The field is null until setRows runs.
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
     * Groups the paging state with the page's records. The counters are independent ints with no
     * checks, so nothing here keeps pageNum within range or ties isLastPage to total and pageSize.
     */
    public static class DataBean {

        private int total;
        /**
         * The boolean getters are named isIsLastPage, isIsHasPreviousPage and isIsHasNextPage.
         * Under JavaBeans rules an is-prefixed boolean getter drops that prefix, so the property
         * names come out as isLastPage and so on, matching the fields.
         */
        private boolean isLastPage;
        private boolean isHasPreviousPage;
        private int pageSize;
        private boolean isHasNextPage;
        private int pageNum;
        /**
         * Null when never set, which is different from an empty list, so loops over getDatas()
         * need a null check first.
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
         * One record of the list. Most values are kept as strings, including dates and states, so
         * any date parsing or state comparison happens in the caller.
         */
        public static class DatasBean {

            private String c_name;
            private String uuid;
            private String auth_name;
            private String auth_type;
            private String state;
            /**
             * id and level are the only int fields in this record. They default to 0 when never
             * set, which a reader cannot tell apart from a real 0.
             */
            private int id;
            private String create_uid;
            private String create_date;
            private String last_update_uid;
            private String last_update_date;
            private String creatr_datetime;
            private String last_update_datetime;
            private String sex;
            private String head_img_id;
            private String phone;
            private String rc_token;
            private String auth_state;
            private String pwd;
            private String u_name;
            private int level;
            private String user_state;
            private String login_background;

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getAuth_type() {
                return auth_type;
            }

            public void setAuth_type(String auth_type) {
                this.auth_type = auth_type;
            }

            public String getHead_img_id() {
                return head_img_id;
            }

            public void setHead_img_id(String head_img_id) {
                this.head_img_id = head_img_id;
            }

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

            public String getLast_update_uid() {
                return last_update_uid;
            }

            public void setLast_update_uid(String last_update_uid) {
                this.last_update_uid = last_update_uid;
            }

            public String getLogin_background() {
                return login_background;
            }

            public void setLogin_background(String login_background) {
                this.login_background = login_background;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getLast_update_date() {
                return last_update_date;
            }

            public void setLast_update_date(String last_update_date) {
                this.last_update_date = last_update_date;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getAuth_name() {
                return auth_name;
            }

            public void setAuth_name(String auth_name) {
                this.auth_name = auth_name;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            /**
             * sign_time is declared after the methods that use it. Java resolves fields across the
             * whole class body, so the getter and setter above still compile against it, and it
             * starts null like the other strings.
             */
            private String sign_time;
        }
    }
}
