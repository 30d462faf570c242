/*
 * Wraps one string fixed at construction; it has no way to change it.
 */
package com.garviro.bean;

public class AddMaintenanceProjectFragmentFinishBean {
    private String msg;

    public AddMaintenanceProjectFragmentFinishBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
