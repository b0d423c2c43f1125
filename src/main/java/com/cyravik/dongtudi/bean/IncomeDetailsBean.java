/*
 * Holds one income entry as five strings, set together by the constructor and changeable
 * afterwards through setters.
 */
package com.cyravik.dongtudi.bean;

public class IncomeDetailsBean {

    private String title;
    private String money;
    private String time;
    private String status;
    private String id;

    /**
     * Arguments go in the order title, money, time, status, id. Since all five are strings,
     * passing them in another order still compiles and silently stores values in the wrong fields.
     * money is stored as given, with no numeric check.
     */
    public IncomeDetailsBean(String title, String money, String time, String status, String id) {
        this.title = title;
        this.money = money;
        this.time = time;
        this.status = status;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
