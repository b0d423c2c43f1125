/*
 * Groups two lists, friendList of FriendListBean and tribeList of TribeListBean, whose elements
 * are flat records with snake_case fields and matching get_/set_ accessors. FriendListBean records
 * carry fields such as tribe_name, tri_cost, tri_location, latitude and longitude. TribeListBean
 * records carry fields such as phone, sex, level, auth_state and c_name. Both lists start null and
 * are only set and read whole; nothing here adds, removes or filters elements.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

/**
 * The setters keep the caller's list reference and the getters return that same list. Later edits
 * made through either side are therefore shared, and a list set to null stays null until replaced.
 */
public class SCBean {

    private List<FriendListBean> friendList;
    private List<TribeListBean> tribeList;

    public List<TribeListBean> getTribeList() {
        return tribeList;
    }

    public void setTribeList(List<TribeListBean> tribeList) {
        this.tribeList = tribeList;
    }

    public List<FriendListBean> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<FriendListBean> friendList) {
        this.friendList = friendList;
    }

    /**
     * Of its fields, only id and user_level are ints and default to 0; the rest default to null.
     * Fields typed Object come back uncast, so the caller decides what type to expect for each.
     */
    public static class FriendListBean {
        /**
         * activity_id is Object. Reading it as text or a number needs an instanceof check or a
         * String.valueOf call, because a direct cast throws ClassCastException when the held value
         * has another type.
         */
        private Object activity_id;
        private String city;
        private String create_date;
        private String create_uid;
        private String creatr_datetime;
        private int id;
        private String last_update_date;
        private String last_update_uid;
        private String latitude;
        private String longitude;
        private Object pay_end_time;
        private Object pay_start_time;
        private String province;
        private Object rl_id;
        private String sign_type;
        private Object sponsor;
        private String state;
        private Object synopsis;
        /**
         * tri_cost is text, as triCost is in SCBLREBACK's DatasBean, so values pass between the
         * two classes unchanged.
         */
        private String tri_cost;


        private Object add_img;
        private Object add_file;
        private Object back_img_id;
        private Object auth_type;
        private Object tri_code;
        /**
         * valid_time is Object, whereas DatasBean in SCBLREBACK keeps validTime as an int. Moving
         * a value across needs a conversion, and a null here has no int counterpart there.
         */
        private Object valid_time;
        private String last_update_datetime;
        private String tri_location;
        private String tribe_name;
        private String uuid;

        /**
         * user_level is an int, so a record where it was never set reads 0, the same as a real
         * level 0.
         */
        private int user_level;
        /**
         * sponsor is Object here but a String in SCBLREBACK's DatasBean. Converting with toString
         * throws NullPointerException on null, while String.valueOf turns null into the text null.
         */
        public Object getSponsor() {
            return sponsor;
        }

        public void setSponsor(Object sponsor) {
            this.sponsor = sponsor;
        }

        public String getHead_img_id() {
            return head_img_id;
        }

        public void setHead_img_id(String head_img_id) {
            this.head_img_id = head_img_id;
        }

        /**
         * head_img_id is declared below its accessors. Java resolves members regardless of order,
         * so moving it changes nothing.
         */
        private String head_img_id;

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

        /**
         * Coordinates are Strings and must be parsed before any numeric use, with null checked
         * first.
         */
        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public Object getAdd_file() {
            return add_file;
        }

        public void setAdd_file(Object add_file) {
            this.add_file = add_file;
        }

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

        public String getLast_update_uid() {
            return last_update_uid;
        }

        public void setLast_update_uid(String last_update_uid) {
            this.last_update_uid = last_update_uid;
        }

        public Object getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(Object activity_id) {
            this.activity_id = activity_id;
        }

        /**
         * id is an int, so an element whose id was never set reads 0.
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

        public Object getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(Object auth_type) {
            this.auth_type = auth_type;
        }

        public String getTri_location() {
            return tri_location;
        }

        public void setTri_location(String tri_location) {
            this.tri_location = tri_location;
        }

        public Object getTri_code() {
            return tri_code;
        }

        public void setTri_code(Object tri_code) {
            this.tri_code = tri_code;
        }

        public String getLast_update_datetime() {
            return last_update_datetime;
        }

        public void setLast_update_datetime(String last_update_datetime) {
            this.last_update_datetime = last_update_datetime;
        }

        public Object getAdd_img() {
            return add_img;
        }

        public void setAdd_img(Object add_img) {
            this.add_img = add_img;
        }

        public Object getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(Object synopsis) {
            this.synopsis = synopsis;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public Object getBack_img_id() {
            return back_img_id;
        }

        public void setBack_img_id(Object back_img_id) {
            this.back_img_id = back_img_id;
        }

        public String getCreatr_datetime() {
            return creatr_datetime;
        }

        public void setCreatr_datetime(String creatr_datetime) {
            this.creatr_datetime = creatr_datetime;
        }

        public Object getRl_id() {
            return rl_id;
        }

        public void setRl_id(Object rl_id) {
            this.rl_id = rl_id;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public String getTribe_name() {
            return tribe_name;
        }

        public void setTribe_name(String tribe_name) {
            this.tribe_name = tribe_name;
        }

        /**
         * Returns whatever object setValid_time stored, with no type check, so callers must test
         * its type before casting.
         */
        public Object getValid_time() {
            return valid_time;
        }

        public void setValid_time(Object valid_time) {
            this.valid_time = valid_time;
        }

        public Object getPay_end_time() {
            return pay_end_time;
        }

        public void setPay_end_time(Object pay_end_time) {
            this.pay_end_time = pay_end_time;
        }

        public Object getPay_start_time() {
            return pay_start_time;
        }

        public void setPay_start_time(Object pay_start_time) {
            this.pay_start_time = pay_start_time;
        }
    }

    /**
     * Its only int fields are id and level, which default to 0. Among its Object fields are
     * activity_id, dynamic_img_id, login_background, n_name, user_code and u_name, each returned
     * uncast.
     */
    public static class TribeListBean {

        private Object activity_id;
        private String auth_name;
        private String auth_state;
        /**
         * auth_type is a String in this class but Object in FriendListBean, so a value read from
         * one cannot go straight into the other's setter without a conversion.
         */
        private String auth_type;
        private String c_name;
        private String create_date;
        private String create_uid;
        private String creatr_datetime;
        private Object dynamic_img_id;

        private String head_img_id;
        private int id;
        private String last_update_date;
        private String last_update_datetime;
        private String last_update_uid;
        /**
         * level defaults to 0 when never set, which reads the same as a stored level of 0.
         */
        private int level;
        private Object login_background;
        /**
         * n_name and u_name are Object, so showing them as text needs a conversion that handles
         * null.
         */
        private Object n_name;
        private String phone;
        private String pwd;
        private String rc_token;
        private String sex;
        private String sign_time;
        private String state;
        private String user_state;
        private String uuid;

        private Object user_code;


        private Object u_name;
        private String wx_id;

        public Object getU_name() {
            return u_name;
        }

        public void setU_name(Object u_name) {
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

        public Object getDynamic_img_id() {
            return dynamic_img_id;
        }

        public void setDynamic_img_id(Object dynamic_img_id) {
            this.dynamic_img_id = dynamic_img_id;
        }

        public String getAuth_name() {
            return auth_name;
        }

        public void setAuth_name(String auth_name) {
            this.auth_name = auth_name;
        }

        /**
         * user_code is returned as stored; a caller expecting a String must check instanceof
         * before casting.
         */
        public Object getUser_code() {
            return user_code;
        }

        public void setUser_code(Object user_code) {
            this.user_code = user_code;
        }

        public String getLast_update_uid() {
            return last_update_uid;
        }

        public void setLast_update_uid(String last_update_uid) {
            this.last_update_uid = last_update_uid;
        }

        public Object getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(Object activity_id) {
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

        public String getLast_update_date() {
            return last_update_date;
        }

        public void setLast_update_date(String last_update_date) {
            this.last_update_date = last_update_date;
        }

        public Object getN_name() {
            return n_name;
        }

        public void setN_name(Object n_name) {
            this.n_name = n_name;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(String auth_type) {
            this.auth_type = auth_type;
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

        public Object getLogin_background() {
            return login_background;
        }

        public void setLogin_background(Object login_background) {
            this.login_background = login_background;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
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

        public void setWx_id(String wx_id) {
            this.wx_id = wx_id;
        }
    }
}
