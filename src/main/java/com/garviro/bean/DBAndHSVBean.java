/*
 * Wraps a single string fixed by its constructor.
 */
package com.garviro.bean;

public class DBAndHSVBean {

    private String msg;

    public DBAndHSVBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
