/*
 * Holds a code and msg with a DataBean of one activity's totals: title, three cost sums, total and
 * today's clicks, and total and today's sign-ups. Some counts are ints and some are strings, so
 * callers must read each with its own type.
 */
package com.cyravik.dongtudi.bean;

public class GKREBACK {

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

        private String title;
        /**
         * sumCost, signUpSumCost and agencySumCost are strings, so nothing here checks that
         * sumCost relates to the other two; callers parse before any arithmetic.
         */
        private String sumCost;
        private String signUpSumCost;
        private String agencySumCost;
        /**
         * sumClick is an int that defaults to 0, while todayClickCount is a String that defaults
         * to null. An unset click total reads as 0, but an unset today count reads as null.
         */
        private int sumClick;
        private String todayClickCount;
        /**
         * sumSignUpCount is a String, while signUpTodayCount below is an int. For example, an
         * empty DataBean yields null for the total and 0 for today.
         */
        private String sumSignUpCount;
        private int signUpTodayCount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSumCost() {
            return sumCost;
        }

        public void setSumCost(String sumCost) {
            this.sumCost = sumCost;
        }

        public String getSignUpSumCost() {
            return signUpSumCost;
        }

        public void setSignUpSumCost(String signUpSumCost) {
            this.signUpSumCost = signUpSumCost;
        }

        public String getAgencySumCost() {
            return agencySumCost;
        }

        public void setAgencySumCost(String agencySumCost) {
            this.agencySumCost = agencySumCost;
        }

        public int getSumClick() {
            return sumClick;
        }

        public void setSumClick(int sumClick) {
            this.sumClick = sumClick;
        }

        public String getTodayClickCount() {
            return todayClickCount;
        }

        public void setTodayClickCount(String todayClickCount) {
            this.todayClickCount = todayClickCount;
        }

        public String getSumSignUpCount() {
            return sumSignUpCount;
        }

        public void setSumSignUpCount(String sumSignUpCount) {
            this.sumSignUpCount = sumSignUpCount;
        }

        public int getSignUpTodayCount() {
            return signUpTodayCount;
        }

        public void setSignUpTodayCount(int signUpTodayCount) {
            this.signUpTodayCount = signUpTodayCount;
        }
    }
}
