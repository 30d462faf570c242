/*
 * Holds a parts string and an add flag, both changeable through setters after construction.
 */
package com.garviro.project.sa.bean.eventbusbean;

/**
 * Carries a parts string and an is_add int.
 */
public class AddPartsEventBean {
    private String parts;
    private int is_add;

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public AddPartsEventBean(String parts, int is_add) {
        this.parts = parts;
        this.is_add = is_add;
    }


    /**
     * Leaves is_add at Java's default of 0.
     */
    public AddPartsEventBean(String parts) {
        this.parts = parts;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }
}
