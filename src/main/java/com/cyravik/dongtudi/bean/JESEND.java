/*
 * Bundles three query strings: a time type, a balance project and a find state. They are fixed at
 * construction and can be changed through the setters.
 */
package com.cyravik.dongtudi.bean;

public class JESEND {
    private String timeType;
    private String balanceProject;
    private String findState;

    /**
     * The only constructor takes all three values in the order timeType, balanceProject,
     * findState. Since all are String, a swapped order compiles without notice.
     */
    public JESEND(String timeType, String balanceProject, String findState) {
        this.timeType = timeType;
        this.balanceProject = balanceProject;
        this.findState = findState;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getBalanceProject() {
        return balanceProject;
    }

    public void setBalanceProject(String balanceProject) {
        this.balanceProject = balanceProject;
    }

    public String getFindState() {
        return findState;
    }

    public void setFindState(String findState) {
        this.findState = findState;
    }

}
