/*
 * Holds a single int edit flag, given at construction and replaceable through the setter.
 */
package com.garviro.project.sa.bean.eventbusbean;

public class IsEditBean {
    private int is_edit;

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    public IsEditBean(int is_edit) {
        this.is_edit = is_edit;
    }
}
