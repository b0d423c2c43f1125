/*
 * Holds three strings passed to the constructor; the fields are public, so code can change them
 * directly as well as through the setters, and the class has no no-argument constructor.
 */
package com.cyravik.dongtudi.bean;

public class BLFXRecordBean {
    public String getFxzname() {
        return fxzname;
    }

    public void setFxzname(String fxzname) {
        this.fxzname = fxzname;
    }

    public String getCyzname() {
        return cyzname;
    }

    public void setCyzname(String cyzname) {
        this.cyzname = cyzname;
    }

    public String getFxtime() {
        return fxtime;
    }

    public void setFxtime(String fxtime) {
        this.fxtime = fxtime;
    }

    public BLFXRecordBean(String fxzname, String cyzname, String fxtime) {
        this.fxzname = fxzname;
        this.cyzname = cyzname;
        this.fxtime = fxtime;
    }

    public String fxzname;
    public String cyzname;
    public String fxtime;
}
