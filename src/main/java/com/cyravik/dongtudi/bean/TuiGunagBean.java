/*
 * Holds three strings, is_check, tuiguangjiage and tuiguangfenrun, all set by the one constructor
 * in that order. Because all three share a type, swapped arguments compile silently, and any
 * numeric or flag meaning must be parsed by the caller.
 */
package com.cyravik.dongtudi.bean;

public class TuiGunagBean {
    private String is_check;
    private String tuiguangjiage;
    private String tuiguangfenrun;

    public TuiGunagBean(String is_check, String tuiguangjiage, String tuiguangfenrun) {
        this.is_check = is_check;
        this.tuiguangjiage = tuiguangjiage;
        this.tuiguangfenrun = tuiguangfenrun;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getTuiguangjiage() {
        return tuiguangjiage;
    }

    public void setTuiguangjiage(String tuiguangjiage) {
        this.tuiguangjiage = tuiguangjiage;
    }

    public String getTuiguangfenrun() {
        return tuiguangfenrun;
    }

    public void setTuiguangfenrun(String tuiguangfenrun) {
        this.tuiguangfenrun = tuiguangfenrun;
    }
}
