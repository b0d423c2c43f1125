/*
 * Holds one draft entry as four strings, uuid, title, imageid and timme, all set by the
 * constructor and changeable through setters.
 */
package com.cyravik.dongtudi.bean;

public class DraftData {

    private String uuid;
    private String title;
    private String imageid;
    /**
     * timme is free text; nothing here parses or orders it, so sorting drafts by time depends on
     * how callers format it.
     */
    private String timme;

    public DraftData(String uuid, String title, String imageid, String timme) {
        this.uuid = uuid;
        this.title = title;
        this.imageid = imageid;
        this.timme = timme;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public String getTimme() {
        return timme;
    }

    public void setTimme(String timme) {
        this.timme = timme;
    }
}
