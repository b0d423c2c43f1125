/*
 * Pairs a name with an id, both strings set in the constructor and replaceable by setters.
 */
package com.cyravik.dongtudi.bean;

public class HelpMeBean {

    private String name;
    private String id;

    public HelpMeBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
