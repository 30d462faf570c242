/*
 * Holds a single string that is set once in the constructor; with no setter, the value stays the
 * same for the object's whole life.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusShopSettingBean {

    private String msg;

    public EventBusShopSettingBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
