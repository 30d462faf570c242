/*
 * Read-only holder of one string supplied to the constructor.
 */
package com.garviro.bean;

public class MaintenanceOfConstructionBean {

    private String msg;

    public MaintenanceOfConstructionBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
