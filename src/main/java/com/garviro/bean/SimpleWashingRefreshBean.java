/*
 * Holds one string set in the constructor and returned by getMsg.
 */
package com.garviro.bean;

public class SimpleWashingRefreshBean {

    private String msg;

    public SimpleWashingRefreshBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
