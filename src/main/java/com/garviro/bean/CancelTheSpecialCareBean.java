/*
 * Immutable holder of one string set when constructed.
 */
package com.garviro.bean;

public class CancelTheSpecialCareBean {
    private String msg;

    public CancelTheSpecialCareBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
