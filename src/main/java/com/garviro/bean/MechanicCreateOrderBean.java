/*
 * Immutable holder of one string set at construction.
 */
package com.garviro.bean;

public class MechanicCreateOrderBean {


    private String msg;

    public MechanicCreateOrderBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
