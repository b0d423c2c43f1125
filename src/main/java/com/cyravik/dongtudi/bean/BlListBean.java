/*
 * Holds five Strings, blname, blimage, blad, blpeople and blid. The constructor sets them
 * together, and they are later read or replaced one at a time; no field is parsed or checked.
 */
package com.cyravik.dongtudi.bean;

public class BlListBean {
    private String blname;
    private String blimage;
    private String blad;
    private String blpeople;
    private String blid;

    /**
     * Arguments are positional and all String, so swapping two, such as blpeople and blid, still
     * compiles and silently stores the wrong values.
     */
    public BlListBean(String blname, String blimage, String blad, String blpeople, String blid) {
        this.blname = blname;
        this.blimage = blimage;
        this.blad = blad;
        this.blpeople = blpeople;
        this.blid = blid;
    }

    public String getBlname() {
        return blname;
    }

    public void setBlname(String blname) {
        this.blname = blname;
    }

    public String getBlimage() {
        return blimage;
    }

    public void setBlimage(String blimage) {
        this.blimage = blimage;
    }

    public String getBlad() {
        return blad;
    }

    public void setBlad(String blad) {
        this.blad = blad;
    }

    public String getBlpeople() {
        return blpeople;
    }

    public void setBlpeople(String blpeople) {
        this.blpeople = blpeople;
    }

    public String getBlid() {
        return blid;
    }

    public void setBlid(String blid) {
        this.blid = blid;
    }
}
