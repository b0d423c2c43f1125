/*
 * Wraps a single cardName string, set at construction and replaceable through setCardName.
 */
package com.cyravik.dongtudi.bean;

public class EventPostCard {

    private String cardName;

    public EventPostCard(String cardName) {
        this.cardName = cardName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
