/*
 * Carries a single read-only string supplied to its constructor.
 */
package com.garviro.bean;

public class AddMaintenanceProjectFragmentTowToThreeBean {
    private String msg;

    public AddMaintenanceProjectFragmentTowToThreeBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
