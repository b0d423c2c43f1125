/*
 * Groups a bank code, a bank name and a uuid string, all given to the constructor and changeable
 * later.
 */
package com.cyravik.dongtudi.bean;

public class CardPostBean {

    private String bankCode;
    private String bankName;
    private String uuid;

    /**
     * The arguments are stored in order without checks. Swapping bankCode and bankName, both
     * strings, still compiles and goes unnoticed.
     */
    public CardPostBean(String bankCode, String bankName, String uuid) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.uuid = uuid;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
