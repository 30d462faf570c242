/*
 * Holds one project's name, ID, hour and fee as text, with a getter and a setter for each field.
 */
package com.garviro.bean;

public class SelectProjectBean implements java.io.Serializable {
    private String projectName;
    private String projectID;
    /**
     * hour and fee are strings, so numeric checks or sums need parsing first; each field reads
     * null until its setter runs.
     */
    private String hour;
    private String fee;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
