/*
 * Holds a single int back flag, given at construction and replaceable through the setter.
 */
package com.garviro.project.sa.bean.eventbusbean;

public class CloseAitBean {
    private int is_back;

    public CloseAitBean(int is_back) {
        this.is_back = is_back;
    }

    public int getIs_back() {
        return is_back;
    }

    public void setIs_back(int is_back) {
        this.is_back = is_back;
    }
}
