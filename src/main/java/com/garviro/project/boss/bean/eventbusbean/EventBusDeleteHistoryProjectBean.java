/*
 * Pairs a message string with a position; both are fixed at construction and can be changed
 * through setters.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusDeleteHistoryProjectBean {

    private String msg;
    /**
     * An int with no range check here, so a receiver that uses it as a list index must bound it
     * first.
     */
    private int position;

    public EventBusDeleteHistoryProjectBean(String msg, int position) {
        this.msg = msg;
        this.position = position;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
