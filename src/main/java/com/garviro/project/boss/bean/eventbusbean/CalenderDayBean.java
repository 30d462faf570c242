package com.garviro.project.boss.bean.eventbusbean;

/**
 * Posted when a day is picked in the calendar; type tells which page asked for it.
 */
public class CalenderDayBean {

    private int month;
    private int day;
    private int type;

    public CalenderDayBean(int month, int day, int type) {
        this.month = month;
        this.day = day;
        this.type = type;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
