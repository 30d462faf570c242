package com.garviro.bean;

public class ProjectSelectPeopleSelectWorkersBean implements java.io.Serializable {
    private String iD;
    private String name;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
