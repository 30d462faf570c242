/*
 * Holds a single serial_number string, null until setSerial_number is called.
 */
package com.garviro.project.boss.bean.receivebean;

public class AitBean {

    private String serial_number;

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }
}
