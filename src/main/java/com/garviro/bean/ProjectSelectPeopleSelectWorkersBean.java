package com.garviro.bean;

/** Event: the workers picked for the selected items — their names and their ids (comma-joined). */
public class ProjectSelectPeopleSelectWorkersBean {
    private final String name;
    private final String ID;

    public ProjectSelectPeopleSelectWorkersBean(String name, String ID) {
        this.name = name;
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public String getID() {
        return ID;
    }
}
