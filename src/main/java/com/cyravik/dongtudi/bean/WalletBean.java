/*
 * Holds a reply as a code and message plus one DataBean with four balance figures, all kept as
 * Strings. Nothing here parses the figures or relates them to each other, so any check, such as
 * whether one figure adds up from the others, belongs to callers.
 */
package com.cyravik.dongtudi.bean;

public class WalletBean {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data object, so check it before chaining.
     */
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
         * Kept as text such as "12.50", so arithmetic needs parsing into a decimal type first.
         */
        private String sum;
        private String availableBalance;
        private String notSettlement;
        private String sumWithdrawal;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public String getNotSettlement() {
            return notSettlement;
        }

        public void setNotSettlement(String notSettlement) {
            this.notSettlement = notSettlement;
        }

        public String getSumWithdrawal() {
            return sumWithdrawal;
        }

        public void setSumWithdrawal(String sumWithdrawal) {
            this.sumWithdrawal = sumWithdrawal;
        }
    }
}
