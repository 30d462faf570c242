package com.garviro.project.sa.bean.eventbusbean;

/**
 * Event: projects were added to the order being edited (project = JSON list); is_add tells from where.
 */
public class AddProjectEventBean {
    private String project;
    private int is_add;

    public AddProjectEventBean(String project) {
        this.project = project;
    }

    public AddProjectEventBean(String project, int is_add) {
        this.project = project;
        this.is_add = is_add;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }
}
