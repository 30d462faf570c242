/*
 * Immutable holder of one string given at construction.
 */
package com.garviro.bean;

public class InputRepairInfoMsgBean {

    private String msg;

    public InputRepairInfoMsgBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
