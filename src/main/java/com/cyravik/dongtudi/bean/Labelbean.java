/*
 * Holds one label as three strings, labelpos, labelName and labelId, filled by the constructor and
 * open to change through setters.
 */
package com.cyravik.dongtudi.bean;

public class Labelbean {

    private String labelpos;
    private String labelName;
    private String labelId;

    /**
     * All three parameters are strings, so their order must match labelpos, labelName, labelId or
     * the values land in the wrong fields.
     */
    public Labelbean(String labelpos, String labelName, String labelId) {
        this.labelpos = labelpos;
        this.labelName = labelName;
        this.labelId = labelId;
    }

    public String getLabelpos() {
        return labelpos;
    }

    public void setLabelpos(String labelpos) {
        this.labelpos = labelpos;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
