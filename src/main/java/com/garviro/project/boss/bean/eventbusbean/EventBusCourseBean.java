/*
 * Holds one string given to the constructor; there is no setter, so the string cannot change
 * afterward.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusCourseBean {

    private String msg;

    public EventBusCourseBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
