/*
 * Immutable holder for a single constructor-supplied string.
 */
package com.garviro.bean;

public class KillAllProcessBean {
    private String msg;

    public KillAllProcessBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
