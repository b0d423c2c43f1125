/*
 * Holds one news entry as four strings: title, image, time and id, all set at construction.
 */
package com.cyravik.dongtudi.bean;

public class NewsScBean {
    private String newtitle;
    private String newimg;
    private String newtime;
    private String newid;

    /**
     * There is no no-arg constructor, and the order is title, image, time, id. Since all are
     * String, a swapped pair compiles without warning.
     */
    public NewsScBean(String newtitle, String newimg, String newtime, String newid) {
        this.newtitle = newtitle;
        this.newimg = newimg;
        this.newtime = newtime;
        this.newid = newid;
    }

    public String getNewtitle() {
        return newtitle;
    }

    public void setNewtitle(String newtitle) {
        this.newtitle = newtitle;
    }

    public String getNewimg() {
        return newimg;
    }

    public void setNewimg(String newimg) {
        this.newimg = newimg;
    }

    public String getNewtime() {
        return newtime;
    }

    public void setNewtime(String newtime) {
        this.newtime = newtime;
    }

    public String getNewid() {
        return newid;
    }

    public void setNewid(String newid) {
        this.newid = newid;
    }
}
