package com.garviro.project.boss.bean.eventbusbean;

/**
 * Posted when a month is picked in the calendar; type tells which page asked for it.
 */
public class CalenderMonthBean {

    private int year;
    private int month;
    private int type;

    public CalenderMonthBean(int year, int month, int type) {
        this.year = year;
        this.month = month;
        this.type = type;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
