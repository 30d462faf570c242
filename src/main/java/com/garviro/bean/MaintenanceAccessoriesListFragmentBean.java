/*
 * Holds one string message given to the constructor, with a getter and no setter.
 */
package com.garviro.bean;

public class MaintenanceAccessoriesListFragmentBean {

    private String msg;

    public MaintenanceAccessoriesListFragmentBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
