/*
 * Immutable holder of one string message, fixed by the constructor and read back through getMsg.
 */
package com.garviro.bean;

public class AddMaintenanceAccessoriesFragmentActivityFinishBean {
    private String msg;

    public AddMaintenanceAccessoriesFragmentActivityFinishBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
