/*
 * Carries two strings, findTime and indentType, fixed at construction and changeable by setters.
 * There is no no-argument constructor, so every creator must supply both values.
 */
package com.cyravik.dongtudi.bean;

public class OrderListSend {

    private String findTime;
    private String indentType;

    public OrderListSend(String findTime, String indentType) {
        this.findTime = findTime;
        this.indentType = indentType;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    public String getIndentType() {
        return indentType;
    }

    public void setIndentType(String indentType) {
        this.indentType = indentType;
    }
}
