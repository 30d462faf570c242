/*
 * Carries two values in one object; both are set together by the constructor and can be changed
 * later through setters.
 */
package com.garviro.project.boss.bean.eventbusbean;

/**
 * is_show 1 shows the AIT hint for serial_number, any other value hides it.
 */
public class EventBusAitBean {

    private int is_show;
    /**
     * Stored without checks, so a null passed to the constructor stays null.
     */
    private String serial_number;

    public EventBusAitBean(int is_show, String serial_number) {
        this.is_show = is_show;
        this.serial_number = serial_number;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }
}
