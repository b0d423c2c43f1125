/*
 * Holds one ticket type's settings as seven strings: audit and change flags, a title, a money
 * amount, a number, a mode number and invoices.
 */
package com.cyravik.dongtudi.bean;

public class NewTicketMode {
    private String is_aduit;
    private String ticket_title;
    private String is_change;
    private String invoices;
    /**
     * Money and number are strings, so sums or comparisons need parsing by the caller.
     */
    private String ticket_money;
    private String ticket_number;
    private String ticket_mode_number;

    /**
     * The arguments run is_aduit, ticket_title, is_change, ticket_money, ticket_number,
     * ticket_mode_number, invoices, so invoices comes last although its field is declared fourth.
     * With seven String parameters a misplaced argument compiles silently, so callers must follow
     * this parameter order.
     */
    public NewTicketMode(String is_aduit, String ticket_title, String is_change, String ticket_money, String ticket_number, String ticket_mode_number, String invoices) {
        this.is_aduit = is_aduit;
        this.ticket_title = ticket_title;
        this.is_change = is_change;
        this.invoices = invoices;
        this.ticket_money = ticket_money;
        this.ticket_number = ticket_number;
        this.ticket_mode_number = ticket_mode_number;
    }

    public String getInvoices() {
        return invoices;
    }

    public void setInvoices(String invoices) {
        this.invoices = invoices;
    }

    public String getIs_aduit() {
        return is_aduit;
    }

    public void setIs_aduit(String is_aduit) {
        this.is_aduit = is_aduit;
    }

    public String getTicket_title() {
        return ticket_title;
    }

    public void setTicket_title(String ticket_title) {
        this.ticket_title = ticket_title;
    }

    public String getIs_change() {
        return is_change;
    }

    public void setIs_change(String is_change) {
        this.is_change = is_change;
    }

    public String getTicket_money() {
        return ticket_money;
    }

    public void setTicket_money(String ticket_money) {
        this.ticket_money = ticket_money;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    public String getTicket_mode_number() {
        return ticket_mode_number;
    }

    public void setTicket_mode_number(String ticket_mode_number) {
        this.ticket_mode_number = ticket_mode_number;
    }
}
