/*
 * Stores one string from the constructor and exposes it only through getMsg; there is no way to
 * replace it afterward.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusOpenDrawearBean {

    private String msg;

    public EventBusOpenDrawearBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
