/*
 * Wraps a single string passed to the constructor and readable only through getMsg, so it stays
 * fixed once the object is built.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusMessageBean {

    private String msg;

    public EventBusMessageBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
