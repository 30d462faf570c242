/*
 * Holds a single string passed at construction, readable only through getMsg.
 */
package com.garviro.bean;

public class PlayVideoBean {
    private String msg;

    public PlayVideoBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
