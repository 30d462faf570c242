/*
 * Holds a single int refresh flag, set at construction and changeable through its setter.
 */
package com.garviro.project.sa.bean.eventbusbean;

public class AitRefreshEventBean {
    private  int is_refresh;

    public int getIs_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(int is_refresh) {
        this.is_refresh = is_refresh;
    }

    public AitRefreshEventBean(int is_refresh) {
        this.is_refresh = is_refresh;
    }
}
