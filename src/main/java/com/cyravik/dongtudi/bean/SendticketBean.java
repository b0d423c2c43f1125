/*
 * Holds five strings for one paper entry: name, cost, sum, inventory and invoices, set at
 * construction and changeable through setters.
 */
package com.cyravik.dongtudi.bean;

public class SendticketBean {
    private String paperName;
    private String invoices;
    private String paperCost;
    private String paperSum;
    private String paperInventory;

    public String getInvoices() {
        return invoices;
    }

    public void setInvoices(String invoices) {
        this.invoices = invoices;
    }

    /**
     * Parameter order differs from field order, with invoices last here. For new
     * SendticketBean("A", "10", "5", "3", "1"), paperName is A, paperCost 10, paperSum 5,
     * paperInventory 3 and invoices 1.
     */
    public SendticketBean(String paperName, String paperCost, String paperSum, String paperInventory, String invoices) {
        this.paperName = paperName;
        this.invoices = invoices;
        this.paperCost = paperCost;
        this.paperSum = paperSum;
        this.paperInventory = paperInventory;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPaperCost() {
        return paperCost;
    }

    public void setPaperCost(String paperCost) {
        this.paperCost = paperCost;
    }

    public String getPaperSum() {
        return paperSum;
    }

    public void setPaperSum(String paperSum) {
        this.paperSum = paperSum;
    }

    public String getPaperInventory() {
        return paperInventory;
    }

    public void setPaperInventory(String paperInventory) {
        this.paperInventory = paperInventory;
    }
}
