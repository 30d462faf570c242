/*
 * Holds a single message string set once and read through getMsg.
 */
package com.garviro.bean;

public class SimpleMaintenanceItemMessageBean {
    private String msg;
    public SimpleMaintenanceItemMessageBean(String msg){
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }
}
