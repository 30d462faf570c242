/*
 * Wraps one string passed at construction; getMsg is its only accessor, so the value never
 * changes.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusSystemBean {

    private String msg;

    public EventBusSystemBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
