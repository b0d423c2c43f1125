/*
 * Pairs a content string with a title string, both set by the constructor and changeable through
 * setters.
 */
package com.cyravik.dongtudi.bean;

public class LimitScrollBean {

    private String content;
    private String title;

    /**
     * Note the order: content comes before title.
     */
    public LimitScrollBean(String content, String title) {
        this.content = content;
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
