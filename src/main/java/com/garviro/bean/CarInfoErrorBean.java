/*
 * Immutable holder of one string set at construction.
 */
package com.garviro.bean;

public class CarInfoErrorBean {
    private String msg;

    public CarInfoErrorBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
