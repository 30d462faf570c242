/*
 * Carries a single string fixed when the object is created.
 */
package com.garviro.bean;

public class MaintenanceItemIsFreeOrderBean {
    private String msg;

    public MaintenanceItemIsFreeOrderBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
