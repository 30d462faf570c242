/*
 * Immutable wrapper for one string set at construction.
 */
package com.garviro.bean;

public class EnterGetCarInfoPageBean {


    private String msg;

    public EnterGetCarInfoPageBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
