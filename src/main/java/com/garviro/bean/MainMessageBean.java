/*
 * Wraps a single string that no setter can change.
 */
package com.garviro.bean;

public class MainMessageBean {
    private String msg;


    public MainMessageBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
