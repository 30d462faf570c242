/*
 * Read-only holder of a single string from its constructor.
 */
package com.garviro.bean;

public class FinishSearchAactivityBean {
    private String msg;

    public FinishSearchAactivityBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
