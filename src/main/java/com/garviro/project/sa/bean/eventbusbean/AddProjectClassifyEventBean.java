/*
 * Holds a name and an add flag, both changeable through setters.
 */
package com.garviro.project.sa.bean.eventbusbean;

/**
 * Carries a name and an is_add int.
 */
public class AddProjectClassifyEventBean {
    private String name;
    private int is_add;

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public AddProjectClassifyEventBean(String name, int is_add) {
        this.name = name;
        this.is_add = is_add;
    }


    /**
     * Leaves is_add at Java's default of 0.
     */
    public AddProjectClassifyEventBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
