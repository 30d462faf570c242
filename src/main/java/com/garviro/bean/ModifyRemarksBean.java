/*
 * Wraps a single string fixed by the constructor.
 */
package com.garviro.bean;

public class ModifyRemarksBean {

    private String msg;

    public ModifyRemarksBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
