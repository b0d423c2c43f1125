/*
 * Holds a tribe id, a uuid and a tribe name as strings. With no declared constructor, instances
 * start with all three null and are filled through the setters.
 */
package com.cyravik.dongtudi.bean;

public class JOINFINISH {
    private String tribeId;
    private String uuid;
    private String tribeName;

    public String getTribeName() {
        return tribeName;
    }

    public void setTribeName(String tribeName) {
        this.tribeName = tribeName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTribeId() {

        return tribeId;
    }

    public void setTribeId(String tribeId) {
        this.tribeId = tribeId;
    }
}
