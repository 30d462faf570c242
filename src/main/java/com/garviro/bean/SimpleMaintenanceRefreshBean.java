/*
 * Wraps one string given at construction, with only a getter to read it.
 */
package com.garviro.bean;

public class SimpleMaintenanceRefreshBean {
    private String msg;
    public SimpleMaintenanceRefreshBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

}
