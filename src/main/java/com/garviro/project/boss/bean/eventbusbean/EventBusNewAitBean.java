/*
 * Carries an order code and an int flag; the constructor sets both, and setters can change either
 * one later.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusNewAitBean {

    /**
     * Read and written by getSerial_number and setSerial_number; no method has orderCode in its
     * name.
     */
    private String orderCode;
    private int    is_show;

    public String getSerial_number() {
        return orderCode;
    }

    public void setSerial_number(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public EventBusNewAitBean(int is_show, String orderCode) {
        this.is_show = is_show;
        this.orderCode = orderCode;
    }
}
