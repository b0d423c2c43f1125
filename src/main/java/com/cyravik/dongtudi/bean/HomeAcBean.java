/*
 * Holds a code and msg with a DataBean wrapping one list, homeActivityList, of
 * HomeActivityListBean entries. Each entry carries an activity's address, title, people count,
 * image, money, id, starter name and image, an is_company marker and a creation date, all as
 * strings. Reaching an entry takes getData().getHomeActivityList().get(i), and each step can be
 * null because nothing is initialised here. The list order is kept as stored, and this class
 * neither sorts nor filters it.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class HomeAcBean {

    private String code;
    private String msg;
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

    public static class DataBean {

        /**
         * The only field in DataBean; if it is null or empty, there are no activities to show.
         */
        private List<HomeActivityListBean> homeActivityList;

        public List<HomeActivityListBean> getHomeActivityList() {
            return homeActivityList;
        }

        public void setHomeActivityList(List<HomeActivityListBean> homeActivityList) {
            this.homeActivityList = homeActivityList;
        }

        /**
         * Flat record of one activity. Every field is a String, so counts, money and dates reach
         * callers unparsed.
         */
        public static class HomeActivityListBean {

            private String ac_address;
            private String ac_title;
            /**
             * ac_peoplenum and ac_money are text. For example, a count of "12" must be parsed
             * before comparing, and a non-numeric value is stored without complaint.
             */
            private String ac_peoplenum;
            private String ac_image;
            private String ac_money;
            private String ac_id;
            /**
             * ac_startner and ac_startnerimg describe the activity's starter as a name and an
             * image string. They are independent fields, so one can be set while the other is
             * null.
             */
            private String ac_startner;
            private String ac_startnerimg;
            /**
             * is_company is a string, not a boolean, so callers compare its text to decide how to
             * treat the starter.
             */
            private String is_company;
            /**
             * createDate is kept as supplied; no date parsing or time-zone handling happens in
             * this bean.
             */
            private String createDate;

            public String getAc_address() {
                return ac_address;
            }

            public void setAc_address(String ac_address) {
                this.ac_address = ac_address;
            }

            public String getAc_title() {
                return ac_title;
            }

            public void setAc_title(String ac_title) {
                this.ac_title = ac_title;
            }

            public String getAc_peoplenum() {
                return ac_peoplenum;
            }

            public void setAc_peoplenum(String ac_peoplenum) {
                this.ac_peoplenum = ac_peoplenum;
            }

            public String getAc_image() {
                return ac_image;
            }

            public void setAc_image(String ac_image) {
                this.ac_image = ac_image;
            }

            public String getAc_money() {
                return ac_money;
            }

            public void setAc_money(String ac_money) {
                this.ac_money = ac_money;
            }

            public String getAc_id() {
                return ac_id;
            }

            public void setAc_id(String ac_id) {
                this.ac_id = ac_id;
            }

            public String getAc_startner() {
                return ac_startner;
            }

            public void setAc_startner(String ac_startner) {
                this.ac_startner = ac_startner;
            }

            public String getAc_startnerimg() {
                return ac_startnerimg;
            }

            public void setAc_startnerimg(String ac_startnerimg) {
                this.ac_startnerimg = ac_startnerimg;
            }

            public String getIs_company() {
                return is_company;
            }

            public void setIs_company(String is_company) {
                this.is_company = is_company;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
