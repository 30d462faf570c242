/*
 * Immutable wrapper around one string passed at construction.
 */
package com.garviro.bean;

public class MaintenanceCreateOrderBean {
    private String msg;

    public MaintenanceCreateOrderBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
