/*
 * Bundles three strings, msg, day and turnover, which the constructor takes in that order.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class EventBusSetTurnOverBean {

    private String msg;
    private String day;
    /**
     * turnover is text, so any arithmetic means parsing it: Double.parseDouble("12.5") gives 12.5,
     * and other text throws NumberFormatException.
     */
    private String turnover;

    public EventBusSetTurnOverBean(String msg, String day, String turnover) {
        this.msg = msg;
        this.day = day;
        this.turnover = turnover;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }
}
