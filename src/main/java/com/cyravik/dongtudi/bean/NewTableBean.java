/*
 * Describes one table field by a name, a display name and two flag strings, is_must_check and
 * is_moreline.
 */
package com.cyravik.dongtudi.bean;

public class NewTableBean {
    /**
     * Name and Cname are capitalised while the constructor parameters are lower case, so the Name
     * assignment needs no this. The flags are strings, so callers compare text rather than
     * booleans.
     */
    private String Name;
    private String Cname;
    private String is_must_check;
    private String is_moreline;

    public NewTableBean(String name, String cname, String is_must_check, String is_moreline) {
        Name = name;
        this.Cname = cname;
        this.is_must_check = is_must_check;
        this.is_moreline = is_moreline;
    }

    public String getCname() {
        return Cname;
    }

    public void setCname(String cname) {
        this.Cname = cname;
    }

    public String getIs_moreline() {
        return is_moreline;
    }

    public void setIs_moreline(String is_moreline) {
        this.is_moreline = is_moreline;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIs_must_check() {
        return is_must_check;
    }

    public void setIs_must_check(String is_must_check) {
        this.is_must_check = is_must_check;
    }
}
