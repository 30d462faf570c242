/*
 * Wraps a single string fixed at construction; getMsg returns it unchanged.
 */
package com.garviro.bean;

public class SuccessDialogBean {

    private String msg;

    public SuccessDialogBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
