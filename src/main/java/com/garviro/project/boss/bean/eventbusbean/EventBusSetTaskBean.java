/*
 * Pairs a message string with an int value, both taken from the constructor unchecked, so a null
 * msg or any int is kept as passed.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusSetTaskBean {

    private String msg;
    private int value;

    public EventBusSetTaskBean(String msg, int value) {
        this.msg = msg;
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
