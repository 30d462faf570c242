/*
 * Wraps one string that is set only by the constructor.
 */
package com.garviro.bean;

public class KillAllOtherProcessBean {
    private String msg;

    public KillAllOtherProcessBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
