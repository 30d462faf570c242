/*
 * Holds one read-only string fixed at construction.
 */
package com.garviro.bean;

public class KillMyselfBean {
    private String msg;

    public KillMyselfBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
