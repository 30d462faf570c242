/*
 * Holds one string fixed at construction and returned by getMsg.
 */
package com.garviro.bean;

public class ZhiDanSuccessBean {

    private String msg;

    public ZhiDanSuccessBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
