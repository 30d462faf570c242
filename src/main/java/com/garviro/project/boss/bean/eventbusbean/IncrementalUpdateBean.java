/*
 * Carries one string that the constructor fixes; no setter exists, so getMsg always returns that
 * same value.
 */
package com.garviro.project.boss.bean.eventbusbean;

public class IncrementalUpdateBean {

    private String msg;

    public IncrementalUpdateBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
