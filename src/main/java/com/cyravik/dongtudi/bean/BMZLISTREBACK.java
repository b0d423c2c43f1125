/*
 * Pairs a title with a findType, both Strings set by the only constructor and replaceable later
 * through the setters.
 */
package com.cyravik.dongtudi.bean;

public class BMZLISTREBACK {

    private String title;
    private String findType;

    public BMZLISTREBACK(String title, String findType) {
        this.title = title;
        this.findType = findType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFindType() {
        return findType;
    }

    public void setFindType(String findType) {
        this.findType = findType;
    }
}
