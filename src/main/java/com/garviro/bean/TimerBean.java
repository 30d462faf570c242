/*
 * Wraps one int value set at construction and returned by getMsg.
 */
package com.garviro.bean;

public class TimerBean {

    private int msg;

    public TimerBean(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
