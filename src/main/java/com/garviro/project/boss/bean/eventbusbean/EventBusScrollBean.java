/*
 * Wraps one message string, set by the constructor and replaceable through setMsg; a null is kept
 * as given.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusScrollBean {

    private String msg;

    public EventBusScrollBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
