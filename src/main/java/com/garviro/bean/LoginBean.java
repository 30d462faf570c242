/*
 * Immutable holder of one string set at construction.
 */
package com.garviro.bean;

public class LoginBean {
    private String msg;


    public LoginBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
