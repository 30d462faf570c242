/*
 * Immutable holder for a single string given to the constructor.
 */
package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentFinishBean {
    private String msg;

    public AddMaintenanceAccessoriesFragmentFinishBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
